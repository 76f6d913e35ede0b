/*
 * Provides the healthy-record-phone view to Dagger as IHealthyRecordPhoneContract.IView,
 * delegating every request to GourdModule.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideHealthyRecordPhoneViewFactory implements Factory<IHealthyRecordPhoneContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideHealthyRecordPhoneViewFactory(GourdModule module) {
    // Checked only under -ea. Without it, a null module is stored and the failure appears as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IHealthyRecordPhoneContract.IView get() {
    // Each call reaches the module anew, with no caching. A null result is turned into
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideHealthyRecordPhoneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHealthyRecordPhoneContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideHealthyRecordPhoneViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideHealthyRecordPhoneView()}. */
  public static IHealthyRecordPhoneContract.IView proxyProvideHealthyRecordPhoneView(
      GourdModule instance) {
    // Unlike get(), no null check is applied, so a null from the module is returned as is.
    return instance.provideHealthyRecordPhoneView();
  }
}
