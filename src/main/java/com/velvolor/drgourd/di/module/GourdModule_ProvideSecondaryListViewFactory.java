/*
 * Supplies the secondary-list view binding. get() asks the held GourdModule for the view on each
 * call and rejects null. create builds the factory, and the static proxy calls the module
 * directly.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISecondaryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSecondaryListViewFactory
    implements Factory<ISecondaryListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSecondaryListViewFactory(GourdModule module) {
    // This check only fires with assertions enabled. Otherwise a null module fails with
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ISecondaryListContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideSecondaryListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISecondaryListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSecondaryListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSecondaryListView()}. */
  public static ISecondaryListContract.IView proxyProvideSecondaryListView(GourdModule instance) {
    return instance.provideSecondaryListView();
  }
}
