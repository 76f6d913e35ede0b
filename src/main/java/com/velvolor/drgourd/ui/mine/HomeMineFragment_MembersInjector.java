/*
 * Sets HomeMineFragment's mUserService and mPresenter by calling each Dagger provider's get on
 * every injection, user service first.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IHomeMineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMineFragment_MembersInjector implements MembersInjector<HomeMineFragment> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IHomeMineContract.IPresenter> mPresenterProvider;

  public HomeMineFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IHomeMineContract.IPresenter> mPresenterProvider) {
    // These checks run only when JVM assertions are enabled.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMineFragment> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IHomeMineContract.IPresenter> mPresenterProvider) {
    return new HomeMineFragment_MembersInjector(mUserServiceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMineFragment instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mUserService, without the null check in injectMembers.
   */
  public static void injectMUserService(
      HomeMineFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only mPresenter, without the null check in injectMembers.
   */
  public static void injectMPresenter(
      HomeMineFragment instance, Provider<IHomeMineContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
