/*
 * Supplies UpdateAgreeRefuseImpl objects. get constructs a new presenter and then lets the stored
 * members injector set its repository and view fields before handing it back.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateAgreeRefuseImpl_Factory implements Factory<UpdateAgreeRefuseImpl> {
  private final MembersInjector<UpdateAgreeRefuseImpl> updateAgreeRefuseImplMembersInjector;

  public UpdateAgreeRefuseImpl_Factory(
      MembersInjector<UpdateAgreeRefuseImpl> updateAgreeRefuseImplMembersInjector) {
    assert updateAgreeRefuseImplMembersInjector != null;
    this.updateAgreeRefuseImplMembersInjector = updateAgreeRefuseImplMembersInjector;
  }

  @Override
  public UpdateAgreeRefuseImpl get() {
    // Every call returns a separate instance, and the factory keeps no reference to what it built.
    return MembersInjectors.injectMembers(
        updateAgreeRefuseImplMembersInjector, new UpdateAgreeRefuseImpl());
  }

  public static Factory<UpdateAgreeRefuseImpl> create(
      MembersInjector<UpdateAgreeRefuseImpl> updateAgreeRefuseImplMembersInjector) {
    return new UpdateAgreeRefuseImpl_Factory(updateAgreeRefuseImplMembersInjector);
  }
}
