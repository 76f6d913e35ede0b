/*
 * Dagger members injector that sets BlackNameActivity's presenter from its provider. injectMembers
 * rejects a null activity and takes a value from the provider on every call. The static
 * injectMPresenter makes the same assignment without the null check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IBlackNameContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackNameActivity_MembersInjector implements MembersInjector<BlackNameActivity> {
  private final Provider<IBlackNameContract.IPresenter> mPresenterProvider;

  public BlackNameActivity_MembersInjector(Provider<IBlackNameContract.IPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled, so a null provider otherwise fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlackNameActivity> create(Provider<IBlackNameContract.IPresenter> mPresenterProvider) {  
      return new BlackNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlackNameActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether the presenter is shared depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BlackNameActivity instance, Provider<IBlackNameContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
