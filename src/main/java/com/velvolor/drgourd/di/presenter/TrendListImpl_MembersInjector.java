/*
 * Assigns userRepository and mView of a TrendListImpl from their Providers, both at once in
 * injectMembers or one each in the static helpers. Because the presenter's field is userRepository
 * rather than mUserRepository, the Provider and helper follow that name.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrendListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendListImpl_MembersInjector implements MembersInjector<TrendListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ITrendListContract.IView> mViewProvider;

  public TrendListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrendListContract.IView> mViewProvider) {
    // Assertions guard against null Providers only when enabled; otherwise get fails later on the
    // null reference.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<TrendListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ITrendListContract.IView> mViewProvider) {
    return new TrendListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(TrendListImpl instance) {
    // The null target check comes before any Provider.get call, so no value is fetched for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      TrendListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      TrendListImpl instance, Provider<ITrendListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
