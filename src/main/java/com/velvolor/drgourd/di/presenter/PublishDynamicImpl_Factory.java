/*
 * Supplies PublishDynamicImpl instances to Dagger. get() builds a fresh presenter with the
 * no-argument constructor and passes it through the members injector held since construction,
 * which fills its fields before the presenter is returned. Nothing is cached, so each get() yields
 * a new presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishDynamicImpl_Factory implements Factory<PublishDynamicImpl> {
  private final MembersInjector<PublishDynamicImpl> publishDynamicImplMembersInjector;

  public PublishDynamicImpl_Factory(
      MembersInjector<PublishDynamicImpl> publishDynamicImplMembersInjector) {
    assert publishDynamicImplMembersInjector != null;
    this.publishDynamicImplMembersInjector = publishDynamicImplMembersInjector;
  }

  @Override
  public PublishDynamicImpl get() {
    return MembersInjectors.injectMembers(
        publishDynamicImplMembersInjector, new PublishDynamicImpl());
  }

  public static Factory<PublishDynamicImpl> create(
      MembersInjector<PublishDynamicImpl> publishDynamicImplMembersInjector) {
    return new PublishDynamicImpl_Factory(publishDynamicImplMembersInjector);
  }
}
