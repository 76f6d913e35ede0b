/*
 * Sets the two presenter fields of CommunityQuestionDetailActivity from Provider objects given at
 * construction. create is a static factory for the injector. injectMembers sets both fields from a
 * get() call on each provider, and the two static helpers each set one field from a provider
 * passed in.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityQuestionDetailActivity_MembersInjector implements MembersInjector<CommunityQuestionDetailActivity> {
  private final Provider<IQuestionListInfoContract.IPresenter> iPresenterProvider;

  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;

  public CommunityQuestionDetailActivity_MembersInjector(
      Provider<IQuestionListInfoContract.IPresenter> iPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
  }

  public static MembersInjector<CommunityQuestionDetailActivity> create(
      Provider<IQuestionListInfoContract.IPresenter> iPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    return new CommunityQuestionDetailActivity_MembersInjector(
        iPresenterProvider, mVideoDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityQuestionDetailActivity instance) {
    // A null target fails at once with an explicit NullPointerException, before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iPresenter = iPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectIPresenter(CommunityQuestionDetailActivity instance,
      Provider<IQuestionListInfoContract.IPresenter> iPresenterProvider) {
    instance.iPresenter = iPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(CommunityQuestionDetailActivity instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }
}
