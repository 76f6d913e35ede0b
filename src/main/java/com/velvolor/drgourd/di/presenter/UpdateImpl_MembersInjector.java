/*
 * Sets the mUserRepository and mView fields of an UpdateImpl from two Providers held since
 * construction. injectMembers fills both fields. The static helpers each set one field from a
 * Provider passed by the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateImpl_MembersInjector implements MembersInjector<UpdateImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IUpdateContract.IView> mViewProvider;

  public UpdateImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IUpdateContract.IView> mViewProvider) {
    // These asserts take effect only when Java assertions are enabled at run time.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<UpdateImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IUpdateContract.IView> mViewProvider) {
    return new UpdateImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(UpdateImpl instance) {
    // A null target fails immediately with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider's get is called once per injection, repository first and view second.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      UpdateImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      UpdateImpl instance, Provider<IUpdateContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
