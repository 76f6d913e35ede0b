/*
 * Fills LoginResetPasswordActivity's mLoginPresenter field with the set-password presenter from a
 * Dagger Provider. injectMembers throws a NullPointerException for a null activity before using
 * the provider. The static injectMLoginPresenter does the same assignment with no null check.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.ISetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginResetPasswordActivity_MembersInjector
  implements MembersInjector<LoginResetPasswordActivity> {
    private final Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider;

    public LoginResetPasswordActivity_MembersInjector(
      Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider) {  
    // This assert runs only when JVM assertions are enabled. With them off, a null provider gets
    // through here and fails later, at get().
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

    public static MembersInjector<LoginResetPasswordActivity> create(
      Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider) {
    return new LoginResetPasswordActivity_MembersInjector(mLoginPresenterProvider);
  }

    @Override
  public void injectMembers(LoginResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each call means each injection takes whatever the provider returns at that
    // time.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMLoginPresenter(
      LoginResetPasswordActivity instance, Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
