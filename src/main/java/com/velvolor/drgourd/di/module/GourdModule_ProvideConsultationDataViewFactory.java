/*
 * Supplies the consultation-data view through Dagger's Factory interface. Each get() is passed to
 * the shared GourdModule instance, and a null result is rejected with a NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IConsultationDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideConsultationDataViewFactory
    implements Factory<IConsultationDataContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideConsultationDataViewFactory(GourdModule module) {
    // The assert only runs when the JVM has assertions enabled. Otherwise a null module is stored
    // and fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IConsultationDataContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideConsultationDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConsultationDataContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideConsultationDataViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideConsultationDataView()}. */
  public static IConsultationDataContract.IView proxyProvideConsultationDataView(
      GourdModule instance) {
    return instance.provideConsultationDataView();
  }
}
