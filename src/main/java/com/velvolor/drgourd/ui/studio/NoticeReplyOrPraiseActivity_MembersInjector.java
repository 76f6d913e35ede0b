/*
 * Assigns NoticeReplyOrPraiseActivity's presenter field from a Dagger Provider passed to the
 * constructor or to create. The instance method rejects a null activity first; the static helper
 * writes the field without that check.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ISecondaryListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeReplyOrPraiseActivity_MembersInjector
    implements MembersInjector<NoticeReplyOrPraiseActivity> {
  private final Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider;

  public NoticeReplyOrPraiseActivity_MembersInjector(
      Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is kept and fails on
    // the first get().
    assert secondaryListPresenterProvider != null;
    this.secondaryListPresenterProvider = secondaryListPresenterProvider;
  }

  public static MembersInjector<NoticeReplyOrPraiseActivity> create(
      Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider) {
    return new NoticeReplyOrPraiseActivity_MembersInjector(secondaryListPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeReplyOrPraiseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection, so the provider's scoping decides whether presenters are
    // shared.
    instance.secondaryListPresenter = secondaryListPresenterProvider.get();
  }

  public static void injectSecondaryListPresenter(
      NoticeReplyOrPraiseActivity instance,
      Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider) {
    // A null instance fails here with a NullPointerException, since nothing checks it first.
    instance.secondaryListPresenter = secondaryListPresenterProvider.get();
  }
}
