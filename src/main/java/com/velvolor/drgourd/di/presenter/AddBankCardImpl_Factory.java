/*
 * Produces AddBankCardImpl instances for the graph. Each get() constructs a new object and runs
 * the members injector on it, so the repository and view fields are set before the caller sees it.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddBankCardImpl_Factory implements Factory<AddBankCardImpl> {
  private final MembersInjector<AddBankCardImpl> addBankCardImplMembersInjector;

  public AddBankCardImpl_Factory(MembersInjector<AddBankCardImpl> addBankCardImplMembersInjector) {
    // Checked only with assertions enabled.
    assert addBankCardImplMembersInjector != null;
    this.addBankCardImplMembersInjector = addBankCardImplMembersInjector;
  }

  @Override
  public AddBankCardImpl get() {
    return MembersInjectors.injectMembers(addBankCardImplMembersInjector, new AddBankCardImpl());
  }

  public static Factory<AddBankCardImpl> create(
      MembersInjector<AddBankCardImpl> addBankCardImplMembersInjector) {
    return new AddBankCardImpl_Factory(addBankCardImplMembersInjector);
  }
}
