/*
 * Sets TrialWinnerListActivity's injected presenter field for Dagger. injectMembers rejects a null
 * activity with a NullPointerException and otherwise assigns a fresh get from the stored provider.
 * The static injectMPresenter does the same from a provider passed in.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialWinnerListActivity_MembersInjector implements MembersInjector<TrialWinnerListActivity> {
  private final Provider<ITrialWinnerListContract.IPresenter> mPresenterProvider;

  public TrialWinnerListActivity_MembersInjector(
      Provider<ITrialWinnerListContract.IPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise fail later at
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrialWinnerListActivity> create(
      Provider<ITrialWinnerListContract.IPresenter> mPresenterProvider) {
    return new TrialWinnerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrialWinnerListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TrialWinnerListActivity instance,
      Provider<ITrialWinnerListContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
