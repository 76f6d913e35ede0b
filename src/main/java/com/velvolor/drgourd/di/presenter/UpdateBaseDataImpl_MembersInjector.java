/*
 * Sets the mUserRepository and mView fields of an UpdateBaseDataImpl from two Providers kept since
 * construction. injectMembers fills both fields. The static helpers each set one field from a
 * caller-supplied Provider.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBaseDataImpl_MembersInjector
    implements MembersInjector<UpdateBaseDataImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IUpdateBaseDataContract.IView> mViewProvider;

  public UpdateBaseDataImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IUpdateBaseDataContract.IView> mViewProvider) {
    // Like any Java assert, these checks run only when assertions are enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<UpdateBaseDataImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IUpdateBaseDataContract.IView> mViewProvider) {
    return new UpdateBaseDataImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(UpdateBaseDataImpl instance) {
    // A null target is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This repository feeds all three of UpdateBaseDataImpl's requests. The view it receives
    // supplies the bindUntilDestroy transformer and all result callbacks.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * The static helpers change only one field and leave the other untouched.
   */
  public static void injectMUserRepository(
      UpdateBaseDataImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      UpdateBaseDataImpl instance, Provider<IUpdateBaseDataContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
