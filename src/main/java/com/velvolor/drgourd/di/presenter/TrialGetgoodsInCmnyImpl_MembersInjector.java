/*
 * Fills the repository and view fields of a TrialGetgoodsInCmnyImpl from two stored providers.
 * injectMembers sets both fields, and the static helpers each set one field on a given instance.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialGetgoodsInCmnyImpl_MembersInjector
    implements MembersInjector<TrialGetgoodsInCmnyImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrialGetgoodsInCmnyContract.IView> mViewProvider;

  public TrialGetgoodsInCmnyImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialGetgoodsInCmnyContract.IView> mViewProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrialGetgoodsInCmnyImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialGetgoodsInCmnyContract.IView> mViewProvider) {
    return new TrialGetgoodsInCmnyImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrialGetgoodsInCmnyImpl instance) {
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
      TrialGetgoodsInCmnyImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrialGetgoodsInCmnyImpl instance,
      Provider<ITrialGetgoodsInCmnyContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
