/*
 * Produces a new CmnyListImpl on each get() call. It constructs the presenter, then has the stored
 * members injector set its repository and view fields before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CmnyListImpl_Factory implements Factory<CmnyListImpl> {
  private final MembersInjector<CmnyListImpl> cmnyListImplMembersInjector;

  public CmnyListImpl_Factory(MembersInjector<CmnyListImpl> cmnyListImplMembersInjector) {
    // Enforced only when JVM assertions are enabled.
    assert cmnyListImplMembersInjector != null;
    this.cmnyListImplMembersInjector = cmnyListImplMembersInjector;
  }

  @Override
  public CmnyListImpl get() {
    return MembersInjectors.injectMembers(cmnyListImplMembersInjector, new CmnyListImpl());
  }

  public static Factory<CmnyListImpl> create(
      MembersInjector<CmnyListImpl> cmnyListImplMembersInjector) {
    return new CmnyListImpl_Factory(cmnyListImplMembersInjector);
  }
}
