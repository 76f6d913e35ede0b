/*
 * Produces a new Doctor4BalanceImpl on each get call and hands it to the stored members injector,
 * which sets its repository and view fields before the instance is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Doctor4BalanceImpl_Factory implements Factory<Doctor4BalanceImpl> {
  private final MembersInjector<Doctor4BalanceImpl> doctor4BalanceImplMembersInjector;

  public Doctor4BalanceImpl_Factory(
      MembersInjector<Doctor4BalanceImpl> doctor4BalanceImplMembersInjector) {
    assert doctor4BalanceImplMembersInjector != null;
    this.doctor4BalanceImplMembersInjector = doctor4BalanceImplMembersInjector;
  }

  @Override
  public Doctor4BalanceImpl get() {
    // MembersInjectors.injectMembers runs the injector on the fresh object and returns that same
    // object, so callers get it with its fields already set.
    return MembersInjectors.injectMembers(
        doctor4BalanceImplMembersInjector, new Doctor4BalanceImpl());
  }

  public static Factory<Doctor4BalanceImpl> create(
      MembersInjector<Doctor4BalanceImpl> doctor4BalanceImplMembersInjector) {
    return new Doctor4BalanceImpl_Factory(doctor4BalanceImplMembersInjector);
  }
}
