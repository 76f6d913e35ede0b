/*
 * Fills the two injected fields of a FirstLevelListImpl from providers. injectMembers sets both
 * fields in one call, while each static helper sets a single field from a provider it is given,
 * without needing an injector instance. The providers are queried on every injection, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IFirstLevelListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstLevelListImpl_MembersInjector implements MembersInjector<FirstLevelListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFirstLevelListContract.IView> mViewProvider;

  public FirstLevelListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFirstLevelListContract.IView> mViewProvider) {
    // Both providers are checked only when assertions are enabled. A null one would otherwise
    // surface as a NullPointerException during injectMembers.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<FirstLevelListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFirstLevelListContract.IView> mViewProvider) {
    return new FirstLevelListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(FirstLevelListImpl instance) {
    // A null target fails fast, before any provider is queried, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again instead of reusing a cached value. Injecting the same
    // presenter twice may therefore replace its repository and view.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      FirstLevelListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      FirstLevelListImpl instance, Provider<IFirstLevelListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
