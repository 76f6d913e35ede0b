/*
 * Sets the userRepository and mView fields of a PatientsImpl from two providers kept since
 * construction. injectMembers rejects a null target with a NullPointerException, then reads the
 * repository provider before the view provider. injectUserRepository and injectMView each assign
 * one field from a provider passed with the call, and they skip the null check.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPatientsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientsImpl_MembersInjector implements MembersInjector<PatientsImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IPatientsContract.IView> mViewProvider;

  public PatientsImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IPatientsContract.IView> mViewProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null provider is kept
    // and fails when injectMembers calls get.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PatientsImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IPatientsContract.IView> mViewProvider) {
    return new PatientsImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PatientsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      PatientsImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      PatientsImpl instance, Provider<IPatientsContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
