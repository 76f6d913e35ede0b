/*
 * Supplies TrialWinnerListImpl objects on request. get builds a new one with the no-argument
 * constructor and passes it to the stored members injector, which fills its injected fields before
 * it is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrialWinnerListImpl_Factory implements Factory<TrialWinnerListImpl> {
  private final MembersInjector<TrialWinnerListImpl> trialWinnerListImplMembersInjector;

  public TrialWinnerListImpl_Factory(MembersInjector<TrialWinnerListImpl> trialWinnerListImplMembersInjector) {
    assert trialWinnerListImplMembersInjector != null;
    this.trialWinnerListImplMembersInjector = trialWinnerListImplMembersInjector;
  }

  @Override
  public TrialWinnerListImpl get() {
    // Construction comes before injection, so the injected fields are still null while the
    // constructor runs, and each call returns a separate object.
    return MembersInjectors.injectMembers(
        trialWinnerListImplMembersInjector, new TrialWinnerListImpl());
  }

  public static Factory<TrialWinnerListImpl> create(
      MembersInjector<TrialWinnerListImpl> trialWinnerListImplMembersInjector) {
    return new TrialWinnerListImpl_Factory(trialWinnerListImplMembersInjector);
  }
}
