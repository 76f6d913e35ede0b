/*
 * Supplies UpdatePasswordPresenterImpl objects. get builds a new presenter with the no-argument
 * constructor and has the stored members injector fill its repository and view fields before
 * returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdatePasswordPresenterImpl_Factory
    implements Factory<UpdatePasswordPresenterImpl> {
  private final MembersInjector<UpdatePasswordPresenterImpl>
      updatePasswordPresenterImplMembersInjector;

  public UpdatePasswordPresenterImpl_Factory(
      MembersInjector<UpdatePasswordPresenterImpl> updatePasswordPresenterImplMembersInjector) {
    // Like any Java assert, this check runs only when assertions are enabled at run time.
    assert updatePasswordPresenterImplMembersInjector != null;
    this.updatePasswordPresenterImplMembersInjector = updatePasswordPresenterImplMembersInjector;
  }

  @Override
  public UpdatePasswordPresenterImpl get() {
    // A fresh presenter is made on every call, so no two callers share one.
    return MembersInjectors.injectMembers(
        updatePasswordPresenterImplMembersInjector, new UpdatePasswordPresenterImpl());
  }

  public static Factory<UpdatePasswordPresenterImpl> create(
      MembersInjector<UpdatePasswordPresenterImpl> updatePasswordPresenterImplMembersInjector) {
    return new UpdatePasswordPresenterImpl_Factory(updatePasswordPresenterImplMembersInjector);
  }
}
