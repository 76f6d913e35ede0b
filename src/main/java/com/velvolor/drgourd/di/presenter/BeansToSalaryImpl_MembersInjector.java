/*
 * Sets the injected fields of a BeansToSalaryImpl from a repository provider and a view provider
 * kept for the injector's lifetime. injectMembers fills both fields and throws a
 * NullPointerException for a null instance. The static helpers each assign one field from a
 * caller-supplied provider. Every injection calls get() on the providers again.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeansToSalaryImpl_MembersInjector
    implements MembersInjector<BeansToSalaryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<IBeansToSalaryContract.IView> mViewProvider;

  public BeansToSalaryImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IBeansToSalaryContract.IView> mViewProvider) {
    // The asserts guard against null providers only when assertions are on; otherwise nulls are
    // stored.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<BeansToSalaryImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IBeansToSalaryContract.IView> mViewProvider) {
    return new BeansToSalaryImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(BeansToSalaryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      BeansToSalaryImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      BeansToSalaryImpl instance, Provider<IBeansToSalaryContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
