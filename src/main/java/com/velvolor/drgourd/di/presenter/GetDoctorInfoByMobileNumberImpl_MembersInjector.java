/*
 * Fills the mUserRepository and mView fields of a GetDoctorInfoByMobileNumberImpl from providers.
 * injectMembers sets both fields in one call, and the static helpers set one field each from a
 * provider supplied by the caller. Providers are asked on every injection, so whether the
 * presenter shares its repository or view with other objects depends on each provider's scope.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDoctorInfoByMobileNumberImpl_MembersInjector implements MembersInjector<GetDoctorInfoByMobileNumberImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IGetDoctorInfoByMobileNumberContract.IView> mViewProvider;

  public GetDoctorInfoByMobileNumberImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetDoctorInfoByMobileNumberContract.IView> mViewProvider) {
    // Each provider is null-checked only when assertions are enabled. Otherwise a null provider
    // fails inside injectMembers.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GetDoctorInfoByMobileNumberImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetDoctorInfoByMobileNumberContract.IView> mViewProvider) {
    return new GetDoctorInfoByMobileNumberImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GetDoctorInfoByMobileNumberImpl instance) {
    // A null target is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers afresh. Repeated injection can replace both collaborators of an
    // existing presenter.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      GetDoctorInfoByMobileNumberImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      GetDoctorInfoByMobileNumberImpl instance,
      Provider<IGetDoctorInfoByMobileNumberContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
