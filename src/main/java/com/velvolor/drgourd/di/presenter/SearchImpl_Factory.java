/*
 * Supplies SearchImpl instances: get() builds a new presenter and runs the held MembersInjector on
 * it, so the returned presenter already has its repository and view fields set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchImpl_Factory implements Factory<SearchImpl> {
  private final MembersInjector<SearchImpl> searchImplMembersInjector;

  public SearchImpl_Factory(MembersInjector<SearchImpl> searchImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails at the first
    // get().
    assert searchImplMembersInjector != null;
    this.searchImplMembersInjector = searchImplMembersInjector;
  }

  @Override
  public SearchImpl get() {
    return MembersInjectors.injectMembers(searchImplMembersInjector, new SearchImpl());
  }

  public static Factory<SearchImpl> create(MembersInjector<SearchImpl> searchImplMembersInjector) {
    return new SearchImpl_Factory(searchImplMembersInjector);
  }
}
