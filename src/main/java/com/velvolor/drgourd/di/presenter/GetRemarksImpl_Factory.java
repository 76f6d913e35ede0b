/*
 * Produces GetRemarksImpl objects for injection. Each get() constructs a new instance with the
 * empty constructor and runs the stored MembersInjector over it, returning the same instance once
 * its fields are filled.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRemarksImpl_Factory implements Factory<GetRemarksImpl> {
  private final MembersInjector<GetRemarksImpl> getRemarksImplMembersInjector;

  public GetRemarksImpl_Factory(MembersInjector<GetRemarksImpl> getRemarksImplMembersInjector) {
    // Only checked when assertions are enabled.
    assert getRemarksImplMembersInjector != null;
    this.getRemarksImplMembersInjector = getRemarksImplMembersInjector;
  }

  @Override
  public GetRemarksImpl get() {
    return MembersInjectors.injectMembers(
        getRemarksImplMembersInjector, new GetRemarksImpl());
  }

  public static Factory<GetRemarksImpl> create(MembersInjector<GetRemarksImpl> getRemarksImplMembersInjector) {
    return new GetRemarksImpl_Factory(getRemarksImplMembersInjector);
  }
}
