/*
 * Creates GetExpiringCmnyImpl instances for Dagger. get builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it. Every
 * call therefore yields a distinct, fully injected object.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetExpiringCmnyImpl_Factory implements Factory<GetExpiringCmnyImpl> {
  private final MembersInjector<GetExpiringCmnyImpl> getExpiringCmnyImplMembersInjector;

  public GetExpiringCmnyImpl_Factory(
      MembersInjector<GetExpiringCmnyImpl> getExpiringCmnyImplMembersInjector) {
    // This check is active only with assertions enabled. Without it a null injector is kept and
    // fails when get first runs.
    assert getExpiringCmnyImplMembersInjector != null;
    this.getExpiringCmnyImplMembersInjector = getExpiringCmnyImplMembersInjector;
  }

  @Override
  public GetExpiringCmnyImpl get() {
    return MembersInjectors.injectMembers(getExpiringCmnyImplMembersInjector, new GetExpiringCmnyImpl());
  }

  public static Factory<GetExpiringCmnyImpl> create(
      MembersInjector<GetExpiringCmnyImpl> getExpiringCmnyImplMembersInjector) {
    return new GetExpiringCmnyImpl_Factory(getExpiringCmnyImplMembersInjector);
  }
}
