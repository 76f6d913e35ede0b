/*
 * Creates a CollectionImpl through its no-argument constructor, then has the stored members
 * injector fill its @Inject fields. As a result, every call to get returns a new, fully injected
 * instance.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollectionImpl_Factory implements Factory<CollectionImpl> {
  private final MembersInjector<CollectionImpl> collectionImplMembersInjector;

  public CollectionImpl_Factory(MembersInjector<CollectionImpl> collectionImplMembersInjector) {
    assert collectionImplMembersInjector != null;
    this.collectionImplMembersInjector = collectionImplMembersInjector;
  }

  @Override
  public CollectionImpl get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(collectionImplMembersInjector, new CollectionImpl());
  }

  public static Factory<CollectionImpl> create(
      MembersInjector<CollectionImpl> collectionImplMembersInjector) {
    return new CollectionImpl_Factory(collectionImplMembersInjector);
  }
}
