/*
 * Builds a new TrialGoodImpl on every get() call. It runs the no-argument constructor and passes
 * the object through the stored MembersInjector before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrialGoodImpl_Factory implements Factory<TrialGoodImpl> {
  private final MembersInjector<TrialGoodImpl> trialGoodImplMembersInjector;

  public TrialGoodImpl_Factory(MembersInjector<TrialGoodImpl> trialGoodImplMembersInjector) {
    // This check works only with assertions enabled.
    assert trialGoodImplMembersInjector != null;
    this.trialGoodImplMembersInjector = trialGoodImplMembersInjector;
  }

  @Override
  public TrialGoodImpl get() {
    return MembersInjectors.injectMembers(trialGoodImplMembersInjector, new TrialGoodImpl());
  }

  public static Factory<TrialGoodImpl> create(
      MembersInjector<TrialGoodImpl> trialGoodImplMembersInjector) {
    return new TrialGoodImpl_Factory(trialGoodImplMembersInjector);
  }
}
