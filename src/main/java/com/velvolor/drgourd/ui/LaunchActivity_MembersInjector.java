/*
 * Assigns LaunchActivity's presenter field from a provider, either through an injector built by
 * create or through the static injectMPresenter.
 */
package com.velvolor.drgourd.ui;

import com.velvolor.drgourd.di.contract.IUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<IUpdateContract.IPresenter> mPresenterProvider;

  public LaunchActivity_MembersInjector(Provider<IUpdateContract.IPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<IUpdateContract.IPresenter> mPresenterProvider) {
    return new LaunchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A null target throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Uses the provider passed in, not one held by any injector instance.
   */
  public static void injectMPresenter(
      LaunchActivity instance, Provider<IUpdateContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
