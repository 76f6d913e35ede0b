/*
 * Supplies the ICmnyTwoImageContract presenter. Every get() takes a CmnyTwoImageImpl from
 * presenterProvider and runs it through GourdModule.provideCmnyTwoImagePresenter, whose result is
 * handed out.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideCmnyTwoImagePresenterFactory
    implements Factory<ICmnyTwoImageContract.IPresenter> {
  private final GourdModule module;

  private final Provider<CmnyTwoImageImpl> presenterProvider;

  public GourdModule_ProvideCmnyTwoImagePresenterFactory(
      GourdModule module, Provider<CmnyTwoImageImpl> presenterProvider) {
    // Both asserts take effect only with assertions enabled; otherwise a null argument fails when
    // get() first runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICmnyTwoImageContract.IPresenter get() {
    // The provider is queried on each call, so whether presenters are shared follows its binding;
    // a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCmnyTwoImagePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICmnyTwoImageContract.IPresenter> create(
      GourdModule module, Provider<CmnyTwoImageImpl> presenterProvider) {
    return new GourdModule_ProvideCmnyTwoImagePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideCmnyTwoImagePresenter(CmnyTwoImageImpl)}. */
  public static ICmnyTwoImageContract.IPresenter proxyProvideCmnyTwoImagePresenter(
      GourdModule instance, CmnyTwoImageImpl presenter) {
    // The caller provides the presenter, and the returned value is not null-checked.
    return instance.provideCmnyTwoImagePresenter(presenter);
  }
}
