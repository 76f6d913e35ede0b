/*
 * Fills HealthyRecordVideoImpl's userRepository and mView fields from providers passed at
 * construction. injectMembers assigns both fields after refusing a null instance. The static
 * injectUserRepository and injectMView each assign a single field from a provider given at call
 * time. Every assignment calls get() on its provider again, so the instances received depend on
 * that provider's scoping.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyRecordVideoImpl_MembersInjector
    implements MembersInjector<HealthyRecordVideoImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IHealthyRecordVideoContract.IView> mViewProvider;

  public HealthyRecordVideoImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IHealthyRecordVideoContract.IView> mViewProvider) {
    // These provider null checks only run when the JVM is started with assertions enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HealthyRecordVideoImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IHealthyRecordVideoContract.IView> mViewProvider) {
    return new HealthyRecordVideoImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(HealthyRecordVideoImpl instance) {
    // A null target is refused with a clear message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned first, then the view; neither is used by the presenter until one
    // of its methods runs.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * This static path skips the null check on instance, so a null instance fails on the assignment.
   */
  public static void injectUserRepository(
      HealthyRecordVideoImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      HealthyRecordVideoImpl instance,
      Provider<IHealthyRecordVideoContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
