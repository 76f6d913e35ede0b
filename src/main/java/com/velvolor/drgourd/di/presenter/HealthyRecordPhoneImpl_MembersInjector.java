/*
 * Fills HealthyRecordPhoneImpl's userRepository and mView fields from providers held since
 * construction. injectMembers assigns both fields after refusing a null instance. The static
 * injectUserRepository and injectMView assign one field each from a provider passed in at call
 * time. Each assignment asks its provider anew, so the instances received follow that provider's
 * scoping.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyRecordPhoneImpl_MembersInjector
    implements MembersInjector<HealthyRecordPhoneImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IHealthyRecordPhoneContract.IView> mViewProvider;

  public HealthyRecordPhoneImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IHealthyRecordPhoneContract.IView> mViewProvider) {
    // These checks guard against null providers only when assertions are enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HealthyRecordPhoneImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IHealthyRecordPhoneContract.IView> mViewProvider) {
    return new HealthyRecordPhoneImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(HealthyRecordPhoneImpl instance) {
    // Null instances are rejected with a descriptive exception before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned before the view, but nothing in the presenter reads either field
    // during injection.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * This static helper performs no null check on instance, unlike injectMembers.
   */
  public static void injectUserRepository(
      HealthyRecordPhoneImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      HealthyRecordPhoneImpl instance,
      Provider<IHealthyRecordPhoneContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
