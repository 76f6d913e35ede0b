/*
 * Supplies UpdateImpl objects. get constructs a new presenter and has the stored members injector
 * fill its repository and view fields before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateImpl_Factory implements Factory<UpdateImpl> {
  private final MembersInjector<UpdateImpl> updateImplMembersInjector;

  public UpdateImpl_Factory(MembersInjector<UpdateImpl> updateImplMembersInjector) {
    assert updateImplMembersInjector != null;
    this.updateImplMembersInjector = updateImplMembersInjector;
  }

  @Override
  public UpdateImpl get() {
    // Each call makes a new instance, and injection runs after the constructor.
    return MembersInjectors.injectMembers(updateImplMembersInjector, new UpdateImpl());
  }

  public static Factory<UpdateImpl> create(MembersInjector<UpdateImpl> updateImplMembersInjector) {
    return new UpdateImpl_Factory(updateImplMembersInjector);
  }
}
