/*
 * Supplies the live-stop presenter. Each get() takes a LiveStopImpl from the held provider, passes
 * it to GourdModule.provideLiveStopPresenter, and returns that result as the contract's presenter
 * type.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.presenter.LiveStopImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideLiveStopPresenterFactory
    implements Factory<ILiveStopContract.IPresenter> {
  private final GourdModule module;

  private final Provider<LiveStopImpl> presenterProvider;

  public GourdModule_ProvideLiveStopPresenterFactory(
      GourdModule module, Provider<LiveStopImpl> presenterProvider) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILiveStopContract.IPresenter get() {
    // The provider is called before the module every time. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveStopPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILiveStopContract.IPresenter> create(
      GourdModule module, Provider<LiveStopImpl> presenterProvider) {
    return new GourdModule_ProvideLiveStopPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideLiveStopPresenter(LiveStopImpl)}. */
  public static ILiveStopContract.IPresenter proxyProvideLiveStopPresenter(
      GourdModule instance, LiveStopImpl presenter) {
    // Runs the module step on a caller-supplied presenter without any null check.
    return instance.provideLiveStopPresenter(presenter);
  }
}
