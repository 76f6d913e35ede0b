/*
 * Fills LoginPassActivity's mLoginPresenter field from a Dagger Provider. injectMembers rejects a
 * null activity with a NullPointerException before calling the provider. The static
 * injectMLoginPresenter does the same assignment with no null check.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.ILoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPassActivity_MembersInjector
  implements MembersInjector<LoginPassActivity> {
    private final Provider<ILoginContract.IPresenter> mLoginPresenterProvider;

    public LoginPassActivity_MembersInjector(
      Provider<ILoginContract.IPresenter> mLoginPresenterProvider) {  
    // This assert runs only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails only when get() is called.
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

    public static MembersInjector<LoginPassActivity> create(
      Provider<ILoginContract.IPresenter> mLoginPresenterProvider) {
    return new LoginPassActivity_MembersInjector(mLoginPresenterProvider);
  }

    @Override
  public void injectMembers(LoginPassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is read from the provider on each call, so it is whatever the provider returns
    // at that moment.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMLoginPresenter(
      LoginPassActivity instance, Provider<ILoginContract.IPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
