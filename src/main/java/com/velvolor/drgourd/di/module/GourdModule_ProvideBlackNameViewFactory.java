/*
 * Provides the IBlackNameContract view by calling GourdModule.provideBlackNameView on every get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IBlackNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideBlackNameViewFactory
    implements Factory<IBlackNameContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideBlackNameViewFactory(GourdModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBlackNameContract.IView get() {
    // Returns the module's view unchanged, and a null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideBlackNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBlackNameContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideBlackNameViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideBlackNameView()}. */
  public static IBlackNameContract.IView proxyProvideBlackNameView(GourdModule instance) {
    // Skips the null check done by get().
    return instance.provideBlackNameView();
  }
}
