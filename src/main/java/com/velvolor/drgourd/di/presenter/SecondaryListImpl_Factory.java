/*
 * Builds SecondaryListImpl objects for Dagger: get() calls the no-argument constructor, then hands
 * the new object to the stored members injector, which fills its injected fields before it is
 * returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SecondaryListImpl_Factory implements Factory<SecondaryListImpl> {
  private final MembersInjector<SecondaryListImpl> secondaryListImplMembersInjector;

  public SecondaryListImpl_Factory(
      MembersInjector<SecondaryListImpl> secondaryListImplMembersInjector) {
    assert secondaryListImplMembersInjector != null;
    this.secondaryListImplMembersInjector = secondaryListImplMembersInjector;
  }

  @Override
  public SecondaryListImpl get() {
    // Every call makes a fresh instance, and nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        secondaryListImplMembersInjector, new SecondaryListImpl());
  }

  public static Factory<SecondaryListImpl> create(
      MembersInjector<SecondaryListImpl> secondaryListImplMembersInjector) {
    return new SecondaryListImpl_Factory(secondaryListImplMembersInjector);
  }
}
