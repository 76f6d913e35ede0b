/*
 * Fills SaveRecordImpl's userRepository and mView fields from two Providers. injectMembers rejects
 * a null instance and then assigns both fields in order. The static methods assign one field each
 * from a Provider the caller passes in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISaveRecordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveRecordImpl_MembersInjector implements MembersInjector<SaveRecordImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ISaveRecordContract.IView> mViewProvider;

  public SaveRecordImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ISaveRecordContract.IView> mViewProvider) {
    // With assertions disabled these checks do nothing, and a null provider fails later, at
    // injection time.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SaveRecordImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ISaveRecordContract.IView> mViewProvider) {
    return new SaveRecordImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SaveRecordImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls fresh values from the providers, so injecting the same instance twice can
    // replace its fields with different objects.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      SaveRecordImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      SaveRecordImpl instance, Provider<ISaveRecordContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
