/*
 * Builds the report presenter binding. get() fetches a ReportImpl from the injected provider and
 * hands it to the module's provideReportPresenter, rejecting a null result. Both the module and
 * the provider are fixed at construction, and the provider is consulted anew on each get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IReportContract;
import com.velvolor.drgourd.di.presenter.ReportImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideReportPresenterFactory
    implements Factory<IReportContract.IPresenter> {
  private final GourdModule module;

  private final Provider<ReportImpl> presenterProvider;

  public GourdModule_ProvideReportPresenterFactory(
      GourdModule module, Provider<ReportImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this assert is inert unless assertions are enabled, so a null
    // provider would only fail at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IReportContract.IPresenter get() {
    // Order matters: the provider runs first, and its ReportImpl becomes the argument. A null
    // return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideReportPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IReportContract.IPresenter> create(
      GourdModule module, Provider<ReportImpl> presenterProvider) {
    return new GourdModule_ProvideReportPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideReportPresenter(ReportImpl)}. */
  public static IReportContract.IPresenter proxyProvideReportPresenter(
      GourdModule instance, ReportImpl presenter) {
    // Takes an already built ReportImpl and applies no null check.
    return instance.provideReportPresenter(presenter);
  }
}
