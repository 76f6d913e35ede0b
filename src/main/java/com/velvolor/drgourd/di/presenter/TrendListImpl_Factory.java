/*
 * Each get call creates a TrendListImpl with its empty constructor and runs the stored
 * MembersInjector on it, returning the filled instance; create builds the factory from that
 * injector.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrendListImpl_Factory implements Factory<TrendListImpl> {
  private final MembersInjector<TrendListImpl> trendListImplMembersInjector;

  public TrendListImpl_Factory(MembersInjector<TrendListImpl> trendListImplMembersInjector) {
    // The null check is active only with assertions enabled.
    assert trendListImplMembersInjector != null;
    this.trendListImplMembersInjector = trendListImplMembersInjector;
  }

  @Override
  public TrendListImpl get() {
    return MembersInjectors.injectMembers(
        trendListImplMembersInjector, new TrendListImpl());
  }

  public static Factory<TrendListImpl> create(
      MembersInjector<TrendListImpl> trendListImplMembersInjector) {
    return new TrendListImpl_Factory(trendListImplMembersInjector);
  }
}
