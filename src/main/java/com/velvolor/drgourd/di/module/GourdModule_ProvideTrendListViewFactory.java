/*
 * Supplies the trend-list view as an ITrendListContract.IView. get() returns whatever
 * GourdModule.provideTrendListView() gives and throws NullPointerException with the stated message
 * if that is null. The view needs no other dependency, so create() takes only the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrendListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrendListViewFactory
    implements Factory<ITrendListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideTrendListViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ITrendListContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideTrendListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITrendListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideTrendListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideTrendListView()}. */
  public static ITrendListContract.IView proxyProvideTrendListView(GourdModule instance) {
    // Unlike get(), this returns the module's result unchecked, so a null from the module comes
    // back as null.
    return instance.provideTrendListView();
  }
}
