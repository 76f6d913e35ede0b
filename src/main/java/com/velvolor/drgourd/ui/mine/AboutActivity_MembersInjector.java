/*
 * Fills AboutActivity's mPresenter field from a Dagger Provider. create wraps the provider, and
 * injectMembers writes whatever the provider's get returns into the field, after rejecting a null
 * activity.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<IUpdateContract.IPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<IUpdateContract.IPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<IUpdateContract.IPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same write for a caller holding its own provider; it has no null check, so
   * a null instance fails on the field write itself.
   */
  public static void injectMPresenter(
      AboutActivity instance, Provider<IUpdateContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
