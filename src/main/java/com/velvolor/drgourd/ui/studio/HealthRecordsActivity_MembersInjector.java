/*
 * Sets HealthRecordsActivity's audit-info presenter from a Dagger provider. This happens either
 * through injectMembers, which rejects a null activity, or through the static
 * injectAuditInfoPresenter.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IAuditInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthRecordsActivity_MembersInjector implements MembersInjector<HealthRecordsActivity> {
  private final Provider<IAuditInfoContract.IPresenter> auditInfoPresenterProvider;

  public HealthRecordsActivity_MembersInjector(
      Provider<IAuditInfoContract.IPresenter> auditInfoPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, when
    // injectMembers calls get().
    assert auditInfoPresenterProvider != null;
    this.auditInfoPresenterProvider = auditInfoPresenterProvider;
  }

  public static MembersInjector<HealthRecordsActivity> create(
      Provider<IAuditInfoContract.IPresenter> auditInfoPresenterProvider) {
    return new HealthRecordsActivity_MembersInjector(auditInfoPresenterProvider);
  }

  @Override
  public void injectMembers(HealthRecordsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on each injection, so whether activities share a presenter depends on the
    // provider's scope.
    instance.auditInfoPresenter = auditInfoPresenterProvider.get();
  }

  public static void injectAuditInfoPresenter(
      HealthRecordsActivity instance,
      Provider<IAuditInfoContract.IPresenter> auditInfoPresenterProvider) {
    instance.auditInfoPresenter = auditInfoPresenterProvider.get();
  }
}
