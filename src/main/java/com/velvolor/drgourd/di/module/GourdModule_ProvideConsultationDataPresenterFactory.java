/*
 * Supplies the IConsultationDataContract presenter. Each get() takes a ConsultationDataImpl from
 * presenterProvider and passes it to GourdModule.provideConsultationDataPresenter, whose result
 * becomes the injected presenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IConsultationDataContract;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideConsultationDataPresenterFactory
    implements Factory<IConsultationDataContract.IPresenter> {
  private final GourdModule module;

  private final Provider<ConsultationDataImpl> presenterProvider;

  public GourdModule_ProvideConsultationDataPresenterFactory(
      GourdModule module, Provider<ConsultationDataImpl> presenterProvider) {
    // Both checks take effect only with assertions enabled; otherwise a null argument surfaces on
    // the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IConsultationDataContract.IPresenter get() {
    // The provider is asked once per call, so instance sharing follows its binding; a null
    // returned by the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConsultationDataPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; nothing is cached here.
   */
  public static Factory<IConsultationDataContract.IPresenter> create(
      GourdModule module, Provider<ConsultationDataImpl> presenterProvider) {
    return new GourdModule_ProvideConsultationDataPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideConsultationDataPresenter(ConsultationDataImpl)}. */
  public static IConsultationDataContract.IPresenter proxyProvideConsultationDataPresenter(
      GourdModule instance, ConsultationDataImpl presenter) {
    // The presenter comes from the caller, and the result is returned without a null check.
    return instance.provideConsultationDataPresenter(presenter);
  }
}
