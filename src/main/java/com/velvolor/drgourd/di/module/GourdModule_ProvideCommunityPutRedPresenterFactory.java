/*
 * Supplies the ICommunityPutRedContract presenter. Every get() obtains a CommunityPutRedImpl from
 * presenterProvider and routes it through GourdModule.provideCommunityPutRedPresenter, whose
 * return value is handed out.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideCommunityPutRedPresenterFactory
    implements Factory<ICommunityPutRedContract.IPresenter> {
  private final GourdModule module;

  private final Provider<CommunityPutRedImpl> presenterProvider;

  public GourdModule_ProvideCommunityPutRedPresenterFactory(
      GourdModule module, Provider<CommunityPutRedImpl> presenterProvider) {
    // These asserts apply only with assertions enabled; without them a null argument fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICommunityPutRedContract.IPresenter get() {
    // presenterProvider.get() runs on each call, so whether presenters are shared depends on how
    // that provider is bound; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommunityPutRedPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICommunityPutRedContract.IPresenter> create(
      GourdModule module, Provider<CommunityPutRedImpl> presenterProvider) {
    return new GourdModule_ProvideCommunityPutRedPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideCommunityPutRedPresenter(CommunityPutRedImpl)}. */
  public static ICommunityPutRedContract.IPresenter proxyProvideCommunityPutRedPresenter(
      GourdModule instance, CommunityPutRedImpl presenter) {
    // Takes the presenter from the caller and does not check the module's result for null.
    return instance.provideCommunityPutRedPresenter(presenter);
  }
}
