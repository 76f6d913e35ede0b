/*
 * Creates a new PatientsImpl on every get and runs the stored members injector on it before
 * returning it. Each presenter therefore comes back with userRepository and mView set; create
 * wraps the constructor.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatientsImpl_Factory implements Factory<PatientsImpl> {
  private final MembersInjector<PatientsImpl> patientsImplMembersInjector;

  public PatientsImpl_Factory(MembersInjector<PatientsImpl> patientsImplMembersInjector) {
    assert patientsImplMembersInjector != null;
    this.patientsImplMembersInjector = patientsImplMembersInjector;
  }

  @Override
  public PatientsImpl get() {
    return MembersInjectors.injectMembers(patientsImplMembersInjector, new PatientsImpl());
  }

  public static Factory<PatientsImpl> create(
      MembersInjector<PatientsImpl> patientsImplMembersInjector) {
    return new PatientsImpl_Factory(patientsImplMembersInjector);
  }
}
