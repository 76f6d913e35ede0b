/*
 * Supplies UpdateBaseDataImpl objects. get makes a fresh presenter, whose isGetOne flag starts
 * false, and lets the stored members injector fill its repository and view fields before returning
 * it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateBaseDataImpl_Factory implements Factory<UpdateBaseDataImpl> {
  private final MembersInjector<UpdateBaseDataImpl> updateBaseDataImplMembersInjector;

  public UpdateBaseDataImpl_Factory(
      MembersInjector<UpdateBaseDataImpl> updateBaseDataImplMembersInjector) {
    assert updateBaseDataImplMembersInjector != null;
    this.updateBaseDataImplMembersInjector = updateBaseDataImplMembersInjector;
  }

  @Override
  public UpdateBaseDataImpl get() {
    // Because each call builds a new object, the pending-request flag is never shared between two
    // instances.
    return MembersInjectors.injectMembers(
        updateBaseDataImplMembersInjector, new UpdateBaseDataImpl());
  }

  public static Factory<UpdateBaseDataImpl> create(
      MembersInjector<UpdateBaseDataImpl> updateBaseDataImplMembersInjector) {
    return new UpdateBaseDataImpl_Factory(updateBaseDataImplMembersInjector);
  }
}
