/*
 * Provides the consultation-service view by asking GourdModule for it on each get() call, and
 * refuses a null answer with a NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IConsultationServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideConsultationServiceViewFactory
    implements Factory<IConsultationServiceContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideConsultationServiceViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IConsultationServiceContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideConsultationServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory type rather than the concrete class, so callers depend only on get().
   */
  public static Factory<IConsultationServiceContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideConsultationServiceViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideConsultationServiceView()}. */
  public static IConsultationServiceContract.IView proxyProvideConsultationServiceView(
      GourdModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideConsultationServiceView();
  }
}
