/*
 * Hands out LiveGetInfoImpl presenters. Every get() builds a new instance with the empty
 * constructor, runs the members injector received at construction on it so its view and repository
 * are set, and returns it. Nothing is cached, so two calls give two distinct presenters.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class LiveGetInfoImpl_Factory implements Factory<LiveGetInfoImpl> {
  private final MembersInjector<LiveGetInfoImpl> liveGetInfoImplMembersInjector;

  public LiveGetInfoImpl_Factory(
      MembersInjector<LiveGetInfoImpl> liveGetInfoImplMembersInjector) {
    assert liveGetInfoImplMembersInjector != null;
    this.liveGetInfoImplMembersInjector = liveGetInfoImplMembersInjector;
  }

  @Override
  public LiveGetInfoImpl get() {
    return MembersInjectors.injectMembers(
        liveGetInfoImplMembersInjector, new LiveGetInfoImpl());
  }

  public static Factory<LiveGetInfoImpl> create(
      MembersInjector<LiveGetInfoImpl> liveGetInfoImplMembersInjector) {
    return new LiveGetInfoImpl_Factory(liveGetInfoImplMembersInjector);
  }
}
