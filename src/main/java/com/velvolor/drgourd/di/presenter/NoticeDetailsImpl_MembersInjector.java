/*
 * Fills the userRepository and mView fields of a NoticeDetailsImpl from two providers.
 * injectMembers throws a NullPointerException for a null target before touching any provider, then
 * reads the repository provider and after it the view provider. injectUserRepository and
 * injectMView each set just one field, from a provider passed with the call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.INoticeDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsImpl_MembersInjector implements MembersInjector<NoticeDetailsImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<INoticeDetailsContract.IView> mViewProvider;

  public NoticeDetailsImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<INoticeDetailsContract.IView> mViewProvider) {
    // These Java assert checks run only when assertions are enabled. With assertions off, a null
    // provider is stored and fails later at get.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<NoticeDetailsImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<INoticeDetailsContract.IView> mViewProvider) {
    return new NoticeDetailsImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(NoticeDetailsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      NoticeDetailsImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      NoticeDetailsImpl instance, Provider<INoticeDetailsContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
