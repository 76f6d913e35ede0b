/*
 * Sets the activity's presenter field from a Dagger Provider. The component's inject call, made in
 * the activity's initComponent, reaches injectMembers. A null activity throws
 * NullPointerException, and each call takes a new get() from the provider.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IConsultationServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationServiceActivity_MembersInjector
    implements MembersInjector<ConsultationServiceActivity> {
  private final Provider<IConsultationServiceContract.IPresenter> mPresenterProvider;

  public ConsultationServiceActivity_MembersInjector(
      Provider<IConsultationServiceContract.IPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsultationServiceActivity> create(
      Provider<IConsultationServiceContract.IPresenter> mPresenterProvider) {
    return new ConsultationServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsultationServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static form of the same field write, for callers that already hold a provider.
   */
  public static void injectMPresenter(
      ConsultationServiceActivity instance,
      Provider<IConsultationServiceContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
