/*
 * Supplies the doctor-info-by-mobile-number view to Dagger's dependency graph. It asks GourdModule
 * for the view, so anything that needs IGetDoctorInfoByMobileNumberContract.IView can get it
 * through the Factory/Provider interface.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory implements Factory<IGetDoctorInfoByMobileNumberContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory(GourdModule module) {
    // The assert only runs when the JVM has assertions enabled (-ea). Without them a null module
    // is stored here and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IGetDoctorInfoByMobileNumberContract.IView get() {
    // Asks the module again on every call, with no caching in this class. A null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetDoctorInfoByMobileNumberView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetDoctorInfoByMobileNumberContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGetDoctorInfoByMobileNumberView()}. */
  public static IGetDoctorInfoByMobileNumberContract.IView proxyProvideGetDoctorInfoByMobileNumberView(
      GourdModule instance) {
    // Unlike get(), this static path does no null check, so a null from the module reaches the
    // caller unchanged.
    return instance.provideGetDoctorInfoByMobileNumberView();
  }
}
