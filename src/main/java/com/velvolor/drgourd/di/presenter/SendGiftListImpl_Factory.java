/*
 * Builds SendGiftListImpl objects for Dagger: get() calls the no-argument constructor, then gives
 * the object to the stored members injector to set its fields before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendGiftListImpl_Factory implements Factory<SendGiftListImpl> {
  private final MembersInjector<SendGiftListImpl> sendGiftListImplMembersInjector;

  public SendGiftListImpl_Factory(
      MembersInjector<SendGiftListImpl> sendGiftListImplMembersInjector) {
    assert sendGiftListImplMembersInjector != null;
    this.sendGiftListImplMembersInjector = sendGiftListImplMembersInjector;
  }

  @Override
  public SendGiftListImpl get() {
    // A fresh presenter is made on every call.
    return MembersInjectors.injectMembers(
        sendGiftListImplMembersInjector, new SendGiftListImpl());
  }

  public static Factory<SendGiftListImpl> create(
      MembersInjector<SendGiftListImpl> sendGiftListImplMembersInjector) {
    return new SendGiftListImpl_Factory(sendGiftListImplMembersInjector);
  }
}
