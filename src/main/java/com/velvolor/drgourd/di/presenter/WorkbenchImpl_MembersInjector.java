/*
 * Sets the view and repository fields of a WorkbenchImpl from two providers supplied at
 * construction or through create(). injectMembers assigns both fields in one step, repository
 * first, while the two static helpers each assign a single field from a provider the caller passes
 * in. Every assignment calls get() on its provider again.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchImpl_MembersInjector implements MembersInjector<WorkbenchImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IWorkbenchContract.IView> mViewProvider;

  public WorkbenchImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkbenchContract.IView> mViewProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces later, when
    // injectMembers calls it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<WorkbenchImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkbenchContract.IView> mViewProvider) {
    return new WorkbenchImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(WorkbenchImpl instance) {
    // The explicit check fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * No null check on the instance here, unlike injectMembers.
   */
  public static void injectMUserRepository(
      WorkbenchImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      WorkbenchImpl instance, Provider<IWorkbenchContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
