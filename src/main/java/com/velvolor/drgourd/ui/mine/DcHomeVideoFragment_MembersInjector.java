/*
 * Fills the presenter field of a DcHomeVideoFragment: create wraps a Provider, and injectMembers
 * or the static injectMPresenter calls get() once per call and assigns the result to mPresenter.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DcHomeVideoFragment_MembersInjector implements MembersInjector<DcHomeVideoFragment> {
  private final Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider;

  public DcHomeVideoFragment_MembersInjector(
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider shows up
    // later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DcHomeVideoFragment> create(
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    return new DcHomeVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DcHomeVideoFragment instance) {
    // A null fragment fails at once with an explicit NullPointerException, before the provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DcHomeVideoFragment instance,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
