/*
 * Sets the single answer presenter field of a VideoDetailWinActivity from a provider stored at
 * construction. injectMembers refuses a null activity, then calls get once per injection. The
 * static injectAnswerPresenter makes the same write from a provider the caller passes in, without
 * the null check.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.IAnswerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailWinActivity_MembersInjector implements MembersInjector<VideoDetailWinActivity> {
  private final Provider<IAnswerContract.IPresenter> answerPresenterProvider;

  public VideoDetailWinActivity_MembersInjector(
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert answerPresenterProvider != null;
    this.answerPresenterProvider = answerPresenterProvider;
  }

  public static MembersInjector<VideoDetailWinActivity> create(
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    return new VideoDetailWinActivity_MembersInjector(answerPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailWinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.answerPresenter = answerPresenterProvider.get();
  }

  public static void injectAnswerPresenter(
      VideoDetailWinActivity instance, Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    instance.answerPresenter = answerPresenterProvider.get();
  }
}
