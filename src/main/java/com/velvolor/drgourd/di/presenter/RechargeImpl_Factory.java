/*
 * Dagger provider for RechargeImpl: get() creates a fresh presenter with the empty constructor and
 * runs the held members injector on it before returning it. Nothing is cached, so each call gives
 * a separate presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RechargeImpl_Factory implements Factory<RechargeImpl> {
  private final MembersInjector<RechargeImpl> rechargeImplMembersInjector;

  public RechargeImpl_Factory(MembersInjector<RechargeImpl> rechargeImplMembersInjector) {
    assert rechargeImplMembersInjector != null;
    this.rechargeImplMembersInjector = rechargeImplMembersInjector;
  }

  @Override
  public RechargeImpl get() {
    return MembersInjectors.injectMembers(
        rechargeImplMembersInjector, new RechargeImpl());
  }

  public static Factory<RechargeImpl> create(
      MembersInjector<RechargeImpl> rechargeImplMembersInjector) {
    return new RechargeImpl_Factory(rechargeImplMembersInjector);
  }
}
