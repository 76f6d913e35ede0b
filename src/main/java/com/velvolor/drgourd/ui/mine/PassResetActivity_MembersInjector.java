/*
 * Fills PassResetActivity's mLoginPresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null activity and then assigns the field. The static
 * injectMLoginPresenter does the same assignment without the null check. Provider.get runs once
 * per injection.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.ISetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassResetActivity_MembersInjector implements MembersInjector<PassResetActivity> {
  private final Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider;

  public PassResetActivity_MembersInjector(Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider) {  
    // This check applies only when assertions are enabled at runtime.
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<PassResetActivity> create(Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider) {
      return new PassResetActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(PassResetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMLoginPresenter(PassResetActivity instance, Provider<ISetPasswordContract.IPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
