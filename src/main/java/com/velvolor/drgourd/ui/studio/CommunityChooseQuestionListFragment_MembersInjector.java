/*
 * Fills a CommunityChooseQuestionListFragment's question-list presenter and user service from two
 * providers, calling get() on each provider every time it injects. injectMembers sets both fields
 * and rejects a null fragment with NullPointerException, while each static helper sets a single
 * field.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IQuestionListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityChooseQuestionListFragment_MembersInjector
    implements MembersInjector<CommunityChooseQuestionListFragment> {
  private final Provider<IQuestionListContract.IPresenter> questionListPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public CommunityChooseQuestionListFragment_MembersInjector(
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert questionListPresenterProvider != null;
    this.questionListPresenterProvider = questionListPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CommunityChooseQuestionListFragment> create(
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new CommunityChooseQuestionListFragment_MembersInjector(
        questionListPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CommunityChooseQuestionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in the fragment.
    instance.questionListPresenter = questionListPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Sets only the presenter and does not check the instance for null.
   */
  public static void injectQuestionListPresenter(
      CommunityChooseQuestionListFragment instance,
      Provider<IQuestionListContract.IPresenter> questionListPresenterProvider) {
    instance.questionListPresenter = questionListPresenterProvider.get();
  }

  public static void injectUserService(
      CommunityChooseQuestionListFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
