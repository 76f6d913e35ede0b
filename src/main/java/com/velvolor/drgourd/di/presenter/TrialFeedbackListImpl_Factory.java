/*
 * Builds a new TrialFeedbackListImpl on every get() call. It runs the no-argument constructor,
 * then passes the object through the stored MembersInjector, so the repository and view fields are
 * filled before the object is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrialFeedbackListImpl_Factory implements Factory<TrialFeedbackListImpl> {
  private final MembersInjector<TrialFeedbackListImpl> trialFeedbackListImplMembersInjector;

  public TrialFeedbackListImpl_Factory(
      MembersInjector<TrialFeedbackListImpl> trialFeedbackListImplMembersInjector) {
    // This check works only with assertions enabled; otherwise a null injector fails at the first
    // get().
    assert trialFeedbackListImplMembersInjector != null;
    this.trialFeedbackListImplMembersInjector = trialFeedbackListImplMembersInjector;
  }

  @Override
  public TrialFeedbackListImpl get() {
    return MembersInjectors.injectMembers(
        trialFeedbackListImplMembersInjector, new TrialFeedbackListImpl());
  }

  public static Factory<TrialFeedbackListImpl> create(
      MembersInjector<TrialFeedbackListImpl> trialFeedbackListImplMembersInjector) {
    return new TrialFeedbackListImpl_Factory(trialFeedbackListImplMembersInjector);
  }
}
