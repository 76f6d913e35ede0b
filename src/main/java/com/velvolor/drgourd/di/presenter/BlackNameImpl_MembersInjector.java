/*
 * Fills the injected fields of a BlackNameImpl from two providers kept for the injector's
 * lifetime. injectMembers sets both fields in one call and rejects a null instance with a
 * NullPointerException. The two static helpers each set one field from a provider passed in. The
 * providers are queried anew on every injection.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBlackNameContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackNameImpl_MembersInjector implements MembersInjector<BlackNameImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<IBlackNameContract.IView> mViewProvider;

  public BlackNameImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IBlackNameContract.IView> mViewProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored as
    // given.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<BlackNameImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IBlackNameContract.IView> mViewProvider) {
    return new BlackNameImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(BlackNameImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      BlackNameImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      BlackNameImpl instance, Provider<IBlackNameContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
