/*
 * Supplies HomeMineImpl instances to the Dagger graph. Each get() builds a new presenter with the
 * no-argument constructor and runs the stored MembersInjector on it, so its repository and view
 * fields are set before it is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeMineImpl_Factory implements Factory<HomeMineImpl> {
  private final MembersInjector<HomeMineImpl> homeMineImplMembersInjector;

  public HomeMineImpl_Factory(MembersInjector<HomeMineImpl> homeMineImplMembersInjector) {
    // This check only applies when assertions are enabled; in a normal run a null injector is
    // stored without complaint.
    assert homeMineImplMembersInjector != null;
    this.homeMineImplMembersInjector = homeMineImplMembersInjector;
  }

  @Override
  public HomeMineImpl get() {
    // A fresh presenter is produced on every call.
    return MembersInjectors.injectMembers(
        homeMineImplMembersInjector, new HomeMineImpl());
  }

  public static Factory<HomeMineImpl> create(
      MembersInjector<HomeMineImpl> homeMineImplMembersInjector) {
    return new HomeMineImpl_Factory(homeMineImplMembersInjector);
  }
}
