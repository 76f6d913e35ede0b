/*
 * Sets GoodAtagsImpl's two injected fields, the UserRepository and the IGoodAtagsContract view,
 * from providers held since construction. injectMembers sets both in one call, while the static
 * injectMUserRepository and injectMView each set one field from a provider passed in. Each call
 * asks its provider again, so whether presenters share a repository or view depends on how those
 * providers are scoped.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGoodAtagsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodAtagsImpl_MembersInjector
    implements MembersInjector<GoodAtagsImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IGoodAtagsContract.IView> mViewProvider;

  public GoodAtagsImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGoodAtagsContract.IView> mViewProvider) {
    // Like the factory, these null checks only run with assertions enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GoodAtagsImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGoodAtagsContract.IView> mViewProvider) {
    return new GoodAtagsImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GoodAtagsImpl instance) {
    // A null instance is rejected with a clear message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does no null check on instance, so a null instance
   * fails with a plain NullPointerException on assignment.
   */
  public static void injectMUserRepository(
      GoodAtagsImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      GoodAtagsImpl instance, Provider<IGoodAtagsContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
