/*
 * Supplies HealthyRecordPhoneImpl instances to the Dagger graph. Each get() makes a new presenter
 * through its no-argument constructor and passes it through the stored MembersInjector, so the
 * returned object already has its view and repository set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HealthyRecordPhoneImpl_Factory implements Factory<HealthyRecordPhoneImpl> {
  private final MembersInjector<HealthyRecordPhoneImpl> healthyRecordPhoneImplMembersInjector;

  public HealthyRecordPhoneImpl_Factory(
      MembersInjector<HealthyRecordPhoneImpl> healthyRecordPhoneImplMembersInjector) {
    // The assert is skipped unless assertions are enabled at runtime, so a null injector can be
    // stored in a normal run.
    assert healthyRecordPhoneImplMembersInjector != null;
    this.healthyRecordPhoneImplMembersInjector = healthyRecordPhoneImplMembersInjector;
  }

  @Override
  public HealthyRecordPhoneImpl get() {
    // A new presenter is returned per call; reuse, if any, comes from scoping outside this class.
    return MembersInjectors.injectMembers(
        healthyRecordPhoneImplMembersInjector, new HealthyRecordPhoneImpl());
  }

  public static Factory<HealthyRecordPhoneImpl> create(
      MembersInjector<HealthyRecordPhoneImpl> healthyRecordPhoneImplMembersInjector) {
    return new HealthyRecordPhoneImpl_Factory(healthyRecordPhoneImplMembersInjector);
  }
}
