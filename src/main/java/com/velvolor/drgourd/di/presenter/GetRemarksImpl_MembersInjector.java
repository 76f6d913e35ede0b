/*
 * Fills the userRepository and mView fields of a GetRemarksImpl from two Providers. injectMembers
 * rejects a null target and then sets both fields, repository first. The static
 * injectUserRepository and injectMView each set one field from a Provider supplied with the call.
 * Each assignment calls Provider.get() anew.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRemarksImpl_MembersInjector implements MembersInjector<GetRemarksImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IGetRemarksContract.IView> mViewProvider;

  public GetRemarksImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IGetRemarksContract.IView> mViewProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null Provider is stored
    // and fails at its first get().
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GetRemarksImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IGetRemarksContract.IView> mViewProvider) {
    return new GetRemarksImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GetRemarksImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * No explicit null check; a null instance throws on the field write.
   */
  public static void injectUserRepository(
      GetRemarksImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      GetRemarksImpl instance, Provider<IGetRemarksContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
