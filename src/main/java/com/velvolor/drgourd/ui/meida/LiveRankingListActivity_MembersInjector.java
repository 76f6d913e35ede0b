/*
 * Injects the gift ranking presenter into LiveRankingListActivity. injectMembers reads one value
 * from the stored provider and assigns it to the activity's iPresenter field, and injectIPresenter
 * does the same from a provider the caller passes in.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.IGiftRankingListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRankingListActivity_MembersInjector implements MembersInjector<LiveRankingListActivity> {
  private final Provider<IGiftRankingListContract.IPresenter> iPresenterProvider;

  public LiveRankingListActivity_MembersInjector(
      Provider<IGiftRankingListContract.IPresenter> iPresenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails later, at get().
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
  }

  public static MembersInjector<LiveRankingListActivity> create(
      Provider<IGiftRankingListContract.IPresenter> iPresenterProvider) {
    return new LiveRankingListActivity_MembersInjector(iPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRankingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iPresenter = iPresenterProvider.get();
  }

  public static void injectIPresenter(LiveRankingListActivity instance,
      Provider<IGiftRankingListContract.IPresenter> iPresenterProvider) {
    instance.iPresenter = iPresenterProvider.get();
  }
}
