/*
 * Exposes GourdModule's good-atags view to Dagger as a Factory of IGoodAtagsContract.IView,
 * delegating each request.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGoodAtagsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGoodAtagsViewFactory implements Factory<IGoodAtagsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGoodAtagsViewFactory(GourdModule module) {
    // Only checked under -ea. Otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IGoodAtagsContract.IView get() {
    // Not cached. A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGoodAtagsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoodAtagsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGoodAtagsViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGoodAtagsView()}. */
  public static IGoodAtagsContract.IView proxyProvideGoodAtagsView(GourdModule instance) {
    // Passes the module's result through unchecked.
    return instance.provideGoodAtagsView();
  }
}
