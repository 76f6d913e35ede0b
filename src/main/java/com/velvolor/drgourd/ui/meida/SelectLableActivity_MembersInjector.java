/*
 * Fills SelectLableActivity's injected presenter field from one Provider. injectMembers rejects a
 * null activity and then assigns mPresenter from get(). The static injectMPresenter does the same
 * assignment without the null check.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.ISelectLabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLableActivity_MembersInjector implements MembersInjector<SelectLableActivity> {
  private final Provider<ISelectLabelContract.IPresenter> mPresenterProvider;

  public SelectLableActivity_MembersInjector(
      Provider<ISelectLabelContract.IPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectLableActivity> create(
      Provider<ISelectLabelContract.IPresenter> mPresenterProvider) {
    return new SelectLableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectLableActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectLableActivity instance,
      Provider<ISelectLabelContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
