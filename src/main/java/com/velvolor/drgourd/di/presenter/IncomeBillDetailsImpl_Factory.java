/*
 * Creates IncomeBillDetailsImpl presenters on demand. get constructs a new instance with the
 * no-argument constructor and runs the stored members injector, which sets mUserRepository and
 * mView. Callers receive a fully injected presenter, and repeated calls give different objects.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IncomeBillDetailsImpl_Factory implements Factory<IncomeBillDetailsImpl> {
  private final MembersInjector<IncomeBillDetailsImpl> incomeBillDetailsImplMembersInjector;

  public IncomeBillDetailsImpl_Factory(
      MembersInjector<IncomeBillDetailsImpl> incomeBillDetailsImplMembersInjector) {
    // This check applies only with assertions enabled. Otherwise a null injector is stored and
    // fails on the first get.
    assert incomeBillDetailsImplMembersInjector != null;
    this.incomeBillDetailsImplMembersInjector = incomeBillDetailsImplMembersInjector;
  }

  @Override
  public IncomeBillDetailsImpl get() {
    // MembersInjectors.injectMembers returns the instance it injected, so construction and
    // injection finish in one expression.
    return MembersInjectors.injectMembers(
        incomeBillDetailsImplMembersInjector, new IncomeBillDetailsImpl());
  }

  public static Factory<IncomeBillDetailsImpl> create(
      MembersInjector<IncomeBillDetailsImpl> incomeBillDetailsImplMembersInjector) {
    return new IncomeBillDetailsImpl_Factory(incomeBillDetailsImplMembersInjector);
  }
}
