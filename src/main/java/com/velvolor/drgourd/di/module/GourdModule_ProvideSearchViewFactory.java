/*
 * Supplies the search view binding. get() calls the held GourdModule's provideSearchView each time
 * and rejects a null result. create and the static proxy are the other ways in.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSearchViewFactory implements Factory<ISearchContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSearchViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISearchContract.IView get() {
    // Nothing is stored between calls, so the module alone decides whether the same view is
    // returned on each call.
    return Preconditions.checkNotNull(
        module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISearchContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSearchViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSearchView()}. */
  public static ISearchContract.IView proxyProvideSearchView(GourdModule instance) {
    return instance.provideSearchView();
  }
}
