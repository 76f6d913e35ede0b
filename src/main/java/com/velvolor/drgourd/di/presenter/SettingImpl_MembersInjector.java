/*
 * Fills the package-private fields of a SettingImpl from two Providers: injectMembers sets both on
 * an existing instance, while the static helpers set one field each from a Provider passed in.
 * SettingImpl_Factory runs injectMembers right after construction.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISettingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingImpl_MembersInjector implements MembersInjector<SettingImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ISettingContract.IView> mViewProvider;

  public SettingImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISettingContract.IView> mViewProvider) {
    // These asserts run only with assertions enabled; otherwise a null Provider is stored and the
    // NullPointerException appears only when get is called on it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SettingImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISettingContract.IView> mViewProvider) {
    return new SettingImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SettingImpl instance) {
    // A null target is rejected up front before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      SettingImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      SettingImpl instance, Provider<ISettingContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
