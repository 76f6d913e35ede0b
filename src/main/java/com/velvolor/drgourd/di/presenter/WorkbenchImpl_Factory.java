/*
 * Dagger factory for WorkbenchImpl: get() constructs a new presenter with its empty constructor
 * and runs the stored members injector on it, so each call returns a separate, fully injected
 * instance.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkbenchImpl_Factory implements Factory<WorkbenchImpl> {
  private final MembersInjector<WorkbenchImpl> workbenchImplMembersInjector;

  public WorkbenchImpl_Factory(MembersInjector<WorkbenchImpl> workbenchImplMembersInjector) {
    assert workbenchImplMembersInjector != null;
    this.workbenchImplMembersInjector = workbenchImplMembersInjector;
  }

  @Override
  public WorkbenchImpl get() {
    // injectMembers fills the fields and returns the same object, which is why the result can be
    // returned directly.
    return MembersInjectors.injectMembers(workbenchImplMembersInjector, new WorkbenchImpl());
  }

  public static Factory<WorkbenchImpl> create(
      MembersInjector<WorkbenchImpl> workbenchImplMembersInjector) {
    return new WorkbenchImpl_Factory(workbenchImplMembersInjector);
  }
}
