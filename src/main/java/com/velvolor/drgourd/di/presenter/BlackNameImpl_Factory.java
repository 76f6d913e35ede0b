/*
 * Creates BlackNameImpl instances. get() constructs a fresh presenter each time and passes it
 * through the stored members injector, which fills the repository and view fields before returning
 * it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BlackNameImpl_Factory implements Factory<BlackNameImpl> {
  private final MembersInjector<BlackNameImpl> blackNameImplMembersInjector;

  public BlackNameImpl_Factory(MembersInjector<BlackNameImpl> blackNameImplMembersInjector) {
    // Active only when JVM assertions are enabled.
    assert blackNameImplMembersInjector != null;
    this.blackNameImplMembersInjector = blackNameImplMembersInjector;
  }

  @Override
  public BlackNameImpl get() {
    return MembersInjectors.injectMembers(blackNameImplMembersInjector, new BlackNameImpl());
  }

  public static Factory<BlackNameImpl> create(
      MembersInjector<BlackNameImpl> blackNameImplMembersInjector) {
    return new BlackNameImpl_Factory(blackNameImplMembersInjector);
  }
}
