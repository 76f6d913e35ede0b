/*
 * Builds SelectLabelImpl objects for Dagger: get() calls the no-argument constructor, then passes
 * the object to the stored members injector to fill its fields before returning it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectLabelImpl_Factory implements Factory<SelectLabelImpl> {
  private final MembersInjector<SelectLabelImpl> selectLabelImplMembersInjector;

  public SelectLabelImpl_Factory(
      MembersInjector<SelectLabelImpl> selectLabelImplMembersInjector) {
    assert selectLabelImplMembersInjector != null;
    this.selectLabelImplMembersInjector = selectLabelImplMembersInjector;
  }

  @Override
  public SelectLabelImpl get() {
    // A new presenter is created on each call, with no caching.
    return MembersInjectors.injectMembers(
        selectLabelImplMembersInjector, new SelectLabelImpl());
  }

  public static Factory<SelectLabelImpl> create(
      MembersInjector<SelectLabelImpl> selectLabelImplMembersInjector) {
    return new SelectLabelImpl_Factory(selectLabelImplMembersInjector);
  }
}
