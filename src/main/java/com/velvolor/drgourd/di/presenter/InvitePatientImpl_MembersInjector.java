/*
 * Injects the view and user repository into an InvitePatientImpl from providers stored when the
 * injector is built. A full injection throws NullPointerException for a null target before
 * touching either provider, then asks the repository provider first and the view provider second,
 * once each per call. The static helpers fill one field each, using a provider the caller passes
 * in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.InvitePatientContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InvitePatientImpl_MembersInjector implements MembersInjector<InvitePatientImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<InvitePatientContract.IView> mViewProvider;

  public InvitePatientImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<InvitePatientContract.IView> mViewProvider) {
    // These assert checks take effect only with JVM assertions enabled, so otherwise a null
    // provider is not refused here.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<InvitePatientImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<InvitePatientContract.IView> mViewProvider) {
    return new InvitePatientImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(InvitePatientImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      InvitePatientImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      InvitePatientImpl instance, Provider<InvitePatientContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
