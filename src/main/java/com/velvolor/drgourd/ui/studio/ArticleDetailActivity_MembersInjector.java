/*
 * Fills the three injected fields of an ArticleDetailActivity: the user service, the
 * tool-operation presenter and the trial-list presenter. Providers are stored once, through the
 * constructor or create(). Each injectMembers() call then takes one value from each provider and
 * assigns it to the matching field. The static inject methods set a single field each, for callers
 * that hold only one provider.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IToolOperationContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector
    implements MembersInjector<ArticleDetailActivity> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider;

  private final Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    // These asserts only take effect with assertions enabled; without them a null provider fails
    // at the get() inside injectMembers.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mToolOperationPresenterProvider != null;
    this.mToolOperationPresenterProvider = mToolOperationPresenterProvider;
    assert iTrialListPresenterProvider != null;
    this.iTrialListPresenterProvider = iTrialListPresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(
        mUserServiceProvider, mToolOperationPresenterProvider, iTrialListPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Checked before any provider is called, so a null activity triggers no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order. If a provider throws, the fields after it keep
    // their previous values.
    instance.mUserService = mUserServiceProvider.get();
    instance.mToolOperationPresenter = mToolOperationPresenterProvider.get();
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
  }

  /**
   * Like the other two static setters, this one does no null check on instance.
   */
  public static void injectMUserService(
      ArticleDetailActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMToolOperationPresenter(
      ArticleDetailActivity instance,
      Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider) {
    instance.mToolOperationPresenter = mToolOperationPresenterProvider.get();
  }

  public static void injectITrialListPresenter(
      ArticleDetailActivity instance,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
  }
}
