/*
 * Hands out the live-watch view through Dagger's Factory interface. Each get() calls
 * GourdModule.provideLiveWatchView, and a null result is rejected with a NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveWatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideLiveWatchViewFactory
    implements Factory<ILiveWatchContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideLiveWatchViewFactory(GourdModule module) {
    // Only runs with assertions enabled; otherwise a null module is stored.
    assert module != null;
    this.module = module;
  }

  @Override
  public ILiveWatchContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideLiveWatchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILiveWatchContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideLiveWatchViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideLiveWatchView()}. */
  public static ILiveWatchContract.IView proxyProvideLiveWatchView(GourdModule instance) {
    // Returns whatever the module gives, null included.
    return instance.provideLiveWatchView();
  }
}
