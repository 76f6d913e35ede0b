/*
 * Supplies ConsultationDataImpl instances: get constructs one through the no-argument constructor
 * and has the stored members injector set its @Inject fields before returning it. Because a new
 * object is built on each call, no two callers share a presenter through this factory.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsultationDataImpl_Factory implements Factory<ConsultationDataImpl> {
  private final MembersInjector<ConsultationDataImpl> consultationDataImplMembersInjector;

  public ConsultationDataImpl_Factory(
      MembersInjector<ConsultationDataImpl> consultationDataImplMembersInjector) {
    assert consultationDataImplMembersInjector != null;
    this.consultationDataImplMembersInjector = consultationDataImplMembersInjector;
  }

  @Override
  public ConsultationDataImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        consultationDataImplMembersInjector, new ConsultationDataImpl());
  }

  public static Factory<ConsultationDataImpl> create(
      MembersInjector<ConsultationDataImpl> consultationDataImplMembersInjector) {
    return new ConsultationDataImpl_Factory(consultationDataImplMembersInjector);
  }
}
