/*
 * Builds a new TrialListImpl on every get() call. It runs the no-argument constructor and passes
 * the object through the stored MembersInjector before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrialListImpl_Factory implements Factory<TrialListImpl> {
  private final MembersInjector<TrialListImpl> trialListImplMembersInjector;

  public TrialListImpl_Factory(MembersInjector<TrialListImpl> trialListImplMembersInjector) {
    // This check works only with assertions enabled.
    assert trialListImplMembersInjector != null;
    this.trialListImplMembersInjector = trialListImplMembersInjector;
  }

  @Override
  public TrialListImpl get() {
    return MembersInjectors.injectMembers(trialListImplMembersInjector, new TrialListImpl());
  }

  public static Factory<TrialListImpl> create(
      MembersInjector<TrialListImpl> trialListImplMembersInjector) {
    return new TrialListImpl_Factory(trialListImplMembersInjector);
  }
}
