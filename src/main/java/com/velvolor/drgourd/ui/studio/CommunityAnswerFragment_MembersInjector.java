/*
 * Fills a CommunityAnswerFragment's answer-list presenter and user service fields from two Dagger
 * Provider objects held since construction. create wraps the constructor, and injectMembers sets
 * both fields in one call. The static inject methods each set a single field from a provider
 * passed in at call time.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IAnswerListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityAnswerFragment_MembersInjector
    implements MembersInjector<CommunityAnswerFragment> {
  private final Provider<IAnswerListContract.IPresenter> answerListPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public CommunityAnswerFragment_MembersInjector(
      Provider<IAnswerListContract.IPresenter> answerListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert answerListPresenterProvider != null;
    this.answerListPresenterProvider = answerListPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CommunityAnswerFragment> create(
      Provider<IAnswerListContract.IPresenter> answerListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new CommunityAnswerFragment_MembersInjector(
        answerListPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CommunityAnswerFragment instance) {
    // A null target is rejected before either provider is asked for a value, so the exception
    // names the cause instead of surfacing at a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.answerListPresenter = answerListPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectAnswerListPresenter(
      CommunityAnswerFragment instance,
      Provider<IAnswerListContract.IPresenter> answerListPresenterProvider) {
    instance.answerListPresenter = answerListPresenterProvider.get();
  }

  public static void injectUserService(
      CommunityAnswerFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
