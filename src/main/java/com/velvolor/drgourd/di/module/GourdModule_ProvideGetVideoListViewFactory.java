/*
 * Hands the video-list view from GourdModule to Dagger as a Factory of
 * IGetVideoListContract.IView, calling the module per request.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetVideoListViewFactory implements Factory<IGetVideoListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGetVideoListViewFactory(GourdModule module) {
    // Without -ea this assert does nothing, and a null module is detected only in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IGetVideoListContract.IView get() {
    // No caching; each call reaches the module. A null return is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetVideoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetVideoListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGetVideoListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGetVideoListView()}. */
  public static IGetVideoListContract.IView proxyProvideGetVideoListView(GourdModule instance) {
    // Passes the module's value straight through, including null.
    return instance.provideGetVideoListView();
  }
}
