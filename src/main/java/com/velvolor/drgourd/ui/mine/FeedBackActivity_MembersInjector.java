/*
 * Dagger member injector that fills FeedBackActivity's mPresenter field from the presenter
 * provider each time injectMembers runs. The static injectMPresenter does the same for a given
 * instance, without the null check.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IFeedBackContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<IFeedBackContract.IPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<IFeedBackContract.IPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<IFeedBackContract.IPresenter> mPresenterProvider) {  
      return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FeedBackActivity instance, Provider<IFeedBackContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
