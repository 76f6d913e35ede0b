/*
 * Injects the user repository and feedback view into a FeedbackImpl from two providers kept since
 * construction. injectMembers rejects a null instance, then assigns both fields in one call. The
 * static injectMUserRepository and injectMView each assign a single field from a provider given by
 * the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IFeedBackContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackImpl_MembersInjector implements MembersInjector<FeedbackImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IFeedBackContract.IView> mViewProvider;

  public FeedbackImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IFeedBackContract.IView> mViewProvider) {
    // With assertions disabled, a null provider is accepted here and fails only when get is called
    // on it during injection.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(FeedbackImpl instance) {
    // The explicit check gives a clear message instead of a bare NullPointerException from the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static MembersInjector<FeedbackImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IFeedBackContract.IView> mViewProvider) {
    return new FeedbackImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  public static void injectMUserRepository(
      FeedbackImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      FeedbackImpl instance, Provider<IFeedBackContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
