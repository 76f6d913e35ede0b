/*
 * Dagger members injector that fills WalletActivity's mPresenter from a Provider. create builds
 * the injector, and injectMembers performs the assignment, rejecting a null instance.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IWalletContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<IWalletContract.IPresenter> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<IWalletContract.IPresenter> mPresenterProvider) {
    // The assert checks only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<IWalletContract.IPresenter> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that assigns the field from the given provider, without the null-instance
   * check.
   */
  public static void injectMPresenter(
      WalletActivity instance, Provider<IWalletContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
