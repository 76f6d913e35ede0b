/*
 * Injects the two presenter fields of HomeMediaIntoFragment, the media-list presenter and the
 * live-watch presenter, from two Providers. create wraps the constructor. injectMembers sets both
 * fields on one instance, while each of the two static methods sets a single field. Every
 * assignment takes a fresh get() from its provider.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.IGetMediaListContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMediaIntoFragment_MembersInjector
    implements MembersInjector<HomeMediaIntoFragment> {
  private final Provider<IGetMediaListContract.IPresenter> mGetMediaListPresenterProvider;

  private final Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider;

  public HomeMediaIntoFragment_MembersInjector(
      Provider<IGetMediaListContract.IPresenter> mGetMediaListPresenterProvider,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    // The asserts check each provider for null only when assertions are enabled.
    assert mGetMediaListPresenterProvider != null;
    this.mGetMediaListPresenterProvider = mGetMediaListPresenterProvider;
    assert mLiveWatchPresenterProvider != null;
    this.mLiveWatchPresenterProvider = mLiveWatchPresenterProvider;
  }

  public static MembersInjector<HomeMediaIntoFragment> create(
      Provider<IGetMediaListContract.IPresenter> mGetMediaListPresenterProvider,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    return new HomeMediaIntoFragment_MembersInjector(
        mGetMediaListPresenterProvider, mLiveWatchPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMediaIntoFragment instance) {
    // A null instance is rejected before either provider is called; the static single-field
    // methods do not check for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetMediaListPresenter = mGetMediaListPresenterProvider.get();
    instance.mLiveWatchPresenter = mLiveWatchPresenterProvider.get();
  }

  public static void injectMGetMediaListPresenter(
      HomeMediaIntoFragment instance,
      Provider<IGetMediaListContract.IPresenter> mGetMediaListPresenterProvider) {
    instance.mGetMediaListPresenter = mGetMediaListPresenterProvider.get();
  }

  public static void injectMLiveWatchPresenter(
      HomeMediaIntoFragment instance,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    instance.mLiveWatchPresenter = mLiveWatchPresenterProvider.get();
  }
}
