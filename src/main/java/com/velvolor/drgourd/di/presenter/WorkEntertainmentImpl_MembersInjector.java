/*
 * Fills the repository and view fields of a WorkEntertainmentImpl from two providers held since
 * construction. injectMembers sets both fields in one call, repository first, while the static
 * helpers each set one field from a provider passed in by the caller. Each assignment asks its
 * provider again, so whether the same object is shared between presenters depends on how the
 * provider is scoped.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkEntertainmentImpl_MembersInjector
    implements MembersInjector<WorkEntertainmentImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IWorkEntertainmentContract.IView> mViewProvider;

  public WorkEntertainmentImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkEntertainmentContract.IView> mViewProvider) {
    // These asserts are skipped unless assertions are enabled; a null provider then fails only
    // when injectMembers calls get() on it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<WorkEntertainmentImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IWorkEntertainmentContract.IView> mViewProvider) {
    return new WorkEntertainmentImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(WorkEntertainmentImpl instance) {
    // Rejecting null here gives a clear message before any field assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectMUserRepository(
      WorkEntertainmentImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      WorkEntertainmentImpl instance,
      Provider<IWorkEntertainmentContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
