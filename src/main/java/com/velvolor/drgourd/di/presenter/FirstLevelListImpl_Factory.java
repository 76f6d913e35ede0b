/*
 * Creates FirstLevelListImpl instances for Dagger. get builds a new object with the no-argument
 * constructor and then runs the stored members injector on it. Every call therefore yields a fresh
 * presenter with its fields already injected.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirstLevelListImpl_Factory implements Factory<FirstLevelListImpl> {
  private final MembersInjector<FirstLevelListImpl> firstLevelListImplMembersInjector;

  public FirstLevelListImpl_Factory(MembersInjector<FirstLevelListImpl> firstLevelListImplMembersInjector) {
    // Rejects a null injector, but only when JVM assertions are enabled. Otherwise a null is
    // stored and fails later, in get.
    assert firstLevelListImplMembersInjector != null;
    this.firstLevelListImplMembersInjector = firstLevelListImplMembersInjector;
  }

  @Override
  public FirstLevelListImpl get() {
    return MembersInjectors.injectMembers(firstLevelListImplMembersInjector, new FirstLevelListImpl());
  }

  public static Factory<FirstLevelListImpl> create(MembersInjector<FirstLevelListImpl> firstLevelListImplMembersInjector) {
    return new FirstLevelListImpl_Factory(firstLevelListImplMembersInjector);
  }
}
