/*
 * Fills the presenter field of a CollectionActivity: create wraps a Provider, and injectMembers or
 * the static injectMPresenter calls get() on it once per call and assigns the result to
 * mPresenter.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.ICollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<ICollectionContract.IPresenter> mPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<ICollectionContract.IPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider shows up
    // later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(Provider<ICollectionContract.IPresenter> mPresenterProvider) {
    return new CollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // A null target fails at once with an explicit NullPointerException, before the provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CollectionActivity instance, Provider<ICollectionContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
