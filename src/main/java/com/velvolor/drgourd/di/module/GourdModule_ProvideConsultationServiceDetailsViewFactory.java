/*
 * Exposes the consultation-service-details view as a Dagger Factory. Each get() is forwarded to
 * GourdModule, and a null result becomes a NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideConsultationServiceDetailsViewFactory
    implements Factory<IConsultationServiceDetailsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideConsultationServiceDetailsViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IConsultationServiceDetailsContract.IView get() {
    // Nothing is cached: every get() calls the module again, so repeated lookups get whatever that
    // method returns each time.
    return Preconditions.checkNotNull(
        module.provideConsultationServiceDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConsultationServiceDetailsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideConsultationServiceDetailsViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideConsultationServiceDetailsView()}. */
  public static IConsultationServiceDetailsContract.IView proxyProvideConsultationServiceDetailsView(
      GourdModule instance) {
    // Unlike get(), this static path skips the null check and returns the module's value as is.
    return instance.provideConsultationServiceDetailsView();
  }
}
