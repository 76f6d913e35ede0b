package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IFirstLevelListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of NoticeActivity by direct assignment, so that field must not be
 * private.
 */
public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<IFirstLevelListContract.IPresenter> firstLevelListPresenterProvider;

  public NoticeActivity_MembersInjector(
      Provider<IFirstLevelListContract.IPresenter> firstLevelListPresenterProvider) {
    assert firstLevelListPresenterProvider != null;
    this.firstLevelListPresenterProvider = firstLevelListPresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<IFirstLevelListContract.IPresenter> firstLevelListPresenterProvider) {
    return new NoticeActivity_MembersInjector(firstLevelListPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firstLevelListPresenter = firstLevelListPresenterProvider.get();
  }

  public static void injectFirstLevelListPresenter(
      NoticeActivity instance,
      Provider<IFirstLevelListContract.IPresenter> firstLevelListPresenterProvider) {
    instance.firstLevelListPresenter = firstLevelListPresenterProvider.get();
  }
}
