/*
 * Supplies a new BeansToSalaryImpl on every get() call. It builds the presenter with the empty
 * constructor, then runs the stored members injector over it so the repository and view are set
 * before the instance leaves.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BeansToSalaryImpl_Factory implements Factory<BeansToSalaryImpl> {
  private final MembersInjector<BeansToSalaryImpl> beansToSalaryImplMembersInjector;

  public BeansToSalaryImpl_Factory(
      MembersInjector<BeansToSalaryImpl> beansToSalaryImplMembersInjector) {
    // This assert is active only with JVM assertions enabled.
    assert beansToSalaryImplMembersInjector != null;
    this.beansToSalaryImplMembersInjector = beansToSalaryImplMembersInjector;
  }

  @Override
  public BeansToSalaryImpl get() {
    return MembersInjectors.injectMembers(
        beansToSalaryImplMembersInjector, new BeansToSalaryImpl());
  }

  public static Factory<BeansToSalaryImpl> create(
      MembersInjector<BeansToSalaryImpl> beansToSalaryImplMembersInjector) {
    return new BeansToSalaryImpl_Factory(beansToSalaryImplMembersInjector);
  }
}
