/*
 * Builds a LoginPresenterImpl for the Dagger graph. get() calls the no-argument constructor, then
 * lets the stored MembersInjector fill its injected fields before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  public LoginPresenterImpl_Factory(MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector) {
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
  }

  @Override
  public LoginPresenterImpl get() {
    // A new instance, with its own maxError counter at zero, is made on every call, so error
    // counting is not shared between instances.
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector, new LoginPresenterImpl());
  }

  public static Factory<LoginPresenterImpl> create(MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector) {
    return new LoginPresenterImpl_Factory(loginPresenterImplMembersInjector);
  }
}
