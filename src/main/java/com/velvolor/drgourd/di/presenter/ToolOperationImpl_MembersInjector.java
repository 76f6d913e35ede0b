/*
 * Sets the two injectable fields of a ToolOperationImpl from Providers, either both at once
 * through injectMembers or one at a time through the static injectMUserRepository and injectMView
 * helpers. Each assignment calls get on its Provider, so what gets stored depends on that
 * Provider's scoping.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IToolOperationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolOperationImpl_MembersInjector implements MembersInjector<ToolOperationImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IToolOperationContract.IView> mViewProvider;

  public ToolOperationImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IToolOperationContract.IView> mViewProvider) {
    // Null Providers are caught here only when assertions are enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ToolOperationImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IToolOperationContract.IView> mViewProvider) {
    return new ToolOperationImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ToolOperationImpl instance) {
    // A null target gets a NullPointerException with an explicit message before either Provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      ToolOperationImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      ToolOperationImpl instance, Provider<IToolOperationContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
