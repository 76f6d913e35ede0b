/*
 * Supplies the trend-list presenter as an ITrendListContract.IPresenter. Each get() first takes a
 * TrendListImpl from presenterProvider, then passes it to GourdModule.provideTrendListPresenter,
 * and refuses a null result. create() builds the factory from the module and the provider. The
 * static proxy makes the same module call without the null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrendListContract;
import com.velvolor.drgourd.di.presenter.TrendListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrendListPresenterFactory
    implements Factory<ITrendListContract.IPresenter> {
  private final GourdModule module;

  private final Provider<TrendListImpl> presenterProvider;

  public GourdModule_ProvideTrendListPresenterFactory(
      GourdModule module, Provider<TrendListImpl> presenterProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null module or provider
    // is stored here, and the fault only shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ITrendListContract.IPresenter get() {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // method returns null, so get() never hands out null.
    return Preconditions.checkNotNull(
        module.provideTrendListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITrendListContract.IPresenter> create(
      GourdModule module, Provider<TrendListImpl> presenterProvider) {
    return new GourdModule_ProvideTrendListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideTrendListPresenter(TrendListImpl)}. */
  public static ITrendListContract.IPresenter proxyProvideTrendListPresenter(
      GourdModule instance, TrendListImpl presenter) {
    return instance.provideTrendListPresenter(presenter);
  }
}
