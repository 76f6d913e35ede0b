/*
 * Fills the two injected fields of an IncomeBillImpl presenter, its user repository and its view,
 * from providers captured at construction. Each injectMembers call pulls one value from each
 * provider, repository first and then view. The static single-field helpers do the same for one
 * field at a time, using a provider the caller passes in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IncomeBillContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class IncomeBillImpl_MembersInjector implements MembersInjector<IncomeBillImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IncomeBillContract.IView> mViewProvider;

  public IncomeBillImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IncomeBillContract.IView> mViewProvider) {
    // The assert lines check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and fails with NullPointerException at its first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<IncomeBillImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IncomeBillContract.IView> mViewProvider) {
    return new IncomeBillImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(IncomeBillImpl instance) {
    // A null target is rejected before either provider is asked for a value, so no get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      IncomeBillImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(IncomeBillImpl instance, Provider<IncomeBillContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
