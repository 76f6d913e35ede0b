/*
 * Builds a LiveStopImpl for the Dagger graph. get() calls the no-argument constructor, then lets
 * the stored MembersInjector set its repository and view fields before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveStopImpl_Factory implements Factory<LiveStopImpl> {
  private final MembersInjector<LiveStopImpl> liveStopImplMembersInjector;

  public LiveStopImpl_Factory(MembersInjector<LiveStopImpl> liveStopImplMembersInjector) {
    assert liveStopImplMembersInjector != null;
    this.liveStopImplMembersInjector = liveStopImplMembersInjector;
  }

  @Override
  public LiveStopImpl get() {
    // A new instance is made on every call, so callers never share one through this factory.
    return MembersInjectors.injectMembers(
        liveStopImplMembersInjector, new LiveStopImpl());
  }

  public static Factory<LiveStopImpl> create(MembersInjector<LiveStopImpl> liveStopImplMembersInjector) {
    return new LiveStopImpl_Factory(liveStopImplMembersInjector);
  }
}
