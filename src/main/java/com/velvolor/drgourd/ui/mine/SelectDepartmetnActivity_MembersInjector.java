/*
 * Fills the mPresenter field of SelectDepartmetnActivity from a Provider, either on an instance
 * through injectMembers or through the static injectMPresenter with a given provider.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IDepartmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDepartmetnActivity_MembersInjector implements MembersInjector<SelectDepartmetnActivity> {
  private final Provider<IDepartmentContract.IPresenter> mPresenterProvider;

  public SelectDepartmetnActivity_MembersInjector(
      Provider<IDepartmentContract.IPresenter> mPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDepartmetnActivity> create(
      Provider<IDepartmentContract.IPresenter> mPresenterProvider) {
    return new SelectDepartmetnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDepartmetnActivity instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectDepartmetnActivity instance,
      Provider<IDepartmentContract.IPresenter> mPresenterProvider) {
    // With no null check here, a null instance causes a NullPointerException on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
