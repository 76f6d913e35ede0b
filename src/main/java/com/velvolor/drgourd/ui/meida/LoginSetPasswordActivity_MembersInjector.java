/*
 * Sets the presenter and UserService fields of LoginSetPasswordActivity from Dagger Providers.
 * injectMembers fills both fields from the providers held since construction. The static helpers
 * each set one field from a provider given by the caller. Each field takes the provider's get()
 * result as it is, so sharing depends on the provider.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSetPasswordActivity_MembersInjector implements MembersInjector<LoginSetPasswordActivity> {
  private final Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginSetPasswordActivity_MembersInjector(
      Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is kept and
    // fails at get().
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<LoginSetPasswordActivity> create(
      Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginSetPasswordActivity_MembersInjector(iPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(LoginSetPasswordActivity instance) {
    // A null activity is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the activity's fields are package-private in this package.
    instance.iPresenter = iPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectIPresenter(
      LoginSetPasswordActivity instance,
      Provider<IUpdatePasswordContract.IPresenter> iPresenterProvider) {
    instance.iPresenter = iPresenterProvider.get();
  }

  public static void injectUserService(
      LoginSetPasswordActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
