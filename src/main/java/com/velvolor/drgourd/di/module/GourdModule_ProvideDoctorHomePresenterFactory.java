/*
 * Yields the doctor-home presenter. get() obtains a DoctorHomeImpl from presenterProvider, passes
 * it to GourdModule.provideDoctorHomePresenter, and returns the result as the contract's presenter
 * type. create() and the static proxy offer the same path, with the proxy taking an instance the
 * caller already has.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IDoctorHomeContract;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideDoctorHomePresenterFactory
    implements Factory<IDoctorHomeContract.IPresenter> {
  private final GourdModule module;

  private final Provider<DoctorHomeImpl> presenterProvider;

  public GourdModule_ProvideDoctorHomePresenterFactory(
      GourdModule module, Provider<DoctorHomeImpl> presenterProvider) {
    // Skipped when assertions are disabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDoctorHomeContract.IPresenter get() {
    // Provider first, then module, on every call. A null from the module ends in a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideDoctorHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDoctorHomeContract.IPresenter> create(
      GourdModule module, Provider<DoctorHomeImpl> presenterProvider) {
    return new GourdModule_ProvideDoctorHomePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideDoctorHomePresenter(DoctorHomeImpl)}. */
  public static IDoctorHomeContract.IPresenter proxyProvideDoctorHomePresenter(
      GourdModule instance, DoctorHomeImpl presenter) {
    return instance.provideDoctorHomePresenter(presenter);
  }
}
