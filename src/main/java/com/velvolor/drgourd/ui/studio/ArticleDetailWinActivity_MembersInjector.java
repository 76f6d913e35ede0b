/*
 * Fills ArticleDetailWinActivity's answerPresenter field from a Provider. injectMembers rejects a
 * null activity with NullPointerException, while the static injectAnswerPresenter does the same
 * assignment without that check; each calls get() at the moment it runs.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IAnswerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailWinActivity_MembersInjector
    implements MembersInjector<ArticleDetailWinActivity> {
  private final Provider<IAnswerContract.IPresenter> answerPresenterProvider;

  public ArticleDetailWinActivity_MembersInjector(
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted here
    // and fails later with a NullPointerException in injectMembers.
    assert answerPresenterProvider != null;
    this.answerPresenterProvider = answerPresenterProvider;
  }

  public static MembersInjector<ArticleDetailWinActivity> create(
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    return new ArticleDetailWinActivity_MembersInjector(answerPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailWinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.answerPresenter = answerPresenterProvider.get();
  }

  public static void injectAnswerPresenter(
      ArticleDetailWinActivity instance,
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    instance.answerPresenter = answerPresenterProvider.get();
  }
}
