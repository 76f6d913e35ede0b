/*
 * Supplies TrialChooseCmnyImpl instances for injection: get builds one through the empty
 * constructor, then runs the stored MembersInjector on it before returning it, so each call yields
 * a separate object.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrialChooseCmnyImpl_Factory implements Factory<TrialChooseCmnyImpl> {
  private final MembersInjector<TrialChooseCmnyImpl> trialChooseCmnyImplMembersInjector;

  public TrialChooseCmnyImpl_Factory(MembersInjector<TrialChooseCmnyImpl> trialChooseCmnyImplMembersInjector) {
    // This null check only runs when assertions are enabled.
    assert trialChooseCmnyImplMembersInjector != null;
    this.trialChooseCmnyImplMembersInjector = trialChooseCmnyImplMembersInjector;
  }

  @Override
  public TrialChooseCmnyImpl get() {
    return MembersInjectors.injectMembers(
        trialChooseCmnyImplMembersInjector, new TrialChooseCmnyImpl());
  }

  public static Factory<TrialChooseCmnyImpl> create(
      MembersInjector<TrialChooseCmnyImpl> trialChooseCmnyImplMembersInjector) {
    return new TrialChooseCmnyImpl_Factory(trialChooseCmnyImplMembersInjector);
  }
}
