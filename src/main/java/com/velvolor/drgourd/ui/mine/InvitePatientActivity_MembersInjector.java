/*
 * Supplies InvitePatientActivity's presenter and user service from two providers. The constructor
 * stores them, and create is a static wrapper around that constructor. Each injectMembers call
 * takes a fresh value from each provider and assigns both fields, throwing for a null activity.
 * The two static inject methods set a single field each.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.InvitePatientContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePatientActivity_MembersInjector
    implements MembersInjector<InvitePatientActivity> {
  private final Provider<InvitePatientContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public InvitePatientActivity_MembersInjector(
      Provider<InvitePatientContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // These assertions take effect only when assertions are enabled; otherwise a null provider
    // fails later, when get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<InvitePatientActivity> create(
      Provider<InvitePatientContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new InvitePatientActivity_MembersInjector(mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(InvitePatientActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, so they must stay non-private and in the same package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only the presenter, without touching mUserService.
   */
  public static void injectMPresenter(
      InvitePatientActivity instance,
      Provider<InvitePatientContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the user service, leaving the presenter as it is.
   */
  public static void injectMUserService(
      InvitePatientActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
