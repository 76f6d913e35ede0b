/*
 * Fills HealthyPhoneFragment's iPresenter field from a Provider, either through the
 * MembersInjector interface or through the static injectIPresenter helper. The provider is fixed
 * at construction, and each injection asks it for a value with get().
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyPhoneFragment_MembersInjector implements MembersInjector<HealthyPhoneFragment> {
  private final Provider<IHealthyRecordPhoneContract.IPresenter> iPresenterProvider;

  public HealthyPhoneFragment_MembersInjector(
      Provider<IHealthyRecordPhoneContract.IPresenter> iPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider shows up
    // only at the first get().
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
  }

  public static MembersInjector<HealthyPhoneFragment> create(
      Provider<IHealthyRecordPhoneContract.IPresenter> iPresenterProvider) {
    return new HealthyPhoneFragment_MembersInjector(iPresenterProvider);
  }

  @Override
  public void injectMembers(HealthyPhoneFragment instance) {
    // A null fragment is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iPresenter = iPresenterProvider.get();
  }

  public static void injectIPresenter(
      HealthyPhoneFragment instance,
      Provider<IHealthyRecordPhoneContract.IPresenter> iPresenterProvider) {
    // Unlike injectMembers, this static form does not check the fragment for null.
    instance.iPresenter = iPresenterProvider.get();
  }
}
