/*
 * Creates a fresh ConsultationServiceImpl on each get() through the no-argument constructor and
 * immediately injects its repository and view using the members injector given at construction or
 * through create().
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsultationServiceImpl_Factory implements Factory<ConsultationServiceImpl> {
  private final MembersInjector<ConsultationServiceImpl> consultationServiceImplMembersInjector;

  public ConsultationServiceImpl_Factory(
      MembersInjector<ConsultationServiceImpl> consultationServiceImplMembersInjector) {
    // Enforced only when assertions are enabled at runtime.
    assert consultationServiceImplMembersInjector != null;
    this.consultationServiceImplMembersInjector = consultationServiceImplMembersInjector;
  }

  @Override
  public ConsultationServiceImpl get() {
    return MembersInjectors.injectMembers(
        consultationServiceImplMembersInjector, new ConsultationServiceImpl());
  }

  public static Factory<ConsultationServiceImpl> create(
      MembersInjector<ConsultationServiceImpl> consultationServiceImplMembersInjector) {
    return new ConsultationServiceImpl_Factory(consultationServiceImplMembersInjector);
  }
}
