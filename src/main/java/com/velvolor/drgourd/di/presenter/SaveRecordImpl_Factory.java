/*
 * Supplies SaveRecordImpl instances: get() builds a new presenter with the no-argument constructor
 * and runs the held MembersInjector on it, so the presenter comes back with userRepository and
 * mView already assigned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SaveRecordImpl_Factory implements Factory<SaveRecordImpl> {
  private final MembersInjector<SaveRecordImpl> saveRecordImplMembersInjector;

  public SaveRecordImpl_Factory(MembersInjector<SaveRecordImpl> saveRecordImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces at the first
    // get().
    assert saveRecordImplMembersInjector != null;
    this.saveRecordImplMembersInjector = saveRecordImplMembersInjector;
  }

  @Override
  public SaveRecordImpl get() {
    return MembersInjectors.injectMembers(saveRecordImplMembersInjector, new SaveRecordImpl());
  }

  public static Factory<SaveRecordImpl> create(MembersInjector<SaveRecordImpl> saveRecordImplMembersInjector) {
    return new SaveRecordImpl_Factory(saveRecordImplMembersInjector);
  }
}
