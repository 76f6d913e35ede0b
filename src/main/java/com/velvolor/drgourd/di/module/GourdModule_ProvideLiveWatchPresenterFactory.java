/*
 * Produces the live-watch presenter by pulling a LiveWatchImpl from presenterProvider and passing
 * it to GourdModule.provideLiveWatchPresenter. get() returns that method's result as the
 * contract's presenter interface.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideLiveWatchPresenterFactory
    implements Factory<ILiveWatchContract.IPresenter> {
  private final GourdModule module;

  private final Provider<LiveWatchImpl> presenterProvider;

  public GourdModule_ProvideLiveWatchPresenterFactory(
      GourdModule module, Provider<LiveWatchImpl> presenterProvider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILiveWatchContract.IPresenter get() {
    // Both steps repeat on every call, and nothing is cached. An exception from the provider
    // passes through, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLiveWatchPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILiveWatchContract.IPresenter> create(
      GourdModule module, Provider<LiveWatchImpl> presenterProvider) {
    return new GourdModule_ProvideLiveWatchPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideLiveWatchPresenter(LiveWatchImpl)}. */
  public static ILiveWatchContract.IPresenter proxyProvideLiveWatchPresenter(
      GourdModule instance, LiveWatchImpl presenter) {
    // No null check on this path.
    return instance.provideLiveWatchPresenter(presenter);
  }
}
