/*
 * Builds GetMediaListImpl objects for injection. Every get() call creates a fresh instance with
 * the no-argument constructor and has the stored MembersInjector fill its repository and view
 * before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMediaListImpl_Factory implements Factory<GetMediaListImpl> {
  private final MembersInjector<GetMediaListImpl> getMediaListImplMembersInjector;

  public GetMediaListImpl_Factory(MembersInjector<GetMediaListImpl> getMediaListImplMembersInjector) {
    // Checked only when assertions are enabled; a null injector would otherwise surface at the
    // first get().
    assert getMediaListImplMembersInjector != null;
    this.getMediaListImplMembersInjector = getMediaListImplMembersInjector;
  }

  @Override
  public GetMediaListImpl get() {
    return MembersInjectors.injectMembers(
        getMediaListImplMembersInjector, new GetMediaListImpl());
  }

  public static Factory<GetMediaListImpl> create(MembersInjector<GetMediaListImpl> getMediaListImplMembersInjector) {
    return new GetMediaListImpl_Factory(getMediaListImplMembersInjector);
  }
}
