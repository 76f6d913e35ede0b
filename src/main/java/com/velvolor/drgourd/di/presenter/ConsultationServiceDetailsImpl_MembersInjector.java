/*
 * Fills the two injectable fields of ConsultationServiceDetailsImpl from providers held since
 * construction. injectMembers sets the repository first and then the view, asking each provider
 * for a value on every call, so whether instances are shared depends on the providers. The static
 * inject methods each set a single field from a provider passed in directly, without the
 * null-target check that injectMembers applies.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationServiceDetailsImpl_MembersInjector
    implements MembersInjector<ConsultationServiceDetailsImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IConsultationServiceDetailsContract.IView> mViewProvider;

  public ConsultationServiceDetailsImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IConsultationServiceDetailsContract.IView> mViewProvider) {
    // Like the assert below, this is enforced only when assertions are enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ConsultationServiceDetailsImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IConsultationServiceDetailsContract.IView> mViewProvider) {
    return new ConsultationServiceDetailsImpl_MembersInjector(
        mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ConsultationServiceDetailsImpl instance) {
    // Rejects a null target up front with a descriptive message, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      ConsultationServiceDetailsImpl instance,
      Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      ConsultationServiceDetailsImpl instance,
      Provider<IConsultationServiceDetailsContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
