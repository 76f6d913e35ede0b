/*
 * Supplies GetPasswordActivity's send-code presenter from a provider held by the injector, or from
 * one passed directly to the static injectMPresenter.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.ISendCodeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPasswordActivity_MembersInjector implements MembersInjector<GetPasswordActivity> {
  private final Provider<ISendCodeContract.IPresenter> mPresenterProvider;

  public GetPasswordActivity_MembersInjector(Provider<ISendCodeContract.IPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetPasswordActivity> create(Provider<ISendCodeContract.IPresenter> mPresenterProvider) {  
      return new GetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetPasswordActivity instance) {  
    // Rejects a null activity before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so injecting twice may replace the presenter with
    // another instance, depending on the binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(GetPasswordActivity instance, Provider<ISendCodeContract.IPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
