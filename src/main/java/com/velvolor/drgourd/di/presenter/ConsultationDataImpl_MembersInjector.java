/*
 * Fills ConsultationDataImpl's mUserRepository and mView from two providers stored at
 * construction. injectMembers sets both fields on one instance, and the static
 * injectMUserRepository and injectMView set one field each from a caller-supplied provider. Each
 * injection calls get anew, so whether different instances end up sharing a repository or view
 * depends on the scope of these providers.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IConsultationDataContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationDataImpl_MembersInjector
    implements MembersInjector<ConsultationDataImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IConsultationDataContract.IView> mViewProvider;

  public ConsultationDataImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IConsultationDataContract.IView> mViewProvider) {
    // These asserts are evaluated only with assertions enabled; otherwise a null provider is
    // stored and fails at its first use.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ConsultationDataImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IConsultationDataContract.IView> mViewProvider) {
    return new ConsultationDataImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ConsultationDataImpl instance) {
    // A null instance is rejected at once with a NullPointerException, before either provider's
    // get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      ConsultationDataImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      ConsultationDataImpl instance, Provider<IConsultationDataContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
