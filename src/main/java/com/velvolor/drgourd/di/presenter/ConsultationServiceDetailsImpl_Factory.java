/*
 * Builds ConsultationServiceDetailsImpl instances: each get() calls the no-argument constructor
 * and then runs the stored members injector on the new object, so callers receive a presenter
 * whose repository and view are already set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsultationServiceDetailsImpl_Factory implements Factory<ConsultationServiceDetailsImpl> {
  private final MembersInjector<ConsultationServiceDetailsImpl>
      consultationServiceDetailsImplMembersInjector;

  public ConsultationServiceDetailsImpl_Factory(
      MembersInjector<ConsultationServiceDetailsImpl> consultationServiceDetailsImplMembersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored without complaint.
    assert consultationServiceDetailsImplMembersInjector != null;
    this.consultationServiceDetailsImplMembersInjector =
        consultationServiceDetailsImplMembersInjector;
  }

  @Override
  public ConsultationServiceDetailsImpl get() {
    return MembersInjectors.injectMembers(
        consultationServiceDetailsImplMembersInjector, new ConsultationServiceDetailsImpl());
  }

  public static Factory<ConsultationServiceDetailsImpl> create(
      MembersInjector<ConsultationServiceDetailsImpl> consultationServiceDetailsImplMembersInjector) {
    return new ConsultationServiceDetailsImpl_Factory(consultationServiceDetailsImplMembersInjector);
  }
}
