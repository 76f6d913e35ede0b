/*
 * Supplies HealthyRecordVideoImpl instances to the Dagger graph. Each get() constructs a new
 * presenter and runs the stored MembersInjector on it, so its view and repository are set before
 * the instance leaves this factory.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HealthyRecordVideoImpl_Factory implements Factory<HealthyRecordVideoImpl> {
  private final MembersInjector<HealthyRecordVideoImpl> healthyRecordVideoImplMembersInjector;

  public HealthyRecordVideoImpl_Factory(
      MembersInjector<HealthyRecordVideoImpl> healthyRecordVideoImplMembersInjector) {
    // Checked only when assertions are enabled, so a null injector may be stored in a normal run.
    assert healthyRecordVideoImplMembersInjector != null;
    this.healthyRecordVideoImplMembersInjector = healthyRecordVideoImplMembersInjector;
  }

  @Override
  public HealthyRecordVideoImpl get() {
    // Each call yields a separate presenter; sharing one would need a scope outside this class.
    return MembersInjectors.injectMembers(
        healthyRecordVideoImplMembersInjector, new HealthyRecordVideoImpl());
  }

  public static Factory<HealthyRecordVideoImpl> create(
      MembersInjector<HealthyRecordVideoImpl> healthyRecordVideoImplMembersInjector) {
    return new HealthyRecordVideoImpl_Factory(healthyRecordVideoImplMembersInjector);
  }
}
