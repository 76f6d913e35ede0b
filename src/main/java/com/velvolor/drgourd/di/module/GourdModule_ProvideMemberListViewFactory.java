/*
 * Supplies the member-list view contract: each get() call delegates to the module's
 * provideMemberListView method and throws instead of returning null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IMemberListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideMemberListViewFactory
    implements Factory<IMemberListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideMemberListViewFactory(GourdModule module) {
    // This assert only runs with assertions enabled. Otherwise a null module passes here and fails
    // with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IMemberListContract.IView get() {
    // Nothing is cached, so the module method runs on every call. A null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMemberListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMemberListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideMemberListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideMemberListView()}. */
  public static IMemberListContract.IView proxyProvideMemberListView(GourdModule instance) {
    return instance.provideMemberListView();
  }
}
