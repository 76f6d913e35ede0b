/*
 * Serves the doctor-home view as a Dagger Factory. Each get() calls
 * GourdModule.provideDoctorHomeView and raises a NullPointerException on a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IDoctorHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideDoctorHomeViewFactory
    implements Factory<IDoctorHomeContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideDoctorHomeViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IDoctorHomeContract.IView get() {
    // No caching happens here, so each lookup reaches the module again.
    return Preconditions.checkNotNull(
        module.provideDoctorHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDoctorHomeContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideDoctorHomeViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideDoctorHomeView()}. */
  public static IDoctorHomeContract.IView proxyProvideDoctorHomeView(GourdModule instance) {
    // Returns the module's value directly, skipping the null check in get().
    return instance.provideDoctorHomeView();
  }
}
