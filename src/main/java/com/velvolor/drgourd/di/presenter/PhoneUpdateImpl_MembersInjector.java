/*
 * Fills the repository and view fields of a PhoneUpdateImpl from two providers. injectMembers
 * rejects a null target, then sets both fields, repository first. The static injectMUserRepository
 * and injectMView each set one field from a provider supplied per call. Each assignment calls that
 * provider's get() anew, so reuse of instances is up to the provider.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneUpdateImpl_MembersInjector implements MembersInjector<PhoneUpdateImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IPhoneUpdateContract.IView> mViewProvider;

  public PhoneUpdateImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPhoneUpdateContract.IView> mViewProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PhoneUpdateImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPhoneUpdateContract.IView> mViewProvider) {
    return new PhoneUpdateImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PhoneUpdateImpl instance) {
    // Throws a NullPointerException with a message rather than the bare one the first field write
    // would raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      PhoneUpdateImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Sets only mView and leaves mUserRepository as it was.
   */
  public static void injectMView(
      PhoneUpdateImpl instance, Provider<IPhoneUpdateContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
