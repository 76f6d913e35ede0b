/*
 * Fills the two injectable fields of a NoticeDetailsMineActivity from Dagger providers. The
 * providers are handed in once, through create or the constructor, and kept for reuse. Each
 * injectMembers call asks each provider for a value and assigns the presenter first, then the user
 * service. The static inject methods set just one field each.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.InvitePatientContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsMineActivity_MembersInjector implements MembersInjector<NoticeDetailsMineActivity> {
  private final Provider<InvitePatientContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public NoticeDetailsMineActivity_MembersInjector(Provider<InvitePatientContract.IPresenter> mPresenterProvider, Provider<UserService> mUserServiceProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<NoticeDetailsMineActivity> create(Provider<InvitePatientContract.IPresenter> mPresenterProvider, Provider<UserService> mUserServiceProvider) {
    return new NoticeDetailsMineActivity_MembersInjector(mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(NoticeDetailsMineActivity instance) {
    // A null target is rejected before either provider is asked for a value, so no provider's
    // get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * These static helpers skip the null check, so a null instance fails on the field assignment
   * instead. Each call takes a fresh value from the provider it is given.
   */
  public static void injectMPresenter(NoticeDetailsMineActivity instance, Provider<InvitePatientContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(NoticeDetailsMineActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
