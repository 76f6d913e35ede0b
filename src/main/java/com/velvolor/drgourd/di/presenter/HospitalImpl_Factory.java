/*
 * Creates HospitalImpl presenters. get builds a new object with the no-argument constructor and
 * then runs the stored members injector on it, so each call returns a separate instance with
 * mUserRepository and mView already filled.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalImpl_Factory implements Factory<HospitalImpl> {
  private final MembersInjector<HospitalImpl> hospitalImplMembersInjector;

  public HospitalImpl_Factory(MembersInjector<HospitalImpl> hospitalImplMembersInjector) {
    assert hospitalImplMembersInjector != null;
    this.hospitalImplMembersInjector = hospitalImplMembersInjector;
  }

  @Override
  public HospitalImpl get() {
    // MembersInjectors.injectMembers hands back the same instance after injecting it, so its
    // result can be returned directly.
    return MembersInjectors.injectMembers(hospitalImplMembersInjector, new HospitalImpl());
  }

  public static Factory<HospitalImpl> create(MembersInjector<HospitalImpl> hospitalImplMembersInjector) {
      return new HospitalImpl_Factory(hospitalImplMembersInjector);
  }
}
