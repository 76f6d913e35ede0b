/*
 * Fills SettingActivity's mPresenter and userService from two Providers, passed to the constructor
 * in that order. injectMembers rejects a null activity and sets both fields, calling get() on each
 * provider every time. The two static methods each set one field and skip the null check. Whether
 * instances are shared depends on how the providers are bound.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ISettingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<ISettingContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public SettingActivity_MembersInjector(
      Provider<ISettingContract.IPresenter> mPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // Each Java assert checks only when assertions are enabled; otherwise a null provider fails at
    // its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<ISettingContract.IPresenter> mPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before userService, so a failing presenter provider leaves
    // userService unset.
    instance.mPresenter = mPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectMPresenter(
      SettingActivity instance, Provider<ISettingContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectUserService(
      SettingActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
