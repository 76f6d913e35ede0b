/*
 * Fills HealthyRecordDetailActivity's iHealthyRecordDetailPresenter field from a Provider, either
 * through injectMembers or through the static injectIHealthyRecordDetailPresenter. create and the
 * constructor both just store the provider. Each injection calls get() on it once.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyRecordDetailActivity_MembersInjector
    implements MembersInjector<HealthyRecordDetailActivity> {
  private final Provider<IHealthyRecordDetailContract.IPresenter>
      iHealthyRecordDetailPresenterProvider;

  public HealthyRecordDetailActivity_MembersInjector(
      Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider) {
    // The assert catches a null provider only when Java assertions are enabled; otherwise the
    // failure comes later, at get().
    assert iHealthyRecordDetailPresenterProvider != null;
    this.iHealthyRecordDetailPresenterProvider = iHealthyRecordDetailPresenterProvider;
  }

  public static MembersInjector<HealthyRecordDetailActivity> create(
      Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider) {
    return new HealthyRecordDetailActivity_MembersInjector(iHealthyRecordDetailPresenterProvider);
  }

  @Override
  public void injectMembers(HealthyRecordDetailActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iHealthyRecordDetailPresenter = iHealthyRecordDetailPresenterProvider.get();
  }

  public static void injectIHealthyRecordDetailPresenter(
      HealthyRecordDetailActivity instance,
      Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider) {
    // This static form sets the same field as injectMembers but does not check the activity for
    // null.
    instance.iHealthyRecordDetailPresenter = iHealthyRecordDetailPresenterProvider.get();
  }
}
