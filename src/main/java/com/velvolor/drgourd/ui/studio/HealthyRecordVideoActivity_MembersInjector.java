/*
 * Dagger members injector that fills the activity's @Inject presenter field from a Provider,
 * calling get once per injection.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Created through create with the presenter provider from the component; injectMembers is the path
 * taken when the component's inject(activity) runs.
 */
public final class HealthyRecordVideoActivity_MembersInjector implements MembersInjector<HealthyRecordVideoActivity> {
  private final Provider<IHealthyRecordVideoContract.IPresenter> iHealthyRecordVideoPresenterProvider;

  public HealthyRecordVideoActivity_MembersInjector(Provider<IHealthyRecordVideoContract.IPresenter> iHealthyRecordVideoPresenterProvider) {  
    // A Java assert runs only when assertions are enabled, so with them off a null provider is
    // first noticed when injectMembers calls get.
    assert iHealthyRecordVideoPresenterProvider != null;
    this.iHealthyRecordVideoPresenterProvider = iHealthyRecordVideoPresenterProvider;
  }

  public static MembersInjector<HealthyRecordVideoActivity> create(Provider<IHealthyRecordVideoContract.IPresenter> iHealthyRecordVideoPresenterProvider) {  
      return new HealthyRecordVideoActivity_MembersInjector(iHealthyRecordVideoPresenterProvider);
  }

  @Override
  public void injectMembers(HealthyRecordVideoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iHealthyRecordVideoPresenter = iHealthyRecordVideoPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does no explicit null check, so a null instance
   * fails with a plain NullPointerException on the field write.
   */
  public static void injectIHealthyRecordVideoPresenter(HealthyRecordVideoActivity instance, Provider<IHealthyRecordVideoContract.IPresenter> iHealthyRecordVideoPresenterProvider) {
    instance.iHealthyRecordVideoPresenter = iHealthyRecordVideoPresenterProvider.get();
  }
}
