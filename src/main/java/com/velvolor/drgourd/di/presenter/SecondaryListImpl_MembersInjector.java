/*
 * Fills the two injected fields of a SecondaryListImpl, userRepository and mView, from the
 * providers given at construction. injectMembers sets both fields on an existing object, and the
 * factory relies on it right after calling the constructor. The static inject methods each set one
 * field from a provider passed in per call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISecondaryListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondaryListImpl_MembersInjector
    implements MembersInjector<SecondaryListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ISecondaryListContract.IView> mViewProvider;

  public SecondaryListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ISecondaryListContract.IView> mViewProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SecondaryListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ISecondaryListContract.IView> mViewProvider) {
    return new SecondaryListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SecondaryListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each provider for every injection, so whether objects are shared depends
    // on the provider's scope.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      SecondaryListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      SecondaryListImpl instance,
      Provider<ISecondaryListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
