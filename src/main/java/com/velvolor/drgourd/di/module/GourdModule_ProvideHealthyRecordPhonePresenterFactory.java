/*
 * Builds the healthy-record-phone presenter. Each get() takes a HealthyRecordPhoneImpl from
 * presenterProvider and passes it to GourdModule, which returns the
 * IHealthyRecordPhoneContract.IPresenter given to Dagger. The module and provider are fixed in the
 * constructor and shared by every call.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;
import com.velvolor.drgourd.di.presenter.HealthyRecordPhoneImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideHealthyRecordPhonePresenterFactory implements Factory<IHealthyRecordPhoneContract.IPresenter> {
  private final GourdModule module;

  // This provider's scoping, not this class, decides whether each get() sees a new
  // HealthyRecordPhoneImpl or a shared one.
  private final Provider<HealthyRecordPhoneImpl> presenterProvider;

  public GourdModule_ProvideHealthyRecordPhonePresenterFactory(
      GourdModule module, Provider<HealthyRecordPhoneImpl> presenterProvider) {
    // Effective only with assertions enabled. Otherwise nulls are accepted here and fail with
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHealthyRecordPhoneContract.IPresenter get() {
    // The provider runs before the module, so presenter construction failures surface first. A
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHealthyRecordPhonePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHealthyRecordPhoneContract.IPresenter> create(
      GourdModule module, Provider<HealthyRecordPhoneImpl> presenterProvider) {
    return new GourdModule_ProvideHealthyRecordPhonePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideHealthyRecordPhonePresenter(HealthyRecordPhoneImpl)}. */
  public static IHealthyRecordPhoneContract.IPresenter proxyProvideHealthyRecordPhonePresenter(
      GourdModule instance, HealthyRecordPhoneImpl presenter) {
    // Static path to the module method for callers that already hold the presenter; it does no
    // null check.
    return instance.provideHealthyRecordPhonePresenter(presenter);
  }
}
