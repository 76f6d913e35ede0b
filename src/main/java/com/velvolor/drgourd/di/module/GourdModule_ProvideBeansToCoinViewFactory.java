/*
 * Supplies the IBeansToCoinContract view by calling GourdModule.provideBeansToCoinView on each
 * get(), with no other dependency.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IBeansToCoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideBeansToCoinViewFactory
    implements Factory<IBeansToCoinContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideBeansToCoinViewFactory(GourdModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBeansToCoinContract.IView get() {
    // The module's result is handed out as it is, except that null throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideBeansToCoinView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBeansToCoinContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideBeansToCoinViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideBeansToCoinView()}. */
  public static IBeansToCoinContract.IView proxyProvideBeansToCoinView(GourdModule instance) {
    // Returns the module's result unchecked, null included.
    return instance.provideBeansToCoinView();
  }
}
