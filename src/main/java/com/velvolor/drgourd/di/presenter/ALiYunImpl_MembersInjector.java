/*
 * Fills the three injectable fields of an ALiYunImpl from providers held since construction.
 * injectMembers sets all three in one pass, calling get() on each provider every time it runs. The
 * static inject methods each set a single field from a provider passed in by the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ALiYunImpl_MembersInjector implements MembersInjector<ALiYunImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IALiYunContract.IView> mViewProvider;

  public ALiYunImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<IALiYunContract.IView> mViewProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ALiYunImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<IALiYunContract.IView> mViewProvider) {
    return new ALiYunImpl_MembersInjector(
        mUserRepositoryProvider, mUserServiceProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ALiYunImpl instance) {
    // A null target fails here with a clear message rather than as a bare NullPointerException on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each provider is asked again on every injection.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check instance for null; a null there fails on
   * the field write.
   */
  public static void injectMUserRepository(
      ALiYunImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserService(
      ALiYunImpl instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMView(
      ALiYunImpl instance, Provider<IALiYunContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
