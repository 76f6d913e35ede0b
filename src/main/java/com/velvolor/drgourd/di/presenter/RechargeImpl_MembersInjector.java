package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IRechargeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the repository and view of a RechargeImpl from Dagger providers. RechargeImpl_Factory
 * calls injectMembers on every presenter it creates. The static methods set one field at a time
 * from a provider the caller passes in.
 */
public final class RechargeImpl_MembersInjector implements MembersInjector<RechargeImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IRechargeContract.IView> mViewProvider;

  public RechargeImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IRechargeContract.IView> mViewProvider) {
    // Java asserts only run with assertions enabled. Without them a null provider is stored and
    // fails at its first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<RechargeImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IRechargeContract.IView> mViewProvider) {
    return new RechargeImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(RechargeImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view, and the provider's scope decides whether get()
    // returns a shared object.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * There is no explicit null check on instance here, so a null instance fails at the field
   * assignment.
   */
  public static void injectMUserRepository(
      RechargeImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      RechargeImpl instance, Provider<IRechargeContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
