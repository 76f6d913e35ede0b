/*
 * Produces CommunityPutRedImpl objects: each get constructs one through the no-argument
 * constructor and lets the stored members injector fill its @Inject fields before returning it. As
 * a result, callers never receive an instance with unset fields, and no instance is reused.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommunityPutRedImpl_Factory implements Factory<CommunityPutRedImpl> {
  private final MembersInjector<CommunityPutRedImpl> communityPutRedImplMembersInjector;

  public CommunityPutRedImpl_Factory(
      MembersInjector<CommunityPutRedImpl> communityPutRedImplMembersInjector) {
    assert communityPutRedImplMembersInjector != null;
    this.communityPutRedImplMembersInjector = communityPutRedImplMembersInjector;
  }

  @Override
  public CommunityPutRedImpl get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and hands back that
    // same instance.
    return MembersInjectors.injectMembers(
        communityPutRedImplMembersInjector, new CommunityPutRedImpl());
  }

  public static Factory<CommunityPutRedImpl> create(
      MembersInjector<CommunityPutRedImpl> communityPutRedImplMembersInjector) {
    return new CommunityPutRedImpl_Factory(communityPutRedImplMembersInjector);
  }
}
