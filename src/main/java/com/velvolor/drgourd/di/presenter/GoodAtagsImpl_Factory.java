/*
 * Supplies GoodAtagsImpl instances to the Dagger graph. Each get() builds a new presenter with its
 * no-argument constructor and then fills its injected fields through the stored MembersInjector.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodAtagsImpl_Factory implements Factory<GoodAtagsImpl> {
  private final MembersInjector<GoodAtagsImpl> goodAtagsImplMembersInjector;

  public GoodAtagsImpl_Factory(MembersInjector<GoodAtagsImpl> goodAtagsImplMembersInjector) {
    // The assert is only checked when the JVM runs with assertions enabled, so in a normal run a
    // null injector is stored without complaint.
    assert goodAtagsImplMembersInjector != null;
    this.goodAtagsImplMembersInjector = goodAtagsImplMembersInjector;
  }

  @Override
  public GoodAtagsImpl get() {
    // A new instance is built on each call; any sharing comes from scoping outside this class.
    return MembersInjectors.injectMembers(
        goodAtagsImplMembersInjector, new GoodAtagsImpl());
  }

  public static Factory<GoodAtagsImpl> create(
      MembersInjector<GoodAtagsImpl> goodAtagsImplMembersInjector) {
    return new GoodAtagsImpl_Factory(goodAtagsImplMembersInjector);
  }
}
