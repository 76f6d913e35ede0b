/*
 * Fills three fields of ArticleOrVideoMaterialFragment from Providers: the user service, the work
 * list presenter and the video details presenter. The constructor stores the providers, and
 * injectMembers rejects a null fragment before assigning all three in that order. Each static
 * inject method assigns just one field, without the null check, so the fields can be set
 * separately.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleOrVideoMaterialFragment_MembersInjector
    implements MembersInjector<ArticleOrVideoMaterialFragment> {
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider;
  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;

  public ArticleOrVideoMaterialFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    // These asserts only run when assertions are enabled; without them a null provider is stored
    // and only fails when injection calls get() on it.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
  }

  public static MembersInjector<ArticleOrVideoMaterialFragment> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    return new ArticleOrVideoMaterialFragment_MembersInjector(
        mUserServiceProvider, mPresenterProvider, mVideoDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleOrVideoMaterialFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() happens during injection, so the fragment receives whatever instances the
    // providers return at that moment.
    instance.mUserService = mUserServiceProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  /**
   * Sets only the user service, and a null fragment fails with a plain NullPointerException on the
   * field write instead of the explicit message above.
   */
  public static void injectMUserService(
      ArticleOrVideoMaterialFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPresenter(
      ArticleOrVideoMaterialFragment instance,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(
      ArticleOrVideoMaterialFragment instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }
}
