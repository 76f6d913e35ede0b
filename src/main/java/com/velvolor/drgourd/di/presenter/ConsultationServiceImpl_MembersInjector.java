/*
 * Assigns ConsultationServiceImpl's repository and view fields from two providers kept since
 * construction. injectMembers rejects a null target and then sets the repository before the view,
 * calling each provider's get() every time. The static helpers each set one field from a provider
 * passed by the caller and skip the null-target check.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IConsultationServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationServiceImpl_MembersInjector
    implements MembersInjector<ConsultationServiceImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IConsultationServiceContract.IView> mViewProvider;

  public ConsultationServiceImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IConsultationServiceContract.IView> mViewProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, when
    // injectMembers calls get() on it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ConsultationServiceImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IConsultationServiceContract.IView> mViewProvider) {
    return new ConsultationServiceImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ConsultationServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Sets only the repository field; the view field stays as it was.
   */
  public static void injectMUserRepository(
      ConsultationServiceImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      ConsultationServiceImpl instance,
      Provider<IConsultationServiceContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
