/*
 * Fills the three injected fields of a LoginPresenterImpl from providers held since construction:
 * the user repository, the user service and the login view. A caller builds the injector through
 * create or the constructor, then calls injectMembers on a presenter that already exists. Each
 * call asks every provider for a new get, so whether presenters share instances depends on how
 * those providers behave. The static inject methods set one field at a time, from a provider
 * passed in with each call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ILoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<ILoginContract.IView> mViewProvider;

  public LoginPresenterImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<ILoginContract.IView> mViewProvider) {
    // These are Java assert statements, so a null provider is caught here only when assertions are
    // enabled. Otherwise the null is stored and fails later as a NullPointerException inside
    // injectMembers.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LoginPresenterImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<ILoginContract.IView> mViewProvider) {
    return new LoginPresenterImpl_MembersInjector(
        mUserRepositoryProvider, mUserServiceProvider, mViewProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      LoginPresenterImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserService(
      LoginPresenterImpl instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMView(
      LoginPresenterImpl instance, Provider<ILoginContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
