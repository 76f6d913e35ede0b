/*
 * Provides the live-stop view by delegating each get() to GourdModule.provideLiveStopView. A null
 * result is turned into a NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveStopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideLiveStopViewFactory
    implements Factory<ILiveStopContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideLiveStopViewFactory(GourdModule module) {
    // Ignored unless assertions are enabled, so a null module first fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ILiveStopContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideLiveStopView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILiveStopContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideLiveStopViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideLiveStopView()}. */
  public static ILiveStopContract.IView proxyProvideLiveStopView(GourdModule instance) {
    // Returns the module's value directly, without get()'s null check.
    return instance.provideLiveStopView();
  }
}
