/*
 * Supplies the report view binding by calling the held GourdModule's provideReportView on each
 * get() and refusing a null result. create and the static proxy are the other entry points.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideReportViewFactory implements Factory<IReportContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideReportViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IReportContract.IView get() {
    // No result is cached here, so whether repeated calls return the same view is decided by the
    // module.
    return Preconditions.checkNotNull(
        module.provideReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IReportContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideReportViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideReportView()}. */
  public static IReportContract.IView proxyProvideReportView(GourdModule instance) {
    return instance.provideReportView();
  }
}
