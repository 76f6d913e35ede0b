/*
 * Fills SaveOrUpdateImpl's two injected fields from Providers held since construction.
 * injectMembers checks for a null instance, then sets the repository before the view. The static
 * methods set one field each from a Provider the caller passes in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveOrUpdateImpl_MembersInjector implements MembersInjector<SaveOrUpdateImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ISaveOrUpdateContract.IView> mViewProvider;

  public SaveOrUpdateImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISaveOrUpdateContract.IView> mViewProvider) {
    // These asserts act only when assertions are enabled, so a null provider otherwise fails
    // later, when injectMembers calls get() on it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SaveOrUpdateImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISaveOrUpdateContract.IView> mViewProvider) {
    return new SaveOrUpdateImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SaveOrUpdateImpl instance) {
    // This null check throws whether or not assertions are enabled, unlike the constructor's
    // asserts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * The static variants set a single field and do no null-instance check, so a null instance fails
   * with a plain NullPointerException.
   */
  public static void injectMUserRepository(
      SaveOrUpdateImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      SaveOrUpdateImpl instance, Provider<ISaveOrUpdateContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
