/*
 * Supplies the consultation-service-details presenter interface. Each get() first pulls a
 * ConsultationServiceDetailsImpl from the injected provider, then hands it to GourdModule, which
 * returns the object exposed as the presenter. The module and provider are held for the factory's
 * lifetime, and neither result is cached here.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideConsultationServiceDetailsPresenterFactory
    implements Factory<IConsultationServiceDetailsContract.IPresenter> {
  private final GourdModule module;

  private final Provider<ConsultationServiceDetailsImpl> presenterProvider;

  public GourdModule_ProvideConsultationServiceDetailsPresenterFactory(
      GourdModule module, Provider<ConsultationServiceDetailsImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IConsultationServiceDetailsContract.IPresenter get() {
    // The provider is asked on every call, so whether the presenter is shared depends on that
    // provider's scoping. A null from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideConsultationServiceDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConsultationServiceDetailsContract.IPresenter> create(
      GourdModule module, Provider<ConsultationServiceDetailsImpl> presenterProvider) {
    return new GourdModule_ProvideConsultationServiceDetailsPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideConsultationServiceDetailsPresenter(ConsultationServiceDetailsImpl)}. */
  public static IConsultationServiceDetailsContract.IPresenter proxyProvideConsultationServiceDetailsPresenter(
      GourdModule instance, ConsultationServiceDetailsImpl presenter) {
    return instance.provideConsultationServiceDetailsPresenter(presenter);
  }
}
