/*
 * Creates IncomeBillImpl presenters. get makes a new instance with the no-argument constructor and
 * runs the stored members injector on it before returning it, so every returned presenter already
 * has mUserRepository and mView set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IncomeBillImpl_Factory implements Factory<IncomeBillImpl> {
  private final MembersInjector<IncomeBillImpl> incomeBillImplMembersInjector;

  public IncomeBillImpl_Factory(MembersInjector<IncomeBillImpl> incomeBillImplMembersInjector) {
    assert incomeBillImplMembersInjector != null;
    this.incomeBillImplMembersInjector = incomeBillImplMembersInjector;
  }

  @Override
  public IncomeBillImpl get() {
    // The injector helper returns the object it just injected, and that object is returned to the
    // caller.
    return MembersInjectors.injectMembers(
        incomeBillImplMembersInjector, new IncomeBillImpl());
  }

  public static Factory<IncomeBillImpl> create(
      MembersInjector<IncomeBillImpl> incomeBillImplMembersInjector) {
    return new IncomeBillImpl_Factory(incomeBillImplMembersInjector);
  }
}
