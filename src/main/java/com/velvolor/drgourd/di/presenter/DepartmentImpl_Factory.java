/*
 * Supplies DepartmentImpl objects: each get() constructs a new one with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DepartmentImpl_Factory implements Factory<DepartmentImpl> {
  private final MembersInjector<DepartmentImpl> departmentImplMembersInjector;

  public DepartmentImpl_Factory(
      MembersInjector<DepartmentImpl> departmentImplMembersInjector) {
    // Checked only when assertions are enabled.
    assert departmentImplMembersInjector != null;
    this.departmentImplMembersInjector = departmentImplMembersInjector;
  }

  @Override
  public DepartmentImpl get() {
    return MembersInjectors.injectMembers(departmentImplMembersInjector, new DepartmentImpl());
  }

  public static Factory<DepartmentImpl> create(
      MembersInjector<DepartmentImpl> departmentImplMembersInjector) {
    return new DepartmentImpl_Factory(departmentImplMembersInjector);
  }
}
