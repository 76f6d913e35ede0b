/*
 * Fills the two injected fields of a HomeMineImpl, mUserRepository and mView, from the providers
 * given to the constructor or to create. injectMembers sets both fields on one instance. The
 * static helpers each set a single field from a provider the caller passes in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHomeMineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMineImpl_MembersInjector implements MembersInjector<HomeMineImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IHomeMineContract.IView> mViewProvider;

  public HomeMineImpl_MembersInjector( Provider<UserRepository> mUserRepositoryProvider, Provider<IHomeMineContract.IView> mViewProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and it fails with a NullPointerException at the first injectMembers call.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HomeMineImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IHomeMineContract.IView> mViewProvider) {
      return new HomeMineImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(HomeMineImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view. Each injection calls get() on the providers again;
    // nothing is cached here.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance, so a null instance fails at the field
   * write with a plain NullPointerException.
   */
  public static void injectMUserRepository(HomeMineImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(HomeMineImpl instance, Provider<IHomeMineContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
