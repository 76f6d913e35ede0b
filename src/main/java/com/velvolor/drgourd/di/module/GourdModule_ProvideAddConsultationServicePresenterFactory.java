/*
 * Dagger Factory for IAddConsultationServiceContract.IPresenter: each get pulls an
 * AddConsultationServiceImpl from presenterProvider, passes it to
 * GourdModule.provideAddConsultationServicePresenter and returns the result. A null return throws
 * a NullPointerException with the checkNotNull message. The factory stores only the module and the
 * provider, so whether each call sees a new AddConsultationServiceImpl depends on
 * presenterProvider.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAddConsultationServicePresenterFactory
    implements Factory<IAddConsultationServiceContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AddConsultationServiceImpl> presenterProvider;

  public GourdModule_ProvideAddConsultationServicePresenterFactory(
      GourdModule module, Provider<AddConsultationServiceImpl> presenterProvider) {
    // Asserts run only with assertions enabled; a null argument otherwise goes unnoticed until get
    // dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAddConsultationServiceContract.IPresenter get() {
    // The implementation is obtained before the module call, so any exception from building
    // AddConsultationServiceImpl escapes get before provideAddConsultationServicePresenter runs.
    return Preconditions.checkNotNull(
        module.provideAddConsultationServicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAddConsultationServiceContract.IPresenter> create(
      GourdModule module, Provider<AddConsultationServiceImpl> presenterProvider) {
    return new GourdModule_ProvideAddConsultationServicePresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAddConsultationServicePresenter(AddConsultationServiceImpl)}. */
  public static IAddConsultationServiceContract.IPresenter proxyProvideAddConsultationServicePresenter(
      GourdModule instance, AddConsultationServiceImpl presenter) {
    // Takes a ready AddConsultationServiceImpl from the caller and skips both presenterProvider
    // and the null check.
    return instance.provideAddConsultationServicePresenter(presenter);
  }
}
