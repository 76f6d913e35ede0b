/*
 * Sets the two injected fields of a TrialWinnerListImpl, its user repository and its view, from
 * Providers held since construction. injectMembers fills both fields in one call. The static
 * helpers each set one field from a Provider that the caller passes in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialWinnerListImpl_MembersInjector
    implements MembersInjector<TrialWinnerListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrialWinnerListContract.IView> mViewProvider;

  public TrialWinnerListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialWinnerListContract.IView> mViewProvider) {
    // These asserts run only when Java assertions are enabled; the Providers are stored here and
    // are not queried until injection.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrialWinnerListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialWinnerListContract.IView> mViewProvider) {
    return new TrialWinnerListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrialWinnerListImpl instance) {
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is asked again on every injection, so whether two instances share a repository
    // or a view depends on what the Provider returns.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      TrialWinnerListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrialWinnerListImpl instance, Provider<ITrialWinnerListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
