/*
 * Builds SendCodePresenterImpl objects for Dagger: get() runs the no-argument constructor, then
 * lets the stored members injector set the repository and view fields before the presenter is
 * returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendCodePresenterImpl_Factory implements Factory<SendCodePresenterImpl> {
  private final MembersInjector<SendCodePresenterImpl> sendCodePresenterImplMembersInjector;

  public SendCodePresenterImpl_Factory(
      MembersInjector<SendCodePresenterImpl> sendCodePresenterImplMembersInjector) {
    assert sendCodePresenterImplMembersInjector != null;
    this.sendCodePresenterImplMembersInjector = sendCodePresenterImplMembersInjector;
  }

  @Override
  public SendCodePresenterImpl get() {
    // Each call yields a new presenter, because nothing is cached here.
    return MembersInjectors.injectMembers(
        sendCodePresenterImplMembersInjector, new SendCodePresenterImpl());
  }

  public static Factory<SendCodePresenterImpl> create(
      MembersInjector<SendCodePresenterImpl> sendCodePresenterImplMembersInjector) {
    return new SendCodePresenterImpl_Factory(sendCodePresenterImplMembersInjector);
  }
}
