/*
 * Sets the repository and view fields of a MemberListImpl from two providers held since
 * construction. injectMembers rejects a null target with a NullPointerException, then calls get
 * once on each provider, repository first. The static inject methods set a single field from a
 * provider the caller supplies, and they do not check the target for null.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IMemberListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListImpl_MembersInjector implements MembersInjector<MemberListImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IMemberListContract.IView> mViewProvider;

  public MemberListImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IMemberListContract.IView> mViewProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<MemberListImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IMemberListContract.IView> mViewProvider) {
    return new MemberListImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(MemberListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call draws a new value from the provider, so injecting the same presenter twice
    // replaces both fields with whatever the providers return at that time.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      MemberListImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      MemberListImpl instance, Provider<IMemberListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
