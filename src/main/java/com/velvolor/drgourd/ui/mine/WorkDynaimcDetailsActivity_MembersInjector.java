/*
 * Dagger members injector for WorkDynaimcDetailsActivity. It holds four providers, one for the
 * user service and one for each of three presenters. injectMembers takes one object from each
 * provider and assigns it to the matching field. create builds the injector from the four
 * providers, and each static inject method sets a single field from the provider it is given.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDynaimcDetailsActivity_MembersInjector
    implements MembersInjector<WorkDynaimcDetailsActivity> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IWorkDynamicDetailsContract.IPresenter> mPresenterProvider;

  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;

  private final Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider;

  public WorkDynaimcDetailsActivity_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkDynamicDetailsContract.IPresenter> mPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider) {
    // Each assert is active only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails later, on get().
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
    assert mCommentDelPresenterProvider != null;
    this.mCommentDelPresenterProvider = mCommentDelPresenterProvider;
  }

  public static MembersInjector<WorkDynaimcDetailsActivity> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkDynamicDetailsContract.IPresenter> mPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider) {
    return new WorkDynaimcDetailsActivity_MembersInjector(
        mUserServiceProvider,
        mPresenterProvider,
        mVideoDetailsPresenterProvider,
        mCommentDelPresenterProvider);
  }

  @Override
  public void injectMembers(WorkDynaimcDetailsActivity instance) {
    // A null target is rejected before any provider is called, so no provider is asked for an
    // object in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order: user service, then the dynamic-details presenter,
    // the video-details presenter and the comment-delete presenter. Whether each get() call
    // returns a shared or a fresh object depends on the provider.
    instance.mUserService = mUserServiceProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
    instance.mCommentDelPresenter = mCommentDelPresenterProvider.get();
  }

  /**
   * These static helpers skip the null-instance check, so a null instance throws a
   * NullPointerException at the field assignment.
   */
  public static void injectMUserService(
      WorkDynaimcDetailsActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPresenter(
      WorkDynaimcDetailsActivity instance,
      Provider<IWorkDynamicDetailsContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(
      WorkDynaimcDetailsActivity instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectMCommentDelPresenter(
      WorkDynaimcDetailsActivity instance,
      Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider) {
    instance.mCommentDelPresenter = mCommentDelPresenterProvider.get();
  }
}
