/*
 * Provides the ICmnyListContract view by calling GourdModule.provideCmnyListView on each get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICmnyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideCmnyListViewFactory
    implements Factory<ICmnyListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideCmnyListViewFactory(GourdModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ICmnyListContract.IView get() {
    // The module's view is returned as it is, and null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCmnyListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICmnyListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideCmnyListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideCmnyListView()}. */
  public static ICmnyListContract.IView proxyProvideCmnyListView(GourdModule instance) {
    // Calls the module without the null check in get().
    return instance.provideCmnyListView();
  }
}
