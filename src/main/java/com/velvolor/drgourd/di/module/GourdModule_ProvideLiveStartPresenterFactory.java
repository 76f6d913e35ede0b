/*
 * Provides the live-start presenter. get() fetches a LiveStartImpl from presenterProvider, runs it
 * through GourdModule.provideLiveStartPresenter, and returns that result as the contract's
 * presenter interface.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveStartContract;
import com.velvolor.drgourd.di.presenter.LiveStartImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideLiveStartPresenterFactory
    implements Factory<ILiveStartContract.IPresenter> {
  private final GourdModule module;

  private final Provider<LiveStartImpl> presenterProvider;

  public GourdModule_ProvideLiveStartPresenterFactory(
      GourdModule module, Provider<LiveStartImpl> presenterProvider) {
    // Skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILiveStartContract.IPresenter get() {
    // Provider first, then module, on each call, and nothing is cached. A null module result
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveStartPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILiveStartContract.IPresenter> create(
      GourdModule module, Provider<LiveStartImpl> presenterProvider) {
    return new GourdModule_ProvideLiveStartPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideLiveStartPresenter(LiveStartImpl)}. */
  public static ILiveStartContract.IPresenter proxyProvideLiveStartPresenter(
      GourdModule instance, LiveStartImpl presenter) {
    // Same module call as get(), minus the null check, on a presenter the caller already has.
    return instance.provideLiveStartPresenter(presenter);
  }
}
