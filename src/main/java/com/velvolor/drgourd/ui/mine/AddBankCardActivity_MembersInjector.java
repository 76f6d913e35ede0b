/*
 * Dagger members injector for AddBankCardActivity. It keeps a presenter provider, and
 * injectMembers assigns provider.get() to the activity's mPresenter field, throwing
 * NullPointerException for a null activity. The static injectMPresenter does the same assignment
 * without that null check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IAddBankCardContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector
    implements MembersInjector<AddBankCardActivity> {
  private final Provider<IAddBankCardContract.IPresenter> mPresenterProvider;

  public AddBankCardActivity_MembersInjector(
      Provider<IAddBankCardContract.IPresenter> mPresenterProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankCardActivity> create(
      Provider<IAddBankCardContract.IPresenter> mPresenterProvider) {
    return new AddBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AddBankCardActivity instance,
      Provider<IAddBankCardContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
