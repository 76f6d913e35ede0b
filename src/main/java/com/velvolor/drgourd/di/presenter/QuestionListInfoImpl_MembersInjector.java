/*
 * Sets the repository and view fields of a QuestionListInfoImpl from two Dagger providers held
 * since construction. QuestionListInfoImpl_Factory runs injectMembers on every new presenter, so
 * both fields are filled before the presenter is used. The static helpers each write a single
 * field from a provider passed in by the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionListInfoImpl_MembersInjector
    implements MembersInjector<QuestionListInfoImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IQuestionListInfoContract.IView> mViewProvider;

  public QuestionListInfoImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IQuestionListInfoContract.IView> mViewProvider) {
    // These checks are active only with assertions enabled. When they are off, a null provider is
    // stored silently and fails later at get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<QuestionListInfoImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IQuestionListInfoContract.IView> mViewProvider) {
    return new QuestionListInfoImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(QuestionListInfoImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned before the view; whether get() returns a shared object depends on
    // the provider's scope.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance is not checked explicitly and fails at the field write.
   */
  public static void injectMUserRepository(
      QuestionListInfoImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      QuestionListInfoImpl instance, Provider<IQuestionListInfoContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
