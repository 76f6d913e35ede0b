/*
 * Fills the two injected presenter fields of SearchTypeFragment. It keeps one Provider for each
 * field. injectMembers rejects a null target, then sets both fields from each provider's get().
 * The two static methods set one field each.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.ISearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTypeFragment_MembersInjector implements MembersInjector<SearchTypeFragment> {
  private final Provider<ISearchContract.IPresenter> mPresenterProvider;

  private final Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider;

  public SearchTypeFragment_MembersInjector(
      Provider<ISearchContract.IPresenter> mPresenterProvider,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    // Java assertions run only when the JVM has them enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mLiveWatchPresenterProvider != null;
    this.mLiveWatchPresenterProvider = mLiveWatchPresenterProvider;
  }

  public static MembersInjector<SearchTypeFragment> create(
      Provider<ISearchContract.IPresenter> mPresenterProvider,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    return new SearchTypeFragment_MembersInjector(mPresenterProvider, mLiveWatchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so how many presenter instances exist depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mLiveWatchPresenter = mLiveWatchPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and does no null check on the instance.
   */
  public static void injectMPresenter(
      SearchTypeFragment instance, Provider<ISearchContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMLiveWatchPresenter(
      SearchTypeFragment instance,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    instance.mLiveWatchPresenter = mLiveWatchPresenterProvider.get();
  }
}
