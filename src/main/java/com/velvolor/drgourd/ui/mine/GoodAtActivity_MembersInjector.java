/*
 * Assigns GoodAtActivity's presenter field from a provider. injectMembers fetches a presenter on
 * each call and throws NullPointerException for a null activity. create wraps the constructor, and
 * injectMPresenter assigns the field for a given activity and provider.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IGoodAtagsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodAtActivity_MembersInjector implements MembersInjector<GoodAtActivity> {
  private final Provider<IGoodAtagsContract.IPresenter> mPresenterProvider;

  public GoodAtActivity_MembersInjector(
      Provider<IGoodAtagsContract.IPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodAtActivity> create(
      Provider<IGoodAtagsContract.IPresenter> mPresenterProvider) {
    return new GoodAtActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodAtActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      GoodAtActivity instance, Provider<IGoodAtagsContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
