/*
 * Each get() returns a new PraiseListImpl, built with the no-argument constructor and then passed
 * through the stored members injector so its repository and view fields are set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PraiseListImpl_Factory implements Factory<PraiseListImpl> {
  private final MembersInjector<PraiseListImpl> praiseListImplMembersInjector;

  public PraiseListImpl_Factory(MembersInjector<PraiseListImpl> praiseListImplMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert praiseListImplMembersInjector != null;
    this.praiseListImplMembersInjector = praiseListImplMembersInjector;
  }

  @Override
  public PraiseListImpl get() {
    return MembersInjectors.injectMembers(praiseListImplMembersInjector, new PraiseListImpl());
  }

  public static Factory<PraiseListImpl> create(
      MembersInjector<PraiseListImpl> praiseListImplMembersInjector) {
    return new PraiseListImpl_Factory(praiseListImplMembersInjector);
  }
}
