/*
 * Exposes GourdModule's media-list view to Dagger as a Factory of IGetMediaListContract.IView,
 * delegating every request to the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetMediaListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetMediaListViewFactory implements Factory<IGetMediaListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGetMediaListViewFactory(GourdModule module) {
    // An active check only under -ea. Otherwise a null module is kept and get() throws
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IGetMediaListContract.IView get() {
    // Not cached: each call invokes the module. A null return becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideGetMediaListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetMediaListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGetMediaListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGetMediaListView()}. */
  public static IGetMediaListContract.IView proxyProvideGetMediaListView(GourdModule instance) {
    // Returns the module's result as is, null included.
    return instance.provideGetMediaListView();
  }
}
