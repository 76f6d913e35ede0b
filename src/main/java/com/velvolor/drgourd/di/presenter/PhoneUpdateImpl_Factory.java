/*
 * get() creates a PhoneUpdateImpl with the no-argument constructor, then injects its fields
 * through the stored members injector before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneUpdateImpl_Factory implements Factory<PhoneUpdateImpl> {
  private final MembersInjector<PhoneUpdateImpl> phoneUpdateImplMembersInjector;

  public PhoneUpdateImpl_Factory(MembersInjector<PhoneUpdateImpl> phoneUpdateImplMembersInjector) {
    // Checked only with assertions enabled; create() adds no check of its own.
    assert phoneUpdateImplMembersInjector != null;
    this.phoneUpdateImplMembersInjector = phoneUpdateImplMembersInjector;
  }

  @Override
  public PhoneUpdateImpl get() {
    return MembersInjectors.injectMembers(phoneUpdateImplMembersInjector, new PhoneUpdateImpl());
  }

  public static Factory<PhoneUpdateImpl> create(
      MembersInjector<PhoneUpdateImpl> phoneUpdateImplMembersInjector) {
    return new PhoneUpdateImpl_Factory(phoneUpdateImplMembersInjector);
  }
}
