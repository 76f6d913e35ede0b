/*
 * Fills SearchImpl's two injected fields from two Providers. injectMembers throws on a null
 * instance, then sets the repository before the view. The static inject methods set one field
 * each, for callers that inject fields separately.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchImpl_MembersInjector implements MembersInjector<SearchImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ISearchContract.IView> mViewProvider;

  public SearchImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISearchContract.IView> mViewProvider) {
    // These asserts act only with assertions enabled; a null provider otherwise surfaces when
    // injectMembers calls get() on it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SearchImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISearchContract.IView> mViewProvider) {
    return new SearchImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SearchImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs on every injection, so this class keeps no values of its own between
    // instances.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      SearchImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      SearchImpl instance, Provider<ISearchContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
