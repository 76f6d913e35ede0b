/*
 * Supplies the praise-list view contract: every get() call asks the module's providePraiseListView
 * method for the view and refuses null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPraiseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvidePraiseListViewFactory
    implements Factory<IPraiseListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvidePraiseListViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Otherwise a null module is stored, and the first
    // get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IPraiseListContract.IView get() {
    // The module is called anew each time. If it returns null, a NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(
        module.providePraiseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPraiseListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvidePraiseListViewFactory(module);
  }

  /** Proxies {@link GourdModule#providePraiseListView()}. */
  public static IPraiseListContract.IView proxyProvidePraiseListView(GourdModule instance) {
    return instance.providePraiseListView();
  }
}
