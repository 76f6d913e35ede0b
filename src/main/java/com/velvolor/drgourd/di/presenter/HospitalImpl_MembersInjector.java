/*
 * Sets mUserRepository and mView on a HospitalImpl from two stored providers. injectMembers is the
 * normal path and fills both fields. The static injectMUserRepository and injectMView set one
 * field from a provider the caller supplies.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHospitalContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalImpl_MembersInjector implements MembersInjector<HospitalImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IHospitalContract.IView> mViewProvider;

  public HospitalImpl_MembersInjector( Provider<UserRepository> mUserRepositoryProvider, Provider<IHospitalContract.IView> mViewProvider) {
    // The assert lines check only when assertions are enabled. Without them, a null provider is
    // accepted here and throws later, when get() is called during injection.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HospitalImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IHospitalContract.IView> mViewProvider) {
      return new HospitalImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(HospitalImpl instance) {
    // An explicit check gives a null target a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field order is repository, then view. Each injection asks both providers again.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * There is no instance null check in this helper, unlike injectMembers.
   */
  public static void injectMUserRepository(HospitalImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(HospitalImpl instance, Provider<IHospitalContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
