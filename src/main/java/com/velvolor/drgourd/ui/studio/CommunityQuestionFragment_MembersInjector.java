/*
 * Dagger members injector that fills a CommunityQuestionFragment's question-list presenter and
 * user service fields, pulling one value from each provider each time injectMembers runs.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IQuestionListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityQuestionFragment_MembersInjector implements MembersInjector<CommunityQuestionFragment> {
  private final Provider<IQuestionListContract.IPresenter> questionListPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Keeps both providers for later injections; the null checks are assert statements, so they take
   * effect only when the JVM runs with assertions enabled.
   */
  public CommunityQuestionFragment_MembersInjector(
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    assert questionListPresenterProvider != null;
    this.questionListPresenterProvider = questionListPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CommunityQuestionFragment> create(
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new CommunityQuestionFragment_MembersInjector(
        questionListPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CommunityQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectQuestionListPresenter(instance, questionListPresenterProvider);
    instance.userService = userServiceProvider.get();
  }

  /**
   * Static form of the presenter assignment, so a caller can set this one field without building
   * an injector.
   */
  public static void injectQuestionListPresenter(
      CommunityQuestionFragment instance,
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider) {
    instance.questionListPresenter = questionListPresenterProvider.get();
  }

  public static void injectUserService(
      CommunityQuestionFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
