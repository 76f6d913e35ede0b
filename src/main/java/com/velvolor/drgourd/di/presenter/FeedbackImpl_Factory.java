/*
 * Builds a fresh FeedbackImpl on every get call and passes it through the stored members injector,
 * which assigns its repository and view before it is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackImpl_Factory implements Factory<FeedbackImpl> {
  private final MembersInjector<FeedbackImpl> feedbackImplMembersInjector;

  public FeedbackImpl_Factory(MembersInjector<FeedbackImpl> feedbackImplMembersInjector) {
    assert feedbackImplMembersInjector != null;
    this.feedbackImplMembersInjector = feedbackImplMembersInjector;
  }

  @Override
  public FeedbackImpl get() {
    // No instance is cached, so two get calls yield two separate presenters.
    return MembersInjectors.injectMembers(feedbackImplMembersInjector, new FeedbackImpl());
  }

  public static Factory<FeedbackImpl> create(
      MembersInjector<FeedbackImpl> feedbackImplMembersInjector) {
    return new FeedbackImpl_Factory(feedbackImplMembersInjector);
  }
}
