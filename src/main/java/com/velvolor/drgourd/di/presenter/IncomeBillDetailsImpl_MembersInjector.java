/*
 * Supplies an IncomeBillDetailsImpl with its UserRepository and IncomeBillDetailsContract.IView.
 * It does this through injectMembers, which sets both fields, or through two static helpers that
 * set one field each from a caller-given provider. The providers are fixed at construction and
 * reused for every instance.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeBillDetailsImpl_MembersInjector
    implements MembersInjector<IncomeBillDetailsImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IncomeBillDetailsContract.IView> mViewProvider;

  public IncomeBillDetailsImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IncomeBillDetailsContract.IView> mViewProvider) {
    // Asserts take effect only with assertions enabled. With them off, a null provider slips
    // through and throws later, inside injectMembers.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<IncomeBillDetailsImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IncomeBillDetailsContract.IView> mViewProvider) {
    return new IncomeBillDetailsImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(IncomeBillDetailsImpl instance) {
    // A null target is rejected with a message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned before the view. Each provider is asked again for every instance
    // injected.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * This helper skips the instance null check, so a null instance causes an unlabelled
   * NullPointerException.
   */
  public static void injectMUserRepository(
      IncomeBillDetailsImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      IncomeBillDetailsImpl instance,
      Provider<IncomeBillDetailsContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
