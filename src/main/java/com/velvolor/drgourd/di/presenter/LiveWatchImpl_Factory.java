/*
 * Builds a LiveWatchImpl for the Dagger graph. get() calls the no-argument constructor, then hands
 * the new object to the stored MembersInjector, which fills its injected fields before the object
 * is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveWatchImpl_Factory implements Factory<LiveWatchImpl> {
  private final MembersInjector<LiveWatchImpl> liveWatchImplMembersInjector;

  public LiveWatchImpl_Factory(MembersInjector<LiveWatchImpl> liveWatchImplMembersInjector) {
    assert liveWatchImplMembersInjector != null;
    this.liveWatchImplMembersInjector = liveWatchImplMembersInjector;
  }

  @Override
  public LiveWatchImpl get() {
    // A new instance is made on every call, so callers never share one through this factory.
    return MembersInjectors.injectMembers(
        liveWatchImplMembersInjector, new LiveWatchImpl());
  }

  public static Factory<LiveWatchImpl> create(MembersInjector<LiveWatchImpl> liveWatchImplMembersInjector) {
    return new LiveWatchImpl_Factory(liveWatchImplMembersInjector);
  }
}
