/*
 * Supplies SaveOrUpdateImpl instances: each get() builds a new presenter and runs the held
 * MembersInjector on it before returning it. Callers therefore never receive a presenter whose
 * repository or view field is unset.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SaveOrUpdateImpl_Factory implements Factory<SaveOrUpdateImpl> {
  private final MembersInjector<SaveOrUpdateImpl> saveOrUpdateImplMembersInjector;

  public SaveOrUpdateImpl_Factory(MembersInjector<SaveOrUpdateImpl> saveOrUpdateImplMembersInjector) {
    assert saveOrUpdateImplMembersInjector != null;
    this.saveOrUpdateImplMembersInjector = saveOrUpdateImplMembersInjector;
  }

  @Override
  public SaveOrUpdateImpl get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(saveOrUpdateImplMembersInjector, new SaveOrUpdateImpl());
  }

  public static Factory<SaveOrUpdateImpl> create(MembersInjector<SaveOrUpdateImpl> saveOrUpdateImplMembersInjector) {
    return new SaveOrUpdateImpl_Factory(saveOrUpdateImplMembersInjector);
  }
}
