/*
 * Builds the consultation-service presenter for Dagger. get() obtains a ConsultationServiceImpl
 * from presenterProvider and passes it to GourdModule.provideConsultationServicePresenter, then
 * returns that method's result as the presenter interface. The static create() and proxy methods
 * let callers reach the same wiring without holding a factory instance.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IConsultationServiceContract;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideConsultationServicePresenterFactory
    implements Factory<IConsultationServiceContract.IPresenter> {
  private final GourdModule module;

  private final Provider<ConsultationServiceImpl> presenterProvider;

  public GourdModule_ProvideConsultationServicePresenterFactory(
      GourdModule module, Provider<ConsultationServiceImpl> presenterProvider) {
    // These asserts are skipped unless assertions are enabled, so a null argument may only surface
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IConsultationServiceContract.IPresenter get() {
    return Preconditions.checkNotNull(
        module.provideConsultationServicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConsultationServiceContract.IPresenter> create(
      GourdModule module, Provider<ConsultationServiceImpl> presenterProvider) {
    return new GourdModule_ProvideConsultationServicePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideConsultationServicePresenter(ConsultationServiceImpl)}. */
  public static IConsultationServiceContract.IPresenter proxyProvideConsultationServicePresenter(
      GourdModule instance, ConsultationServiceImpl presenter) {
    // Takes an already built presenter and, unlike get(), does not check the module's result for
    // null.
    return instance.provideConsultationServicePresenter(presenter);
  }
}
