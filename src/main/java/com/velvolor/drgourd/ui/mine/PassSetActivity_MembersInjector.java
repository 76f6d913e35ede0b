/*
 * Sets the two @Inject fields of PassSetActivity from stored providers. injectMembers fills both
 * for one instance; the static methods each fill a single field from a provider passed in. Every
 * assignment calls get() at that moment, so repeated injection asks the providers again.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassSetActivity_MembersInjector implements MembersInjector<PassSetActivity> {
  private final Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public PassSetActivity_MembersInjector(
      Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<PassSetActivity> create(
      Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // Same as calling the constructor directly.
    return new PassSetActivity_MembersInjector(iPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(PassSetActivity instance) {
    // Rejects a null instance before asking either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iPresenter = iPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectIPresenter(
      PassSetActivity instance, Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider) {
    instance.iPresenter = iPresenterProvider.get();
  }

  public static void injectUserService(
      PassSetActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
