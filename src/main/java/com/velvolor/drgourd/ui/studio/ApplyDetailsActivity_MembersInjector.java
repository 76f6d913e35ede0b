/*
 * Hands a prepared ApplyDetailsActivity its two presenters, taking one instance from each stored
 * Provider. The constructor and create() only store the providers. injectMembers() does the actual
 * work and sets both fields on the activity it is given. The two static methods each set one field
 * on their own, for callers that hold a single provider.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.INoticeDetailsContract;
import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailsActivity_MembersInjector implements MembersInjector<ApplyDetailsActivity> {
  private final Provider<IUpdateAgreeRefuseContract.IPresenter> updateAgreeRefusePresenterProvider;

  private final Provider<INoticeDetailsContract.IPresenter> noticeDetailsPresenterProvider;

  public ApplyDetailsActivity_MembersInjector(
      Provider<IUpdateAgreeRefuseContract.IPresenter> updateAgreeRefusePresenterProvider,
      Provider<INoticeDetailsContract.IPresenter> noticeDetailsPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails later, at the get() inside injectMembers.
    assert updateAgreeRefusePresenterProvider != null;
    this.updateAgreeRefusePresenterProvider = updateAgreeRefusePresenterProvider;
    assert noticeDetailsPresenterProvider != null;
    this.noticeDetailsPresenterProvider = noticeDetailsPresenterProvider;
  }

  public static MembersInjector<ApplyDetailsActivity> create(
      Provider<IUpdateAgreeRefuseContract.IPresenter> updateAgreeRefusePresenterProvider,
      Provider<INoticeDetailsContract.IPresenter> noticeDetailsPresenterProvider) {
    return new ApplyDetailsActivity_MembersInjector(
        updateAgreeRefusePresenterProvider, noticeDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyDetailsActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no presenter is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.updateAgreeRefusePresenter = updateAgreeRefusePresenterProvider.get();
    instance.noticeDetailsPresenter = noticeDetailsPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check instance for null.
   */
  public static void injectUpdateAgreeRefusePresenter(ApplyDetailsActivity instance,
      Provider<IUpdateAgreeRefuseContract.IPresenter> updateAgreeRefusePresenterProvider) {
    instance.updateAgreeRefusePresenter = updateAgreeRefusePresenterProvider.get();
  }

  public static void injectNoticeDetailsPresenter(ApplyDetailsActivity instance,
      Provider<INoticeDetailsContract.IPresenter> noticeDetailsPresenterProvider) {
    instance.noticeDetailsPresenter = noticeDetailsPresenterProvider.get();
  }
}
