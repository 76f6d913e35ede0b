/*
 * Dagger Factory for IAuditInfoContract.IView that calls GourdModule.provideAuditInfoView on its
 * stored module each time get runs. A null result throws a NullPointerException with the
 * checkNotNull message. It needs no other dependency and keeps no result between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAuditInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAuditInfoViewFactory
    implements Factory<IAuditInfoContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAuditInfoViewFactory(GourdModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAuditInfoContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideAuditInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuditInfoContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAuditInfoViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAuditInfoView()}. */
  public static IAuditInfoContract.IView proxyProvideAuditInfoView(GourdModule instance) {
    // Same module call as get, but the result is returned without any null check.
    return instance.provideAuditInfoView();
  }
}
