/*
 * Fills the two @Inject fields of NoticeDetailsActivity, mPresenter and mUserService, from the
 * providers given to the constructor or to create. injectMembers sets both fields and rejects a
 * null activity with a NullPointerException, while the two static methods set one field each.
 * Every injection calls the provider's get, so what is stored depends on how that provider scopes
 * its instances.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.InvitePatientContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsActivity_MembersInjector implements MembersInjector<NoticeDetailsActivity> {
  private final Provider<InvitePatientContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public NoticeDetailsActivity_MembersInjector(
      Provider<InvitePatientContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // These checks run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<NoticeDetailsActivity> create(
      Provider<InvitePatientContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new NoticeDetailsActivity_MembersInjector(mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(NoticeDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPresenter(
      NoticeDetailsActivity instance,
      Provider<InvitePatientContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(
      NoticeDetailsActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
