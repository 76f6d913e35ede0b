/*
 * Fills the repository and view fields of a GetAutStatusImpl from providers. injectMembers sets
 * both fields together, and each static helper sets one field from a provider passed in, without
 * an injector instance. Each injection asks the providers afresh, so sharing of instances follows
 * the providers' scoping.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetAutStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAutStatusImpl_MembersInjector implements MembersInjector<GetAutStatusImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IGetAutStatusContract.IView> mViewProvider;

  public GetAutStatusImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IGetAutStatusContract.IView> mViewProvider) {
    // Provider null checks run only when assertions are enabled. A null provider otherwise fails
    // later, inside injectMembers.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GetAutStatusImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IGetAutStatusContract.IView> mViewProvider) {
    return new GetAutStatusImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GetAutStatusImpl instance) {
    // Throws before touching either provider, so a null target never leaves half-finished work
    // behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call. Re-injecting an existing presenter can
    // therefore swap its collaborators.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      GetAutStatusImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      GetAutStatusImpl instance, Provider<IGetAutStatusContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
