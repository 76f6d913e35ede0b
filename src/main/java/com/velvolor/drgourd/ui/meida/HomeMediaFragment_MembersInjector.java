/*
 * Injects the UserService field of HomeMediaFragment from a Provider, calling get() once per
 * injection.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMediaFragment_MembersInjector implements MembersInjector<HomeMediaFragment> {
  private final Provider<UserService> mUserServiceProvider;

  public HomeMediaFragment_MembersInjector(Provider<UserService> mUserServiceProvider) {
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<HomeMediaFragment> create(
      Provider<UserService> mUserServiceProvider) {
    return new HomeMediaFragment_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(HomeMediaFragment instance) {
    // A null instance fails fast with an explicit NullPointerException; the static
    // injectMUserService below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserService(
      HomeMediaFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
