/*
 * Supplies ready-to-use InvitePatientImpl presenters. Each get() creates a new object through the
 * empty constructor and passes it through the members injector given at construction, which sets
 * its view and repository before it is returned. No instance is kept between calls.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class InvitePatientImpl_Factory implements Factory<InvitePatientImpl> {
  private final MembersInjector<InvitePatientImpl> invitePatientImplMembersInjector;

  public InvitePatientImpl_Factory(
      MembersInjector<InvitePatientImpl> invitePatientImplMembersInjector) {
    assert invitePatientImplMembersInjector != null;
    this.invitePatientImplMembersInjector = invitePatientImplMembersInjector;
  }

  @Override
  public InvitePatientImpl get() {
    return MembersInjectors.injectMembers(
        invitePatientImplMembersInjector, new InvitePatientImpl());
  }

  public static Factory<InvitePatientImpl> create(
      MembersInjector<InvitePatientImpl> invitePatientImplMembersInjector) {
    return new InvitePatientImpl_Factory(invitePatientImplMembersInjector);
  }
}
