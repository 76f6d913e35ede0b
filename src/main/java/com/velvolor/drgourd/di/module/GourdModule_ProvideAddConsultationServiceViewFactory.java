/*
 * Dagger Factory for IAddConsultationServiceContract.IView that calls
 * GourdModule.provideAddConsultationServiceView on its stored module whenever get is called. A
 * null return throws a NullPointerException carrying the checkNotNull message. No other dependency
 * is involved and no instance is kept between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAddConsultationServiceViewFactory
    implements Factory<IAddConsultationServiceContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAddConsultationServiceViewFactory(GourdModule module) {
    // Enforced only when assertions are enabled; otherwise a null module throws at the first get
    // instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAddConsultationServiceContract.IView get() {
    // A new call to the module method happens on every get, since this factory keeps no result.
    return Preconditions.checkNotNull(
        module.provideAddConsultationServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAddConsultationServiceContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAddConsultationServiceViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAddConsultationServiceView()}. */
  public static IAddConsultationServiceContract.IView proxyProvideAddConsultationServiceView(
      GourdModule instance) {
    // Same module call as get, but without the null check.
    return instance.provideAddConsultationServiceView();
  }
}
