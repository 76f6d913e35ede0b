/*
 * Fills MyApplication's package-private mUserService field with one Provider.get() per injection,
 * through the instance method or the static helper.
 */
package com.velvolor.drgourd.app;

import com.velvolor.drgourd.data.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<UserService> mUserServiceProvider;

  public MyApplication_MembersInjector(Provider<UserService> mUserServiceProvider) {
    // assert only checks when assertions are enabled.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<UserService> mUserServiceProvider) {
    return new MyApplication_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Rejects a null target before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Unlike injectMembers, it does no null check on instance.
   */
  public static void injectMUserService(MyApplication instance,
      Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
