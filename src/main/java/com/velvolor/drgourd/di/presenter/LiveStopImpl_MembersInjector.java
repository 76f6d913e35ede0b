/*
 * Sets the repository and view fields of an existing LiveStopImpl from two Providers.
 * injectMembers sets both fields at once, and the static helpers set one field each. Each
 * provider's get() is called at injection time, not when the injector is built.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveStopContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStopImpl_MembersInjector implements MembersInjector<LiveStopImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<ILiveStopContract.IView> mViewProvider;

  public LiveStopImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILiveStopContract.IView> mViewProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and throws a NullPointerException at its first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LiveStopImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILiveStopContract.IView> mViewProvider) {
    return new LiveStopImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(LiveStopImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is fetched before the view. Repeating injection on the same instance
    // overwrites both fields with fresh provider results.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(LiveStopImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(LiveStopImpl instance, Provider<ILiveStopContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
