/*
 * Builds a new TrialGetgoodsInCmnyImpl on every get() call. It runs the no-argument constructor,
 * then lets the stored MembersInjector fill the repository and view fields before the object is
 * returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrialGetgoodsInCmnyImpl_Factory implements Factory<TrialGetgoodsInCmnyImpl> {
  private final MembersInjector<TrialGetgoodsInCmnyImpl> trialGetgoodsInCmnyImplMembersInjector;

  public TrialGetgoodsInCmnyImpl_Factory(
      MembersInjector<TrialGetgoodsInCmnyImpl> trialGetgoodsInCmnyImplMembersInjector) {
    // This check is active only with assertions enabled; otherwise a null injector fails at the
    // first get().
    assert trialGetgoodsInCmnyImplMembersInjector != null;
    this.trialGetgoodsInCmnyImplMembersInjector = trialGetgoodsInCmnyImplMembersInjector;
  }

  @Override
  public TrialGetgoodsInCmnyImpl get() {
    return MembersInjectors.injectMembers(
        trialGetgoodsInCmnyImplMembersInjector, new TrialGetgoodsInCmnyImpl());
  }

  public static Factory<TrialGetgoodsInCmnyImpl> create(
      MembersInjector<TrialGetgoodsInCmnyImpl> trialGetgoodsInCmnyImplMembersInjector) {
    return new TrialGetgoodsInCmnyImpl_Factory(trialGetgoodsInCmnyImplMembersInjector);
  }
}
