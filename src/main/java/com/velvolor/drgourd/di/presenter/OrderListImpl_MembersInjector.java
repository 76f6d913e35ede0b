/*
 * Assigns the userRepository and mView fields of an OrderListImpl from two providers captured at
 * construction. injectMembers throws a NullPointerException on a null target, then takes one value
 * from each provider in field order. The static injectUserRepository and injectMView set a single
 * field from a caller-supplied provider, without the null check.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IOrderListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListImpl_MembersInjector implements MembersInjector<OrderListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOrderListContract.IView> mViewProvider;

  public OrderListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOrderListContract.IView> mViewProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<OrderListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOrderListContract.IView> mViewProvider) {
    return new OrderListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(OrderListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields in OrderListImpl have no access modifier, so they are package-private. That is
    // why this class must sit in the same package to assign them directly.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectUserRepository(
      OrderListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      OrderListImpl instance, Provider<IOrderListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
