/*
 * Sets four dependencies on a VideoUploadActivity from Dagger Providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get() on each provider and
 * assigns the results to the matching fields, and each static inject method does the same for a
 * single field. Whether get() returns a new or a shared instance depends on the provider's
 * binding.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadActivity_MembersInjector implements MembersInjector<VideoUploadActivity> {
  private final Provider<IPublishArticleContract.IPresenter> mPresenterProvider;
  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;
  private final Provider<IALiYunContract.IPresenter> mAliPresenterProvider;
  private final Provider<UserService> userServiceProvider;

  public VideoUploadActivity_MembersInjector(
      Provider<IPublishArticleContract.IPresenter> mPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<IALiYunContract.IPresenter> mAliPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These are Java asserts, checked only when assertions are enabled at run time; otherwise a
    // null provider is stored and fails later, when get() is called on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
    assert mAliPresenterProvider != null;
    this.mAliPresenterProvider = mAliPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<VideoUploadActivity> create(
      Provider<IPublishArticleContract.IPresenter> mPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<IALiYunContract.IPresenter> mAliPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new VideoUploadActivity_MembersInjector(
        mPresenterProvider, mVideoDetailsPresenterProvider, mAliPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(VideoUploadActivity instance) {
    // An explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible to this package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
    instance.mAliPresenter = mAliPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * The single-field helpers take the provider as an argument instead of using the stored ones,
   * and they do not check instance for null.
   */
  public static void injectMPresenter(
      VideoUploadActivity instance,
      Provider<IPublishArticleContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(
      VideoUploadActivity instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectMAliPresenter(
      VideoUploadActivity instance,
      Provider<IALiYunContract.IPresenter> mAliPresenterProvider) {
    instance.mAliPresenter = mAliPresenterProvider.get();
  }

  public static void injectUserService(
      VideoUploadActivity instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
