/*
 * Supplies CmnyTwoImageImpl instances. Each get() call builds a new presenter with the empty
 * constructor and runs the stored members injector over it, so its repository and view fields are
 * set before it is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CmnyTwoImageImpl_Factory implements Factory<CmnyTwoImageImpl> {
  private final MembersInjector<CmnyTwoImageImpl> cmnyTwoImageImplMembersInjector;

  public CmnyTwoImageImpl_Factory(MembersInjector<CmnyTwoImageImpl> cmnyTwoImageImplMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert cmnyTwoImageImplMembersInjector != null;
    this.cmnyTwoImageImplMembersInjector = cmnyTwoImageImplMembersInjector;
  }

  @Override
  public CmnyTwoImageImpl get() {
    return MembersInjectors.injectMembers(cmnyTwoImageImplMembersInjector, new CmnyTwoImageImpl());
  }

  public static Factory<CmnyTwoImageImpl> create(
      MembersInjector<CmnyTwoImageImpl> cmnyTwoImageImplMembersInjector) {
    return new CmnyTwoImageImpl_Factory(cmnyTwoImageImplMembersInjector);
  }
}
