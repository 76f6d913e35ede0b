/*
 * Fills SendGiftListActivity.mPresenter from a Provider. injectMembers throws NullPointerException
 * for a null activity and calls get() on every injection, so whether the presenter is shared
 * follows the provider's binding. The static injectMPresenter makes the same assignment without
 * the null check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.ISendGiftListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendGiftListActivity_MembersInjector
    implements MembersInjector<SendGiftListActivity> {
  private final Provider<ISendGiftListContract.IPresenter> mPresenterProvider;

  public SendGiftListActivity_MembersInjector(
      Provider<ISendGiftListContract.IPresenter> mPresenterProvider) {
    // A Java assert checks only when assertions are enabled; otherwise a null provider fails later
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendGiftListActivity> create(
      Provider<ISendGiftListContract.IPresenter> mPresenterProvider) {
    return new SendGiftListActivity_MembersInjector(mPresenterProvider);  }

  @Override
  public void injectMembers(SendGiftListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SendGiftListActivity instance,
      Provider<ISendGiftListContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
