/*
 * Sets CollectionImpl's mUserRepository and mView from two providers held since construction.
 * injectMembers fills both fields on one instance, and the static injectMUserRepository and
 * injectMView fill one field each from a given provider. Because get is called on every injection,
 * whether instances share a repository or view depends on the providers passed to create.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionImpl_MembersInjector implements MembersInjector<CollectionImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ICollectionContract.IView> mViewProvider;

  public CollectionImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICollectionContract.IView> mViewProvider) {
    // These asserts are checked only when assertions are enabled; without them, a null provider is
    // accepted here.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<CollectionImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICollectionContract.IView> mViewProvider) {
    return new CollectionImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(CollectionImpl instance) {
    // A null target is rejected immediately with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      CollectionImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      CollectionImpl instance, Provider<ICollectionContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
