/*
 * Fills the two injected fields of a TrialChooseCmnyImpl presenter, its UserRepository and its
 * view, from Dagger providers. The constructor or create stores one provider per field.
 * injectMembers then takes one value from each provider and writes it into the presenter's
 * package-visible fields. The static inject methods do the same for a single field.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialChooseCmnyImpl_MembersInjector implements MembersInjector<TrialChooseCmnyImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrialChooseCmnyContract.IView> mViewProvider;

  public TrialChooseCmnyImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialChooseCmnyContract.IView> mViewProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails later at its first get().
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrialChooseCmnyImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrialChooseCmnyContract.IView> mViewProvider) {
    return new TrialChooseCmnyImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrialChooseCmnyImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      TrialChooseCmnyImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrialChooseCmnyImpl instance, Provider<ITrialChooseCmnyContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
