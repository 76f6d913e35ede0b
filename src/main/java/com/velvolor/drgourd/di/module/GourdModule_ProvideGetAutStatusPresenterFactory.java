/*
 * Builds the presenter for the GetAutStatus contract. get() takes a GetAutStatusImpl from
 * presenterProvider, passes it to GourdModule.provideGetAutStatusPresenter, and returns what comes
 * back. The static create() wraps construction, and the proxy runs the module step on a presenter
 * the caller supplies.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetAutStatusContract;
import com.velvolor.drgourd.di.presenter.GetAutStatusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideGetAutStatusPresenterFactory
    implements Factory<IGetAutStatusContract.IPresenter> {
  private final GourdModule module;

  private final Provider<GetAutStatusImpl> presenterProvider;

  public GourdModule_ProvideGetAutStatusPresenterFactory(
      GourdModule module, Provider<GetAutStatusImpl> presenterProvider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGetAutStatusContract.IPresenter get() {
    // Both calls happen on every get(). A null module result is turned into a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideGetAutStatusPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetAutStatusContract.IPresenter> create(
      GourdModule module, Provider<GetAutStatusImpl> presenterProvider) {
    return new GourdModule_ProvideGetAutStatusPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGetAutStatusPresenter(GetAutStatusImpl)}. */
  public static IGetAutStatusContract.IPresenter proxyProvideGetAutStatusPresenter(
      GourdModule instance, GetAutStatusImpl presenter) {
    // No null check here.
    return instance.provideGetAutStatusPresenter(presenter);
  }
}
