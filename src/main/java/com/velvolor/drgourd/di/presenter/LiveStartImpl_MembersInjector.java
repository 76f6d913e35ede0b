/*
 * Sets the repository and view fields of an existing LiveStartImpl from two Providers.
 * injectMembers sets both fields at once, and the static helpers set one field each. Each
 * provider's get() is called at injection time, not when the injector is built.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveStartContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStartImpl_MembersInjector implements MembersInjector<LiveStartImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<ILiveStartContract.IView> mViewProvider;

  public LiveStartImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILiveStartContract.IView> mViewProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and throws a NullPointerException at its first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LiveStartImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ILiveStartContract.IView> mViewProvider) {
    return new LiveStartImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(LiveStartImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is fetched before the view. If injection is repeated on the same instance,
    // both fields are overwritten with fresh provider results.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(LiveStartImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(LiveStartImpl instance, Provider<ILiveStartContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
