/*
 * Supplies AddConsultationServiceImpl objects. get() builds one with the no-argument constructor,
 * fills its fields through the members injector given at construction, and returns that same
 * object. create() is a static shortcut to the constructor.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddConsultationServiceImpl_Factory
    implements Factory<AddConsultationServiceImpl> {
  private final MembersInjector<AddConsultationServiceImpl> addConsultationServiceImplMembersInjector;

  public AddConsultationServiceImpl_Factory(
      MembersInjector<AddConsultationServiceImpl> addConsultationServiceImplMembersInjector) {
    assert addConsultationServiceImplMembersInjector != null;
    this.addConsultationServiceImplMembersInjector = addConsultationServiceImplMembersInjector;
  }

  @Override
  public AddConsultationServiceImpl get() {
    // Each call yields a new instance; nothing is cached here, so any scoping happens where this
    // factory is used.
    return MembersInjectors.injectMembers(
        addConsultationServiceImplMembersInjector, new AddConsultationServiceImpl());
  }

  public static Factory<AddConsultationServiceImpl> create(
      MembersInjector<AddConsultationServiceImpl> addConsultationServiceImplMembersInjector) {
    return new AddConsultationServiceImpl_Factory(addConsultationServiceImplMembersInjector);
  }
}
