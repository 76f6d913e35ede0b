/*
 * Supplies the presenter for the GetDoctorInfoByMobileNumber contract. get() first obtains a
 * GetDoctorInfoByMobileNumberImpl from the injected provider, then passes it to
 * GourdModule.provideGetDoctorInfoByMobileNumberPresenter. It returns the result typed as the
 * contract's presenter interface. This factory keeps neither the provider's value nor the module's
 * result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory
    implements Factory<IGetDoctorInfoByMobileNumberContract.IPresenter> {
  private final GourdModule module;

  private final Provider<GetDoctorInfoByMobileNumberImpl> presenterProvider;

  public GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory(
      GourdModule module, Provider<GetDoctorInfoByMobileNumberImpl> presenterProvider) {
    // Only checked with assertions enabled; a null argument is otherwise stored.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGetDoctorInfoByMobileNumberContract.IPresenter get() {
    // The provider is asked on every call, so sharing depends on its scoping. A null module result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetDoctorInfoByMobileNumberPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetDoctorInfoByMobileNumberContract.IPresenter> create(
      GourdModule module, Provider<GetDoctorInfoByMobileNumberImpl> presenterProvider) {
    return new GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGetDoctorInfoByMobileNumberPresenter(GetDoctorInfoByMobileNumberImpl)}. */
  public static IGetDoctorInfoByMobileNumberContract.IPresenter proxyProvideGetDoctorInfoByMobileNumberPresenter(
      GourdModule instance, GetDoctorInfoByMobileNumberImpl presenter) {
    return instance.provideGetDoctorInfoByMobileNumberPresenter(presenter);
  }
}
