/*
 * Fills the two injected fields of a SetPasswordPresenterImpl, mUserRepository and mView, from the
 * providers given at construction. The factory calls injectMembers to set both fields on every
 * instance it creates. The static inject methods set a single field from a provider supplied per
 * call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordPresenterImpl_MembersInjector
    implements MembersInjector<SetPasswordPresenterImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ISetPasswordContract.IView> mViewProvider;

  public SetPasswordPresenterImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISetPasswordContract.IView> mViewProvider) {
    // These null checks apply only when assertions are enabled; otherwise a null provider is
    // stored and fails on its first get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SetPasswordPresenterImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISetPasswordContract.IView> mViewProvider) {
    return new SetPasswordPresenterImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SetPasswordPresenterImpl instance) {
    // A null target fails at once with a clear message rather than at a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked for a value on each injection, so whether the repository or view is
    // shared depends on their scope.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      SetPasswordPresenterImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      SetPasswordPresenterImpl instance, Provider<ISetPasswordContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
