/*
 * Supplies GetVideoListImpl objects for injection. Every get() call builds a fresh instance
 * through the no-argument constructor and lets the stored MembersInjector fill its fields before
 * handing it out.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoListImpl_Factory implements Factory<GetVideoListImpl> {
  private final MembersInjector<GetVideoListImpl> getVideoListImplMembersInjector;

  public GetVideoListImpl_Factory(MembersInjector<GetVideoListImpl> getVideoListImplMembersInjector) {
    // Only enforced when assertions are enabled.
    assert getVideoListImplMembersInjector != null;
    this.getVideoListImplMembersInjector = getVideoListImplMembersInjector;
  }

  @Override
  public GetVideoListImpl get() {
    return MembersInjectors.injectMembers(
        getVideoListImplMembersInjector, new GetVideoListImpl());
  }

  public static Factory<GetVideoListImpl> create(MembersInjector<GetVideoListImpl> getVideoListImplMembersInjector) {
    return new GetVideoListImpl_Factory(getVideoListImplMembersInjector);
  }
}
