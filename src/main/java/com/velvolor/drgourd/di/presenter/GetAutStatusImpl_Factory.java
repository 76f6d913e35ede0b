/*
 * Creates GetAutStatusImpl instances for Dagger. get calls the no-argument constructor and then
 * applies the stored members injector, so each call returns a new presenter with both fields set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAutStatusImpl_Factory implements Factory<GetAutStatusImpl> {
  private final MembersInjector<GetAutStatusImpl> getAutStatusImplMembersInjector;

  public GetAutStatusImpl_Factory(MembersInjector<GetAutStatusImpl> getAutStatusImplMembersInjector) {
    // This null check takes effect only with assertions enabled. Without them a null injector is
    // kept and fails on the first get.
    assert getAutStatusImplMembersInjector != null;
    this.getAutStatusImplMembersInjector = getAutStatusImplMembersInjector;
  }

  @Override
  public GetAutStatusImpl get() {
    return MembersInjectors.injectMembers(getAutStatusImplMembersInjector, new GetAutStatusImpl());
  }

  public static Factory<GetAutStatusImpl> create(
      MembersInjector<GetAutStatusImpl> getAutStatusImplMembersInjector) {
    return new GetAutStatusImpl_Factory(getAutStatusImplMembersInjector);
  }
}
