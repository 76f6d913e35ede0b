/*
 * Fills the userRepository and mView fields of an OrderStateImpl from two providers fixed at
 * construction. injectMembers throws a NullPointerException on a null target, then calls get once
 * on each provider. The static single-field methods set one field from a provider handed in with
 * each call, with no null check on the target.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IOrderStateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStateImpl_MembersInjector implements MembersInjector<OrderStateImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOrderStateContract.IView> mViewProvider;

  public OrderStateImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOrderStateContract.IView> mViewProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<OrderStateImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOrderStateContract.IView> mViewProvider) {
    return new OrderStateImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(OrderStateImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A second injectMembers call on the same presenter overwrites both fields with new provider
    // values.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      OrderStateImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      OrderStateImpl instance, Provider<IOrderStateContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
