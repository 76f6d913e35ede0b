/*
 * Dagger members injector for the bill-details screen. It holds a presenter provider and fills
 * mPresenter from provider.get() on each injection. injectMembers rejects a null instance with
 * NullPointerException, and the static injectMPresenter assigns the field without that check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeBillDetailsActivity_MembersInjector
    implements MembersInjector<IncomeBillDetailsActivity> {
  private final Provider<IncomeBillDetailsContract.IPresenter> mPresenterProvider;

  public IncomeBillDetailsActivity_MembersInjector(
      Provider<IncomeBillDetailsContract.IPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeBillDetailsActivity> create(
      Provider<IncomeBillDetailsContract.IPresenter> mPresenterProvider) {
    return new IncomeBillDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeBillDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scoping.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(IncomeBillDetailsActivity instance,
      Provider<IncomeBillDetailsContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
