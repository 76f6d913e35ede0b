/*
 * Assigns CommentDelImpl's mUserRepository and mView from the two providers stored at
 * construction. injectMembers sets both fields on one instance. The static injectMUserRepository
 * and injectMView set one field each from a provider supplied by the caller. A fresh get is made
 * on every injection, so sharing between instances follows the providers' scope.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICommentDelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDelImpl_MembersInjector implements MembersInjector<CommentDelImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ICommentDelContract.IView> mViewProvider;

  public CommentDelImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICommentDelContract.IView> mViewProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails only when get is first called.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<CommentDelImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICommentDelContract.IView> mViewProvider) {
    return new CommentDelImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(CommentDelImpl instance) {
    // Rejects a null target before any provider is touched, so no value is fetched for an instance
    // that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      CommentDelImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      CommentDelImpl instance, Provider<ICommentDelContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
