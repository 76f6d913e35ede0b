/*
 * Sets the mUserRepository and mView fields of a GetVideoListImpl from two Providers.
 * injectMembers throws on a null target and otherwise fills both, repository before view. The two
 * static methods each fill a single field from a Provider given with the call. Each assignment
 * calls Provider.get() again.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVideoListImpl_MembersInjector implements MembersInjector<GetVideoListImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IGetVideoListContract.IView> mViewProvider;

  public GetVideoListImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetVideoListContract.IView> mViewProvider) {
    // With assertions disabled these checks are skipped, and a null Provider only fails when get()
    // is first called.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GetVideoListImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetVideoListContract.IView> mViewProvider) {
    return new GetVideoListImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GetVideoListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Lacks the null check of injectMembers; a null instance fails on the field assignment.
   */
  public static void injectMUserRepository(
      GetVideoListImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      GetVideoListImpl instance, Provider<IGetVideoListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
