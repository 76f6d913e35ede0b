/*
 * Assigns a UserRepository and a praise-list view from providers into a PraiseListImpl's fields.
 * injectMembers does both after a null check on the target. injectMUserRepository and injectMView
 * each do one, with the provider supplied per call. The value for each assignment is fetched with
 * the provider's get() at that moment, so sharing depends on the provider.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPraiseListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseListImpl_MembersInjector implements MembersInjector<PraiseListImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IPraiseListContract.IView> mViewProvider;

  public PraiseListImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPraiseListContract.IView> mViewProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PraiseListImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPraiseListContract.IView> mViewProvider) {
    return new PraiseListImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PraiseListImpl instance) {
    // Explicit message for a null target instead of the bare exception the field write would give.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      PraiseListImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    // No null check on instance; a null instance throws NullPointerException on this assignment.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      PraiseListImpl instance, Provider<IPraiseListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
