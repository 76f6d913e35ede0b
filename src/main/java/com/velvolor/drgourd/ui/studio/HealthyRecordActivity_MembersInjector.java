/*
 * Fills HealthyRecordActivity's patientsPresenter field from a Provider, either through
 * injectMembers or through the static injectPatientsPresenter. The provider is stored once at
 * construction, and get() is called on it for every injection.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IPatientsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyRecordActivity_MembersInjector
    implements MembersInjector<HealthyRecordActivity> {
  private final Provider<IPatientsContract.IPresenter> patientsPresenterProvider;

  public HealthyRecordActivity_MembersInjector(
      Provider<IPatientsContract.IPresenter> patientsPresenterProvider) {
    // The assert checks the provider only when Java assertions are enabled.
    assert patientsPresenterProvider != null;
    this.patientsPresenterProvider = patientsPresenterProvider;
  }

  public static MembersInjector<HealthyRecordActivity> create(
      Provider<IPatientsContract.IPresenter> patientsPresenterProvider) {
    return new HealthyRecordActivity_MembersInjector(patientsPresenterProvider);
  }

  @Override
  public void injectMembers(HealthyRecordActivity instance) {
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.patientsPresenter = patientsPresenterProvider.get();
  }

  public static void injectPatientsPresenter(
      HealthyRecordActivity instance,
      Provider<IPatientsContract.IPresenter> patientsPresenterProvider) {
    // This static helper sets the field directly, with no null check on the activity.
    instance.patientsPresenter = patientsPresenterProvider.get();
  }
}
