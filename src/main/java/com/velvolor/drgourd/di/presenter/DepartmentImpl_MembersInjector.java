/*
 * Fills the two injectable fields of a DepartmentImpl, the user repository and the view, from
 * providers held since construction. A caller builds it through create or the constructor, then
 * calls injectMembers on an existing instance. The two static methods each set one field from a
 * provider passed in directly.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IDepartmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentImpl_MembersInjector
    implements MembersInjector<DepartmentImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IDepartmentContract.IView> mViewProvider;

  public DepartmentImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IDepartmentContract.IView> mViewProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, when get is called on it.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(DepartmentImpl instance) {
    // Unlike the static single-field injectors below, this path rejects a null instance with an
    // explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static MembersInjector<DepartmentImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IDepartmentContract.IView> mViewProvider) {
    return new DepartmentImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  public static void injectMUserRepository(
      DepartmentImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      DepartmentImpl instance, Provider<IDepartmentContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
