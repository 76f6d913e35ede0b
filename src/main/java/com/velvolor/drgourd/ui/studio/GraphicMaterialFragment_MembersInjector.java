/*
 * Fills GraphicMaterialFragment's two injected fields, mUserService and mPresenter, from Dagger
 * providers. injectMembers rejects a null fragment and pulls a value from each provider on every
 * call. The static inject methods set one field at a time from the provider they are given.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicMaterialFragment_MembersInjector implements MembersInjector<GraphicMaterialFragment> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IWorkDynamicContract.IPresenter> mPresenterProvider;

  public GraphicMaterialFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkDynamicContract.IPresenter> mPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until injectMembers calls get() on it.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GraphicMaterialFragment> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkDynamicContract.IPresenter> mPresenterProvider) {
    return new GraphicMaterialFragment_MembersInjector(mUserServiceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GraphicMaterialFragment instance) {
    // Throws before any provider is queried, so no provider value is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(
      GraphicMaterialFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPresenter(
      GraphicMaterialFragment instance,
      Provider<IWorkDynamicContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
