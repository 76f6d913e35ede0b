/*
 * Supplies ToolOperationImpl instances: get constructs one with the empty constructor and passes
 * it through the stored MembersInjector, which sets the repository and view before the instance is
 * returned; create is the static entry that wraps an injector.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToolOperationImpl_Factory implements Factory<ToolOperationImpl> {
  private final MembersInjector<ToolOperationImpl> toolOperationImplMembersInjector;

  public ToolOperationImpl_Factory(MembersInjector<ToolOperationImpl> toolOperationImplMembersInjector) {
    // Checked only when assertions are enabled.
    assert toolOperationImplMembersInjector != null;
    this.toolOperationImplMembersInjector = toolOperationImplMembersInjector;
  }

  @Override
  public ToolOperationImpl get() {
    return MembersInjectors.injectMembers(
        toolOperationImplMembersInjector, new ToolOperationImpl());
  }

  public static Factory<ToolOperationImpl> create(
      MembersInjector<ToolOperationImpl> toolOperationImplMembersInjector) {
    return new ToolOperationImpl_Factory(toolOperationImplMembersInjector);
  }
}
