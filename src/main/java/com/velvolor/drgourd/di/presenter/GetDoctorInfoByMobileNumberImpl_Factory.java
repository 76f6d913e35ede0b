/*
 * Creates GetDoctorInfoByMobileNumberImpl instances for Dagger. get calls the no-argument
 * constructor and then runs the stored members injector, which sets the repository and view
 * fields. Every call returns a separate presenter, so any sharing has to come from the scope that
 * wraps this factory.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetDoctorInfoByMobileNumberImpl_Factory implements Factory<GetDoctorInfoByMobileNumberImpl> {
  private final MembersInjector<GetDoctorInfoByMobileNumberImpl> getDoctorInfoByMobileNumberImplMembersInjector;

  public GetDoctorInfoByMobileNumberImpl_Factory(
      MembersInjector<GetDoctorInfoByMobileNumberImpl> getDoctorInfoByMobileNumberImplMembersInjector) {
    // Checked only when assertions are enabled. With assertions off, a null injector is stored and
    // fails on the first get.
    assert getDoctorInfoByMobileNumberImplMembersInjector != null;
    this.getDoctorInfoByMobileNumberImplMembersInjector = getDoctorInfoByMobileNumberImplMembersInjector;
  }

  @Override
  public GetDoctorInfoByMobileNumberImpl get() {
    // Injection happens before the instance is returned, so callers never see a presenter whose
    // fields are unset.
    return MembersInjectors.injectMembers(getDoctorInfoByMobileNumberImplMembersInjector, new GetDoctorInfoByMobileNumberImpl());
  }

  public static Factory<GetDoctorInfoByMobileNumberImpl> create(
      MembersInjector<GetDoctorInfoByMobileNumberImpl> getDoctorInfoByMobileNumberImplMembersInjector) {
    return new GetDoctorInfoByMobileNumberImpl_Factory(getDoctorInfoByMobileNumberImplMembersInjector);
  }
}
