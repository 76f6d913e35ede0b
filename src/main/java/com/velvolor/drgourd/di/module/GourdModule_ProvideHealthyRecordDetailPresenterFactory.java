/*
 * Builds the healthy-record-detail presenter. Each get() obtains a HealthyRecordDetailImpl from
 * presenterProvider and hands it to GourdModule, whose result is returned to Dagger as
 * IHealthyRecordDetailContract.IPresenter. The module and provider are stored once at construction
 * and reused for every request.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideHealthyRecordDetailPresenterFactory implements Factory<IHealthyRecordDetailContract.IPresenter> {
  private final GourdModule module;

  // Whether successive presenters are the same HealthyRecordDetailImpl depends on how this
  // provider is scoped.
  private final Provider<HealthyRecordDetailImpl> presenterProvider;

  public GourdModule_ProvideHealthyRecordDetailPresenterFactory(
      GourdModule module, Provider<HealthyRecordDetailImpl> presenterProvider) {
    // These asserts only fire with -ea. Without it, null arguments are kept and fail with
    // NullPointerException once get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHealthyRecordDetailContract.IPresenter get() {
    // The provider is invoked first, so errors while building the presenter appear before the
    // module method runs. A null module result is turned into NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHealthyRecordDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHealthyRecordDetailContract.IPresenter> create(
      GourdModule module, Provider<HealthyRecordDetailImpl> presenterProvider) {
    return new GourdModule_ProvideHealthyRecordDetailPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideHealthyRecordDetailPresenter(HealthyRecordDetailImpl)}. */
  public static IHealthyRecordDetailContract.IPresenter proxyProvideHealthyRecordDetailPresenter(
      GourdModule instance, HealthyRecordDetailImpl presenter) {
    // Calls the module with a presenter the caller supplies, skipping the provider and the null
    // check.
    return instance.provideHealthyRecordDetailPresenter(presenter);
  }
}
