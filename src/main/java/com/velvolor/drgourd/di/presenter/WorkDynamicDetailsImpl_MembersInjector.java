/*
 * Sets the repository and view fields of a WorkDynamicDetailsImpl from two providers, asking each
 * provider for a value on every injection. injectMembers fills both fields in one call and rejects
 * a null instance, while the two static helpers each set a single field. Because the fields are
 * assigned after construction, the presenter must not issue requests before this runs.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDynamicDetailsImpl_MembersInjector
    implements MembersInjector<WorkDynamicDetailsImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IWorkDynamicDetailsContract.IView> mViewProvider;

  public WorkDynamicDetailsImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkDynamicDetailsContract.IView> mViewProvider) {
    // Both checks are Java asserts, so they are skipped unless assertions are enabled at runtime.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<WorkDynamicDetailsImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkDynamicDetailsContract.IView> mViewProvider) {
    return new WorkDynamicDetailsImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(WorkDynamicDetailsImpl instance) {
    // A null target throws a NullPointerException with a clear message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every call, so whether the presenter gets a new or a shared
    // object depends on the provider.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      WorkDynamicDetailsImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      WorkDynamicDetailsImpl instance, Provider<IWorkDynamicDetailsContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
