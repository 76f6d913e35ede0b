/*
 * Fills HealthyRecordDetailImpl's userRepository and mView fields from two providers supplied at
 * construction. injectMembers sets both fields after rejecting a null instance. The static
 * injectUserRepository and injectMView set a single field each from a provider given per call.
 * Every assignment asks its provider again, so the instances received depend on how those
 * providers are scoped.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyRecordDetailImpl_MembersInjector
    implements MembersInjector<HealthyRecordDetailImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IHealthyRecordDetailContract.IView> mViewProvider;

  public HealthyRecordDetailImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IHealthyRecordDetailContract.IView> mViewProvider) {
    // These null checks on the providers only run when the JVM has assertions enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HealthyRecordDetailImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IHealthyRecordDetailContract.IView> mViewProvider) {
    return new HealthyRecordDetailImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(HealthyRecordDetailImpl instance) {
    // A null instance is refused up front with a descriptive NullPointerException, before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view; the presenter reads neither until one of its methods
    // is called.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * This static path skips the null check, so a null instance fails on the assignment itself.
   */
  public static void injectUserRepository(
      HealthyRecordDetailImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      HealthyRecordDetailImpl instance,
      Provider<IHealthyRecordDetailContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
