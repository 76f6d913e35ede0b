/*
 * Sets TrialReportActivity's one injected field, the feedback-list presenter, from a stored
 * Provider. injectMembers rejects a null activity with a NullPointerException, and the static
 * method makes the same assignment from a provider passed in.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialReportActivity_MembersInjector
    implements MembersInjector<TrialReportActivity> {
  private final Provider<ITrialFeedbackListContract.IPresenter>
      iTrialFeedbackListPresenterProvider;

  public TrialReportActivity_MembersInjector(
      Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider) {
    // Checked only when assertions are enabled.
    assert iTrialFeedbackListPresenterProvider != null;
    this.iTrialFeedbackListPresenterProvider = iTrialFeedbackListPresenterProvider;
  }

  public static MembersInjector<TrialReportActivity> create(
      Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider) {
    return new TrialReportActivity_MembersInjector(iTrialFeedbackListPresenterProvider);
  }

  @Override
  public void injectMembers(TrialReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider's scoping decides whether presenters are
    // shared.
    instance.iTrialFeedbackListPresenter = iTrialFeedbackListPresenterProvider.get();
  }

  public static void injectITrialFeedbackListPresenter(
      TrialReportActivity instance,
      Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider) {
    instance.iTrialFeedbackListPresenter = iTrialFeedbackListPresenterProvider.get();
  }
}
