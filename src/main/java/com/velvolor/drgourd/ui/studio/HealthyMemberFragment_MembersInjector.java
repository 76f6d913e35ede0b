/*
 * Fills HealthyMemberFragment's three injected fields, the video-details presenter, the
 * question-list presenter and userService, from Dagger providers. injectMembers sets all three in
 * that order after rejecting a null fragment. Each static inject method sets one field from the
 * provider it is given, for callers that inject fields one at a time.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyMemberFragment_MembersInjector implements MembersInjector<HealthyMemberFragment> {
  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;

  private final Provider<IQuestionListContract.IPresenter> questionListPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public HealthyMemberFragment_MembersInjector(
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // Each check runs only when Java assertions are enabled; without them a null provider is
    // stored and fails only when injectMembers calls get() on it.
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
    assert questionListPresenterProvider != null;
    this.questionListPresenterProvider = questionListPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<HealthyMemberFragment> create(
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new HealthyMemberFragment_MembersInjector(
        mVideoDetailsPresenterProvider, questionListPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(HealthyMemberFragment instance) {
    // Throws before touching any provider, so no provider is queried for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection; whether two fragments share a presenter is
    // decided by the provider's scope.
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
    instance.questionListPresenter = questionListPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on instance, so a null fragment fails at the
   * field write.
   */
  public static void injectMVideoDetailsPresenter(
      HealthyMemberFragment instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectQuestionListPresenter(
      HealthyMemberFragment instance,
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider) {
    instance.questionListPresenter = questionListPresenterProvider.get();
  }

  public static void injectUserService(
      HealthyMemberFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
