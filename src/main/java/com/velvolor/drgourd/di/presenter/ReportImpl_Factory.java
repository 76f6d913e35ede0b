/*
 * Supplies ReportImpl instances: get() builds a new presenter with the no-argument constructor and
 * runs the held MembersInjector on it, so the presenter it returns already has its repository and
 * view fields set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportImpl_Factory implements Factory<ReportImpl> {
  private final MembersInjector<ReportImpl> reportImplMembersInjector;

  public ReportImpl_Factory(MembersInjector<ReportImpl> reportImplMembersInjector) {
    // Java asserts are checked only when assertions are enabled; otherwise a null injector shows
    // up later, at the first get().
    assert reportImplMembersInjector != null;
    this.reportImplMembersInjector = reportImplMembersInjector;
  }

  @Override
  public ReportImpl get() {
    return MembersInjectors.injectMembers(reportImplMembersInjector, new ReportImpl());
  }

  public static Factory<ReportImpl> create(MembersInjector<ReportImpl> reportImplMembersInjector) {
    return new ReportImpl_Factory(reportImplMembersInjector);
  }
}
