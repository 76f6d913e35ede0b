/*
 * Builds WorkEntertainmentImpl objects for Dagger: get() calls the no-argument constructor, then
 * passes the new object to the stored members injector, which fills its injected fields before the
 * object is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkEntertainmentImpl_Factory implements Factory<WorkEntertainmentImpl> {
  private final MembersInjector<WorkEntertainmentImpl> workEntertainmentImplMembersInjector;

  public WorkEntertainmentImpl_Factory(
      MembersInjector<WorkEntertainmentImpl> workEntertainmentImplMembersInjector) {
    // The assert runs only when assertions are enabled, so a null injector may otherwise go
    // unnoticed until get() is called.
    assert workEntertainmentImplMembersInjector != null;
    this.workEntertainmentImplMembersInjector = workEntertainmentImplMembersInjector;
  }

  @Override
  public WorkEntertainmentImpl get() {
    // Each call makes a fresh instance, so this factory itself does no caching.
    return MembersInjectors.injectMembers(
        workEntertainmentImplMembersInjector, new WorkEntertainmentImpl());
  }

  public static Factory<WorkEntertainmentImpl> create(
      MembersInjector<WorkEntertainmentImpl> workEntertainmentImplMembersInjector) {
    return new WorkEntertainmentImpl_Factory(workEntertainmentImplMembersInjector);
  }
}
