/*
 * Builds an ALiYunImpl with its no-argument constructor and then hands it to the members injector,
 * so every instance returned by get() already has its injected fields set; create() just wraps the
 * injector.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ALiYunImpl_Factory implements Factory<ALiYunImpl> {
  private final MembersInjector<ALiYunImpl> aLiYunImplMembersInjector;

  public ALiYunImpl_Factory(MembersInjector<ALiYunImpl> aLiYunImplMembersInjector) {
    assert aLiYunImplMembersInjector != null;
    this.aLiYunImplMembersInjector = aLiYunImplMembersInjector;
  }

  @Override
  public ALiYunImpl get() {
    // injectMembers returns the same instance it filled.
    return MembersInjectors.injectMembers(aLiYunImplMembersInjector, new ALiYunImpl());
  }

  public static Factory<ALiYunImpl> create(MembersInjector<ALiYunImpl> aLiYunImplMembersInjector) {
    return new ALiYunImpl_Factory(aLiYunImplMembersInjector);
  }
}
