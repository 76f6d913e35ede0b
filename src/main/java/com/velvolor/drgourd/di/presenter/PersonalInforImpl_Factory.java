/*
 * Builds a PersonalInforImpl with its no-argument constructor, then fills its injected fields
 * through the stored members injector, so each get() returns a new instance with its fields set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalInforImpl_Factory implements Factory<PersonalInforImpl> {
  private final MembersInjector<PersonalInforImpl> personalInforImplMembersInjector;

  public PersonalInforImpl_Factory(MembersInjector<PersonalInforImpl> personalInforImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as is.
    assert personalInforImplMembersInjector != null;
    this.personalInforImplMembersInjector = personalInforImplMembersInjector;
  }

  @Override
  public PersonalInforImpl get() {
    return MembersInjectors.injectMembers(
        personalInforImplMembersInjector, new PersonalInforImpl());
  }

  public static Factory<PersonalInforImpl> create(
      MembersInjector<PersonalInforImpl> personalInforImplMembersInjector) {
    return new PersonalInforImpl_Factory(personalInforImplMembersInjector);
  }
}
