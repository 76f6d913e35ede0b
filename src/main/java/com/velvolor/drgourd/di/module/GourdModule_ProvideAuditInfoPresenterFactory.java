/*
 * Dagger Factory for IAuditInfoContract.IPresenter: each get obtains an AuditInfoImpl from
 * presenterProvider, hands it to GourdModule.provideAuditInfoPresenter and returns the result. A
 * null return throws a NullPointerException with the checkNotNull message. The factory stores no
 * instance, so whether AuditInfoImpl is shared across calls is up to presenterProvider.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAuditInfoContract;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAuditInfoPresenterFactory
    implements Factory<IAuditInfoContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AuditInfoImpl> presenterProvider;

  public GourdModule_ProvideAuditInfoPresenterFactory(
      GourdModule module, Provider<AuditInfoImpl> presenterProvider) {
    // Both asserts act only with assertions enabled; without them a null argument fails later,
    // inside get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAuditInfoContract.IPresenter get() {
    // The AuditInfoImpl is built before the module method runs, so an error in that step leaves
    // get before provideAuditInfoPresenter is called.
    return Preconditions.checkNotNull(
        module.provideAuditInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuditInfoContract.IPresenter> create(
      GourdModule module, Provider<AuditInfoImpl> presenterProvider) {
    return new GourdModule_ProvideAuditInfoPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAuditInfoPresenter(AuditInfoImpl)}. */
  public static IAuditInfoContract.IPresenter proxyProvideAuditInfoPresenter(
      GourdModule instance, AuditInfoImpl presenter) {
    // Skips presenterProvider and the null check; the caller passes the AuditInfoImpl directly.
    return instance.provideAuditInfoPresenter(presenter);
  }
}
