/*
 * Builds InviteImpl presenters. Each get() constructs a new instance with the no-argument
 * constructor and runs the stored members injector on it, so the returned object already has its
 * repository and view set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class InviteImpl_Factory implements Factory<InviteImpl> {
  private final MembersInjector<InviteImpl> inviteImplMembersInjector;

  public InviteImpl_Factory(MembersInjector<InviteImpl> inviteImplMembersInjector) {
    assert inviteImplMembersInjector != null;
    this.inviteImplMembersInjector = inviteImplMembersInjector;
  }

  @Override
  public InviteImpl get() {
    return MembersInjectors.injectMembers(inviteImplMembersInjector, new InviteImpl());
  }

  public static Factory<InviteImpl> create(MembersInjector<InviteImpl> inviteImplMembersInjector) {
    return new InviteImpl_Factory(inviteImplMembersInjector);
  }
}
