/*
 * Sets the presenter field of IncomeBillActivity from a provider, asking the provider for a new
 * instance on every injection call.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IncomeBillContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeBillActivity_MembersInjector
        implements MembersInjector<IncomeBillActivity> {
  private final Provider<IncomeBillContract.IPresenter> mPresenterProvider;

  public IncomeBillActivity_MembersInjector(
      Provider<IncomeBillContract.IPresenter> mPresenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeBillActivity> create(
      Provider<IncomeBillContract.IPresenter> mPresenterProvider) {
    return new IncomeBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeBillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      IncomeBillActivity instance, Provider<IncomeBillContract.IPresenter> mPresenterProvider) {
    // Unlike injectMembers, this helper does not check instance for null before writing the field.
    instance.mPresenter = mPresenterProvider.get();
  }
}
