/*
 * Builds a WorkDynamicDetailsImpl by calling its empty constructor and then handing the new object
 * to a members injector that sets its repository and view fields. The factory holds only that
 * injector, so each get() call returns a new presenter whose fields are already filled.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkDynamicDetailsImpl_Factory implements Factory<WorkDynamicDetailsImpl> {
  private final MembersInjector<WorkDynamicDetailsImpl> workDynamicDetailsImplMembersInjector;

  public WorkDynamicDetailsImpl_Factory(
      MembersInjector<WorkDynamicDetailsImpl> workDynamicDetailsImplMembersInjector) {
    // This is a Java assert, so it is checked only when assertions are enabled at runtime;
    // otherwise a null injector is accepted here.
    assert workDynamicDetailsImplMembersInjector != null;
    this.workDynamicDetailsImplMembersInjector = workDynamicDetailsImplMembersInjector;
  }

  @Override
  public WorkDynamicDetailsImpl get() {
    // Construction and injection happen together here, so no caller ever receives the presenter
    // with its fields still null.
    return MembersInjectors.injectMembers(
        workDynamicDetailsImplMembersInjector, new WorkDynamicDetailsImpl());
  }

  public static Factory<WorkDynamicDetailsImpl> create(
      MembersInjector<WorkDynamicDetailsImpl> workDynamicDetailsImplMembersInjector) {
    return new WorkDynamicDetailsImpl_Factory(workDynamicDetailsImplMembersInjector);
  }
}
