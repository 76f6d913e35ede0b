/*
 * Fills the repository and view fields of a TrialGoodImpl from two stored providers. injectMembers
 * sets both fields, and the static helpers set one field each on a given instance.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialGoodContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialGoodImpl_MembersInjector implements MembersInjector<TrialGoodImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrialGoodContract.IView> mViewProvider;

  public TrialGoodImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialGoodContract.IView> mViewProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrialGoodImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialGoodContract.IView> mViewProvider) {
    return new TrialGoodImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrialGoodImpl instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view. Each get() asks the provider anew, so sharing of
    // instances depends on the provider's scope.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      TrialGoodImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrialGoodImpl instance, Provider<ITrialGoodContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
