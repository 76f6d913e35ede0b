/*
 * Fills the repository and view fields of a TrialFeedbackListImpl from two stored providers.
 * injectMembers sets both fields, and the static helpers set one field each on a given instance.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialFeedbackListImpl_MembersInjector
    implements MembersInjector<TrialFeedbackListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrialFeedbackListContract.IView> mViewProvider;

  public TrialFeedbackListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialFeedbackListContract.IView> mViewProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrialFeedbackListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialFeedbackListContract.IView> mViewProvider) {
    return new TrialFeedbackListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrialFeedbackListImpl instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view. Each get() asks the provider anew, so whether
    // presenters share one instance depends on that provider's scope.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      TrialFeedbackListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrialFeedbackListImpl instance, Provider<ITrialFeedbackListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
