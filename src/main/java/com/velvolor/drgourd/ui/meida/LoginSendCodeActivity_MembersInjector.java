/*
 * Fills the two presenter fields of LoginSendCodeActivity from Dagger Providers. injectMembers
 * uses the providers stored at construction and sets both fields at once. The static inject
 * helpers each set one field from a provider passed in. Each field gets whatever its provider's
 * get() returns, so the provider decides whether the object is new or shared.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.ILoginContract;
import com.velvolor.drgourd.di.contract.ISendCodeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSendCodeActivity_MembersInjector implements MembersInjector<LoginSendCodeActivity> {
  private final Provider<ILoginContract.IPresenter> mLoginPresenterProvider;

  private final Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider;

  public LoginSendCodeActivity_MembersInjector(
      Provider<ILoginContract.IPresenter> mLoginPresenterProvider,
      Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored and fails
    // later at get().
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mSendCodePresenterProvider != null;
    this.mSendCodePresenterProvider = mSendCodePresenterProvider;
  }

  public static MembersInjector<LoginSendCodeActivity> create(
      Provider<ILoginContract.IPresenter> mLoginPresenterProvider,
      Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider) {
    return new LoginSendCodeActivity_MembersInjector(
        mLoginPresenterProvider, mSendCodePresenterProvider);
  }

  @Override
  public void injectMembers(LoginSendCodeActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this injector in the same package assign them
    // directly.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mSendCodePresenter = mSendCodePresenterProvider.get();
  }

  public static void injectMLoginPresenter(
      LoginSendCodeActivity instance,
      Provider<ILoginContract.IPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMSendCodePresenter(
      LoginSendCodeActivity instance,
      Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider) {
    instance.mSendCodePresenter = mSendCodePresenterProvider.get();
  }
}
