/*
 * Fills SelectCommunityActivity's presenter field from a Provider: injectMembers checks the
 * instance and assigns mPresenter, create wraps a provider in a new injector, and the static
 * helper assigns the field directly.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ICmnyListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommunityActivity_MembersInjector implements MembersInjector<SelectCommunityActivity> {
  private final Provider<ICmnyListContract.IPresenter> mPresenterProvider;

  public SelectCommunityActivity_MembersInjector(
      Provider<ICmnyListContract.IPresenter> mPresenterProvider) {  

    // The assert runs only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCommunityActivity> create(
      Provider<ICmnyListContract.IPresenter> mPresenterProvider) {
    return new SelectCommunityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCommunityActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; the provider's binding decides whether the presenter is new or
    // shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectCommunityActivity instance, Provider<ICmnyListContract.IPresenter> mPresenterProvider) {
    // Same assignment as injectMembers, but without the null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
