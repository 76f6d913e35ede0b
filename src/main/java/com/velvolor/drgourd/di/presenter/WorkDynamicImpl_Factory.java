/*
 * Creates a WorkDynamicImpl with its empty constructor and passes it through the stored members
 * injector, so each get() call returns a new presenter whose repository and view fields are
 * already set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkDynamicImpl_Factory implements Factory<WorkDynamicImpl> {
  private final MembersInjector<WorkDynamicImpl> workDynamicImplMembersInjector;

  public WorkDynamicImpl_Factory(MembersInjector<WorkDynamicImpl> workDynamicImplMembersInjector) {
    // This is a Java assert, checked only when assertions are enabled, so without them a null
    // injector is accepted here.
    assert workDynamicImplMembersInjector != null;
    this.workDynamicImplMembersInjector = workDynamicImplMembersInjector;
  }

  @Override
  public WorkDynamicImpl get() {
    // Injection happens before the object is returned, so callers never see the presenter with
    // null fields.
    return MembersInjectors.injectMembers(workDynamicImplMembersInjector, new WorkDynamicImpl());
  }

  public static Factory<WorkDynamicImpl> create(
      MembersInjector<WorkDynamicImpl> workDynamicImplMembersInjector) {
    return new WorkDynamicImpl_Factory(workDynamicImplMembersInjector);
  }
}
