/*
 * Sets the repository and view fields of a DoctorHomeImpl from providers captured at construction.
 * injectMembers fills both after refusing a null instance. injectMUserRepository and injectMView
 * each fill one field from a caller-supplied provider and do no null check on the instance, so a
 * null instance fails on the field write.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IDoctorHomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorHomeImpl_MembersInjector implements MembersInjector<DoctorHomeImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IDoctorHomeContract.IView> mViewProvider;

  public DoctorHomeImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IDoctorHomeContract.IView> mViewProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(DoctorHomeImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is fetched before the view, with one get per provider per injection.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static MembersInjector<DoctorHomeImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IDoctorHomeContract.IView> mViewProvider) {
    return new DoctorHomeImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  public static void injectMUserRepository(
      DoctorHomeImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      DoctorHomeImpl instance, Provider<IDoctorHomeContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
