/*
 * Fills a LiveGetInfoImpl's repository and view fields from two providers captured at
 * construction. injectMembers refuses a null instance with NullPointerException, then asks the
 * repository provider and the view provider once each, in that order. The static helpers set one
 * field from a provider supplied on each call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LiveGetInfoImpl_MembersInjector implements MembersInjector<LiveGetInfoImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ILiveGetInfoContract.IView> mViewProvider;

  public LiveGetInfoImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILiveGetInfoContract.IView> mViewProvider) {
    // These asserts guard against null providers only when the JVM runs with assertions enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LiveGetInfoImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILiveGetInfoContract.IView> mViewProvider) {
    return new LiveGetInfoImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(LiveGetInfoImpl instance) {
    // The null check comes before any provider is called, so a null target uses up no provided
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      LiveGetInfoImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      LiveGetInfoImpl instance, Provider<ILiveGetInfoContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
