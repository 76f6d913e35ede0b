/*
 * Writes the repository and view fields of a JobTitleImpl, using providers kept from construction.
 * Each injectMembers call first rejects a null instance with NullPointerException, then gets one
 * value from the repository provider and one from the view provider. The static inject helpers
 * take a provider argument and set a single field.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IJobTitleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class JobTitleImpl_MembersInjector implements MembersInjector<JobTitleImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IJobTitleContract.IView> mViewProvider;

  public JobTitleImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IJobTitleContract.IView> mViewProvider) {
    // With assertions disabled, which is the JVM default, a null provider passes here unnoticed.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<JobTitleImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IJobTitleContract.IView> mViewProvider) {
    return new JobTitleImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(JobTitleImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * There is no null check on the instance here, unlike injectMembers.
   */
  public static void injectMUserRepository(
      JobTitleImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      JobTitleImpl instance, Provider<IJobTitleContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
