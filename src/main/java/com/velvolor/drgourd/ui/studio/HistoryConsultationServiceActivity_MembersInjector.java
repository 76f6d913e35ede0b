/*
 * Dagger members injector that sets the activity's @Inject presenter field from a Provider,
 * calling get once per injection.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IConsultationServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryConsultationServiceActivity_MembersInjector implements MembersInjector<HistoryConsultationServiceActivity> {
  private final Provider<IConsultationServiceContract.IPresenter> mPresenterProvider;

  public HistoryConsultationServiceActivity_MembersInjector(Provider<IConsultationServiceContract.IPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryConsultationServiceActivity> create(Provider<IConsultationServiceContract.IPresenter> mPresenterProvider) {  
      return new HistoryConsultationServiceActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Runs when the component injects the activity. It rejects a null activity with an explicit
   * NullPointerException before it fetches the presenter.
   */
  @Override
  public void injectMembers(HistoryConsultationServiceActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form used for single-field injection. It skips the null check, so a null instance fails
   * on the field write itself.
   */
  public static void injectMPresenter(HistoryConsultationServiceActivity instance, Provider<IConsultationServiceContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
