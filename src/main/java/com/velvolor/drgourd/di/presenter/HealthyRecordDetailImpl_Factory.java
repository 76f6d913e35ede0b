/*
 * Supplies HealthyRecordDetailImpl instances to the Dagger graph. Every get() call constructs a
 * new presenter and runs the stored MembersInjector on it, so the view and repository fields are
 * set before the instance is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HealthyRecordDetailImpl_Factory implements Factory<HealthyRecordDetailImpl> {
  private final MembersInjector<HealthyRecordDetailImpl> healthyRecordDetailImplMembersInjector;

  public HealthyRecordDetailImpl_Factory(
      MembersInjector<HealthyRecordDetailImpl> healthyRecordDetailImplMembersInjector) {
    // Only enforced when assertions are enabled; otherwise a null injector is kept without
    // complaint.
    assert healthyRecordDetailImplMembersInjector != null;
    this.healthyRecordDetailImplMembersInjector = healthyRecordDetailImplMembersInjector;
  }

  @Override
  public HealthyRecordDetailImpl get() {
    // A fresh presenter is built per call, so two requests for it yield separate objects unless a
    // scope outside this class caches one.
    return MembersInjectors.injectMembers(
        healthyRecordDetailImplMembersInjector, new HealthyRecordDetailImpl());
  }

  public static Factory<HealthyRecordDetailImpl> create(
      MembersInjector<HealthyRecordDetailImpl> healthyRecordDetailImplMembersInjector) {
    return new HealthyRecordDetailImpl_Factory(healthyRecordDetailImplMembersInjector);
  }
}
