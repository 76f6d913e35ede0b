/*
 * Builds SetPasswordPresenterImpl objects for Dagger: get() runs the no-argument constructor, then
 * lets the stored members injector fill the repository and view fields before returning the
 * presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SetPasswordPresenterImpl_Factory implements Factory<SetPasswordPresenterImpl> {
  private final MembersInjector<SetPasswordPresenterImpl> setPasswordPresenterImplMembersInjector;

  public SetPasswordPresenterImpl_Factory(
      MembersInjector<SetPasswordPresenterImpl> setPasswordPresenterImplMembersInjector) {
    assert setPasswordPresenterImplMembersInjector != null;
    this.setPasswordPresenterImplMembersInjector = setPasswordPresenterImplMembersInjector;
  }

  @Override
  public SetPasswordPresenterImpl get() {
    // Each call creates a separate presenter, and this factory keeps no instance.
    return MembersInjectors.injectMembers(
        setPasswordPresenterImplMembersInjector, new SetPasswordPresenterImpl());
  }

  public static Factory<SetPasswordPresenterImpl> create(
      MembersInjector<SetPasswordPresenterImpl> setPasswordPresenterImplMembersInjector) {
    return new SetPasswordPresenterImpl_Factory(setPasswordPresenterImplMembersInjector);
  }
}
