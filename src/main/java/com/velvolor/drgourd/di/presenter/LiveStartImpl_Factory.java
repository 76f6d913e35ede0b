/*
 * Builds a LiveStartImpl for the Dagger graph. get() calls the no-argument constructor, then hands
 * the new object to the stored MembersInjector, which fills its injected fields before the object
 * is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveStartImpl_Factory implements Factory<LiveStartImpl> {
  private final MembersInjector<LiveStartImpl> liveStartImplMembersInjector;

  public LiveStartImpl_Factory(MembersInjector<LiveStartImpl> liveStartImplMembersInjector) {
    assert liveStartImplMembersInjector != null;
    this.liveStartImplMembersInjector = liveStartImplMembersInjector;
  }

  @Override
  public LiveStartImpl get() {
    // A new instance is made on every call, so callers never share one through this factory.
    return MembersInjectors.injectMembers(
        liveStartImplMembersInjector, new LiveStartImpl());
  }

  public static Factory<LiveStartImpl> create(MembersInjector<LiveStartImpl> liveStartImplMembersInjector) {
    return new LiveStartImpl_Factory(liveStartImplMembersInjector);
  }
}
