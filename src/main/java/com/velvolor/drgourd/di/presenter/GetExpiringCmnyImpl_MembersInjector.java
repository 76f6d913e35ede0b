/*
 * Fills the two injected fields of a GetExpiringCmnyImpl, its repository and its view, from the
 * Providers handed to the constructor or to create. injectMembers null-checks the target and then
 * sets the repository before the view. Each of the two static methods sets one field from a
 * Provider passed in with the call. Every assignment calls Provider.get() anew, so the Provider's
 * own binding decides whether the same object comes back each time.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetExpiringCmnyImpl_MembersInjector
    implements MembersInjector<GetExpiringCmnyImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IGetExpiringCmnyListContract.IView> mViewProvider;

  public GetExpiringCmnyImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetExpiringCmnyListContract.IView> mViewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and only fails at the first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GetExpiringCmnyImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetExpiringCmnyListContract.IView> mViewProvider) {
    return new GetExpiringCmnyImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GetExpiringCmnyImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails on the field
   * write itself.
   */
  public static void injectMUserRepository(
      GetExpiringCmnyImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      GetExpiringCmnyImpl instance, Provider<IGetExpiringCmnyListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
