/*
 * Sets CommunityPutRedImpl's mUserRepository and mView from providers fixed at construction.
 * injectMembers fills both fields on a given instance, while the static injectMUserRepository and
 * injectMView each fill one field from a provider supplied by the caller. Every injection calls
 * the provider's get again, so whether instances share objects depends on how those providers are
 * scoped.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPutRedImpl_MembersInjector
    implements MembersInjector<CommunityPutRedImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ICommunityPutRedContract.IView> mViewProvider;

  public CommunityPutRedImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICommunityPutRedContract.IView> mViewProvider) {
    // These asserts take effect only when assertions are enabled; without them, a null provider
    // passes here and fails at its first get.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<CommunityPutRedImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICommunityPutRedContract.IView> mViewProvider) {
    return new CommunityPutRedImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(CommunityPutRedImpl instance) {
    // A null instance causes an immediate NullPointerException, so neither provider is called for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      CommunityPutRedImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      CommunityPutRedImpl instance, Provider<ICommunityPutRedContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
