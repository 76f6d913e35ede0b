/*
 * Fills the two @Inject fields of CmnyTwoImageImpl, mUserRepository and mView, from providers
 * stored at construction. A factory or component obtains it through create, then calls
 * injectMembers on each new instance. The static injectMUserRepository and injectMView set a
 * single field from a provider passed in by the caller. Each injection calls get on the provider
 * again, so whether instances share an object depends on that provider's scope.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmnyTwoImageImpl_MembersInjector implements MembersInjector<CmnyTwoImageImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ICmnyTwoImageContract.IView> mViewProvider;

  public CmnyTwoImageImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICmnyTwoImageContract.IView> mViewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<CmnyTwoImageImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ICmnyTwoImageContract.IView> mViewProvider) {
    return new CmnyTwoImageImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(CmnyTwoImageImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      CmnyTwoImageImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      CmnyTwoImageImpl instance, Provider<ICmnyTwoImageContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
