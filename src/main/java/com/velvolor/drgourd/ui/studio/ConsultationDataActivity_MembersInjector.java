/*
 * Dagger members injector that sets ConsultationDataActivity's presenter field from a provider.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IConsultationDataContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationDataActivity_MembersInjector implements MembersInjector<ConsultationDataActivity> {
  private final Provider<IConsultationDataContract.IPresenter> mPresenterProvider;

  /**
   * Stores the provider; the null check is an assert, so it runs only with assertions enabled.
   */
  public ConsultationDataActivity_MembersInjector(
      Provider<IConsultationDataContract.IPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsultationDataActivity> create(
      Provider<IConsultationDataContract.IPresenter> mPresenterProvider) {
    return new ConsultationDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultationDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Static setter that lets a caller fill mPresenter from any provider without an injector
   * instance.
   */
  public static void injectMPresenter(
      ConsultationDataActivity instance,
      Provider<IConsultationDataContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
