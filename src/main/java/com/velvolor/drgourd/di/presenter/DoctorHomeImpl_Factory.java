/*
 * Creates a DoctorHomeImpl on each get call and runs the held members injector on it, so the
 * returned presenter already has its repository and view set. create is a static shorthand for the
 * constructor.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorHomeImpl_Factory implements Factory<DoctorHomeImpl> {
  private final MembersInjector<DoctorHomeImpl> doctorHomeImplMembersInjector;

  public DoctorHomeImpl_Factory(MembersInjector<DoctorHomeImpl> doctorHomeImplMembersInjector) {
    assert doctorHomeImplMembersInjector != null;
    this.doctorHomeImplMembersInjector = doctorHomeImplMembersInjector;
  }

  @Override
  public DoctorHomeImpl get() {
    return MembersInjectors.injectMembers(doctorHomeImplMembersInjector, new DoctorHomeImpl());
  }

  public static Factory<DoctorHomeImpl> create(
      MembersInjector<DoctorHomeImpl> doctorHomeImplMembersInjector) {
    return new DoctorHomeImpl_Factory(doctorHomeImplMembersInjector);
  }
}
