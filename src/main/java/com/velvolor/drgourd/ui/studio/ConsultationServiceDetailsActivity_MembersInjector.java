package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and user service fields of the activity from their providers.
 */
public final class ConsultationServiceDetailsActivity_MembersInjector implements MembersInjector<ConsultationServiceDetailsActivity> {
  private final Provider<IConsultationServiceDetailsContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public ConsultationServiceDetailsActivity_MembersInjector(
      Provider<IConsultationServiceDetailsContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // With assertions enabled, null providers are rejected here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<ConsultationServiceDetailsActivity> create(
      Provider<IConsultationServiceDetailsContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new ConsultationServiceDetailsActivity_MembersInjector(
        mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(ConsultationServiceDetailsActivity instance) {
    // A null activity throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once per field.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only mPresenter, so it can be injected on its own.
   */
  public static void injectMPresenter(
      ConsultationServiceDetailsActivity instance,
      Provider<IConsultationServiceDetailsContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(
      ConsultationServiceDetailsActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
