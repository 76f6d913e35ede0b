/*
 * Sets the repository and view fields of an InviteImpl from two providers held since construction.
 * injectMembers refuses a null target, then reads each provider once per call, repository first
 * and then view. The two static helpers each fill just one field, from a provider given by the
 * caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.InviteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InviteImpl_MembersInjector implements MembersInjector<InviteImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<InviteContract.IView> mViewProvider;

  public InviteImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<InviteContract.IView> mViewProvider) {
    // An assert is skipped unless assertions are enabled, so in a normal run these lines do not
    // reject a null provider.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<InviteImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<InviteContract.IView> mViewProvider) {
    return new InviteImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(InviteImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance. A null instance fails
   * with the JVM's own NullPointerException on the field write.
   */
  public static void injectMUserRepository(
      InviteImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(InviteImpl instance, Provider<InviteContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
