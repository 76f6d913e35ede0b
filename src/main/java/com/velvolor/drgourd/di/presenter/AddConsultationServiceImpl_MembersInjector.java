/*
 * Injects UserRepository and the consultation view into an AddConsultationServiceImpl. The two
 * providers are stored once; injectMembers then reads both on every call and writes them into the
 * instance's package-visible fields. The static helpers do the same for one field, using a
 * provider chosen by the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConsultationServiceImpl_MembersInjector
    implements MembersInjector<AddConsultationServiceImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IAddConsultationServiceContract.IView> mViewProvider;

  public AddConsultationServiceImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IAddConsultationServiceContract.IView> mViewProvider) {
    // With assertions disabled, a null provider is accepted here and only fails when injectMembers
    // calls it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<AddConsultationServiceImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IAddConsultationServiceContract.IView> mViewProvider) {
    return new AddConsultationServiceImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AddConsultationServiceImpl instance) {
    // A null instance throws NullPointerException with this message before either provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      AddConsultationServiceImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    // Writes only this field and leaves mView as it is.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      AddConsultationServiceImpl instance,
      Provider<IAddConsultationServiceContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
