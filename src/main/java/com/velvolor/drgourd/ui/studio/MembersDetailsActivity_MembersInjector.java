package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three presenter fields and the user service of MembersDetailsActivity by direct
 * assignment, so those fields must not be private.
 */
public final class MembersDetailsActivity_MembersInjector
    implements MembersInjector<MembersDetailsActivity> {
  private final Provider<IQuestionListContract.IPresenter> questionListPresenterProvider;

  private final Provider<IGetRemarksContract.IPresenter> getRemarksPresenterProvider;

  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public MembersDetailsActivity_MembersInjector(
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<IGetRemarksContract.IPresenter> getRemarksPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<UserService> userServiceProvider) {
    assert questionListPresenterProvider != null;
    this.questionListPresenterProvider = questionListPresenterProvider;
    assert getRemarksPresenterProvider != null;
    this.getRemarksPresenterProvider = getRemarksPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MembersDetailsActivity> create(
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<IGetRemarksContract.IPresenter> getRemarksPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new MembersDetailsActivity_MembersInjector(
        questionListPresenterProvider,
        getRemarksPresenterProvider,
        mVideoDetailsPresenterProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(MembersDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.questionListPresenter = questionListPresenterProvider.get();
    instance.getRemarksPresenter = getRemarksPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectQuestionListPresenter(
      MembersDetailsActivity instance,
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider) {
    instance.questionListPresenter = questionListPresenterProvider.get();
  }

  public static void injectGetRemarksPresenter(
      MembersDetailsActivity instance,
      Provider<IGetRemarksContract.IPresenter> getRemarksPresenterProvider) {
    instance.getRemarksPresenter = getRemarksPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(
      MembersDetailsActivity instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectUserService(
      MembersDetailsActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
