/*
 * Fills the injected fields of a BeansToCoinImpl from two providers held for the injector's
 * lifetime. injectMembers sets both fields in one call and rejects a null instance with a
 * NullPointerException. The two static helpers each set a single field from a provider passed in.
 * A provider is asked for a value on every injection, so what each instance receives depends on
 * that provider.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBeansToCoinContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeansToCoinImpl_MembersInjector
    implements MembersInjector<BeansToCoinImpl> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<IBeansToCoinContract.IView> mViewProvider;

  public BeansToCoinImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IBeansToCoinContract.IView> mViewProvider) {
    // These null checks hold only when assertions are enabled; otherwise a null provider is stored
    // as given.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<BeansToCoinImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IBeansToCoinContract.IView> mViewProvider) {
    return new BeansToCoinImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(BeansToCoinImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      BeansToCoinImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      BeansToCoinImpl instance, Provider<IBeansToCoinContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
