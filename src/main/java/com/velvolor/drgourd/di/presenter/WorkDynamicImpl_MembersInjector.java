/*
 * Fills the repository and view fields of a WorkDynamicImpl from two providers, asking each
 * provider again on every injection. injectMembers sets both fields and refuses a null instance,
 * while the static helpers set a single field each. This must run before any presenter method,
 * because those methods use both fields at once.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDynamicImpl_MembersInjector implements MembersInjector<WorkDynamicImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IWorkDynamicContract.IView> mViewProvider;

  public WorkDynamicImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkDynamicContract.IView> mViewProvider) {
    // These are Java asserts, so null providers pass unchecked unless assertions are enabled at
    // runtime.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<WorkDynamicImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkDynamicContract.IView> mViewProvider) {
    return new WorkDynamicImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(WorkDynamicImpl instance) {
    // A null target fails immediately with a descriptive NullPointerException instead of on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      WorkDynamicImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      WorkDynamicImpl instance, Provider<IWorkDynamicContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
