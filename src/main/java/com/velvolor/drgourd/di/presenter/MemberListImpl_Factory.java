/*
 * Supplies MemberListImpl instances. Each get builds a new presenter with the no-argument
 * constructor, then runs the held members injector on it. The returned object therefore already
 * has its repository and view set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MemberListImpl_Factory implements Factory<MemberListImpl> {
  private final MembersInjector<MemberListImpl> memberListImplMembersInjector;

  public MemberListImpl_Factory(MembersInjector<MemberListImpl> memberListImplMembersInjector) {
    assert memberListImplMembersInjector != null;
    this.memberListImplMembersInjector = memberListImplMembersInjector;
  }

  @Override
  public MemberListImpl get() {
    return MembersInjectors.injectMembers(memberListImplMembersInjector, new MemberListImpl());
  }

  public static Factory<MemberListImpl> create(
      MembersInjector<MemberListImpl> memberListImplMembersInjector) {
    return new MemberListImpl_Factory(memberListImplMembersInjector);
  }
}
