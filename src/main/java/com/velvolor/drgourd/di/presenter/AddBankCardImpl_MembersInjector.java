/*
 * Sets the repository and view fields of an AddBankCardImpl from two providers supplied at
 * construction. injectMembers fills both together, and each static inject method fills one field
 * from a caller-given provider.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardImpl_MembersInjector implements MembersInjector<AddBankCardImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IAddBankCardContract.IView> mViewProvider;

  public AddBankCardImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IAddBankCardContract.IView> mViewProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<AddBankCardImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IAddBankCardContract.IView> mViewProvider) {
    return new AddBankCardImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AddBankCardImpl instance) {
    // Rejects a null target before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set first, then the view, and each comes from its own get() call on every
    // injection.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      AddBankCardImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    // There is no null check on instance here, unlike in injectMembers.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      AddBankCardImpl instance, Provider<IAddBankCardContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
