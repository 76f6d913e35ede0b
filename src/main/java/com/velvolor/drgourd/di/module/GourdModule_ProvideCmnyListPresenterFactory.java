/*
 * Supplies the ICmnyListContract presenter. Each get() fetches a CmnyListImpl from
 * presenterProvider and passes it to GourdModule.provideCmnyListPresenter, returning what that
 * method gives back.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.presenter.CmnyListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideCmnyListPresenterFactory
    implements Factory<ICmnyListContract.IPresenter> {
  private final GourdModule module;

  private final Provider<CmnyListImpl> presenterProvider;

  public GourdModule_ProvideCmnyListPresenterFactory(
      GourdModule module, Provider<CmnyListImpl> presenterProvider) {
    // Runs only with assertions enabled; without them a null input fails at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICmnyListContract.IPresenter get() {
    // One provider lookup per call, so instance reuse depends on the provider's binding; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCmnyListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICmnyListContract.IPresenter> create(
      GourdModule module, Provider<CmnyListImpl> presenterProvider) {
    return new GourdModule_ProvideCmnyListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideCmnyListPresenter(CmnyListImpl)}. */
  public static ICmnyListContract.IPresenter proxyProvideCmnyListPresenter(
      GourdModule instance, CmnyListImpl presenter) {
    // Takes the presenter from the caller, without a null check on the result.
    return instance.provideCmnyListPresenter(presenter);
  }
}
