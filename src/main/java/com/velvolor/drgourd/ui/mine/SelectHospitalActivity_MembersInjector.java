/*
 * Fills SelectHospitalActivity.mPresenter from a Provider. injectMembers rejects a null activity
 * and calls get() on every injection, so whether activities share one presenter depends on how the
 * provider is bound. The static injectMPresenter makes the same assignment without the null check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IHospitalContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHospitalActivity_MembersInjector
    implements MembersInjector<SelectHospitalActivity> {
  private final Provider<IHospitalContract.IPresenter> mPresenterProvider;

  public SelectHospitalActivity_MembersInjector(
      Provider<IHospitalContract.IPresenter> mPresenterProvider) {
    // A Java assert only runs when assertions are enabled, so otherwise a null provider is first
    // noticed when get() is called on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectHospitalActivity> create(
      Provider<IHospitalContract.IPresenter> mPresenterProvider) {
    return new SelectHospitalActivity_MembersInjector(mPresenterProvider);  }

  @Override
  public void injectMembers(SelectHospitalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectHospitalActivity instance,
      Provider<IHospitalContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
