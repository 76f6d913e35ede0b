package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IQuestionListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the repository and view fields of a QuestionListImpl from Dagger providers.
 * QuestionListImpl_Factory calls injectMembers on every presenter it builds. The static methods
 * let a caller set one field from a provider it passes in, without touching the other field.
 */
public final class QuestionListImpl_MembersInjector implements MembersInjector<QuestionListImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IQuestionListContract.IView> mViewProvider;

  public QuestionListImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IQuestionListContract.IView> mViewProvider) {
    // Java asserts are skipped unless assertions are enabled. In that case a null provider is
    // stored and fails only at the first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<QuestionListImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IQuestionListContract.IView> mViewProvider) {
    return new QuestionListImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(QuestionListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository field is filled before the view; get() may return a new or a shared object
    // depending on the provider's scope.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * There is no explicit null check on instance here, so a null instance fails at the field
   * assignment.
   */
  public static void injectMUserRepository(
      QuestionListImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      QuestionListImpl instance, Provider<IQuestionListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
