/*
 * Fills the repository and view fields of a TrialListImpl from two stored providers. injectMembers
 * sets both fields, and the static helpers set one field each on a given instance.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialListImpl_MembersInjector implements MembersInjector<TrialListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrialListContract.IView> mViewProvider;

  public TrialListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialListContract.IView> mViewProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrialListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialListContract.IView> mViewProvider) {
    return new TrialListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrialListImpl instance) {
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
      TrialListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrialListImpl instance, Provider<ITrialListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
