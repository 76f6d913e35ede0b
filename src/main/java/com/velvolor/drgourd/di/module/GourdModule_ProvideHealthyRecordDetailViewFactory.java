/*
 * Supplies the healthy-record-detail view from GourdModule to Dagger as
 * IHealthyRecordDetailContract.IView, calling the module each time one is requested.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideHealthyRecordDetailViewFactory implements Factory<IHealthyRecordDetailContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideHealthyRecordDetailViewFactory(GourdModule module) {
    // Without -ea the assert is inert, and a null module surfaces later as a NullPointerException
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IHealthyRecordDetailContract.IView get() {
    // The module is called again on every request, with no caching. A null return is rejected with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideHealthyRecordDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHealthyRecordDetailContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideHealthyRecordDetailViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideHealthyRecordDetailView()}. */
  public static IHealthyRecordDetailContract.IView proxyProvideHealthyRecordDetailView(
      GourdModule instance) {
    // Returns the module's value directly, null included.
    return instance.provideHealthyRecordDetailView();
  }
}
