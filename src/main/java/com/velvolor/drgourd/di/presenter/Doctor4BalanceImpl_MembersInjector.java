/*
 * Assigns a Doctor4BalanceImpl's repository and view fields from two providers fixed at
 * construction. injectMembers rejects a null instance, then sets both fields in one call. The
 * static injectMUserRepository and injectMView each set one field from a provider supplied by the
 * caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Doctor4BalanceImpl_MembersInjector
    implements MembersInjector<Doctor4BalanceImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IDoctor4BalanceContract.IView> mViewProvider;

  public Doctor4BalanceImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IDoctor4BalanceContract.IView> mViewProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces at the first injectMembers call.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(Doctor4BalanceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether presenters share one repository or
    // view depends on how that provider is scoped.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static MembersInjector<Doctor4BalanceImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IDoctor4BalanceContract.IView> mViewProvider) {
    return new Doctor4BalanceImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  public static void injectMUserRepository(
      Doctor4BalanceImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      Doctor4BalanceImpl instance, Provider<IDoctor4BalanceContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
