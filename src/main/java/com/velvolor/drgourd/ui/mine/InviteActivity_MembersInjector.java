/*
 * Supplies InviteActivity's presenter and user service from two providers. The constructor keeps
 * the providers, and create is a static wrapper around it. Each injectMembers call takes a value
 * from both providers and assigns both fields, rejecting a null activity. The static inject
 * methods set one field each.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.InviteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InviteContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public InviteActivity_MembersInjector(
      Provider<InviteContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // Assertions run only when they are enabled, so otherwise a null provider shows up later, when
    // injectMembers calls get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<InviteContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new InviteActivity_MembersInjector(mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fields directly, which needs them to be non-private and in this package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only the presenter and leaves mUserService as it was.
   */
  public static void injectMPresenter(
      InviteActivity instance, Provider<InviteContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(
      InviteActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
