/*
 * Builds the good-atags presenter. get() fetches a GoodAtagsImpl from presenterProvider and passes
 * it to GourdModule, returning the module's IGoodAtagsContract.IPresenter to Dagger. The module
 * and provider come from the constructor and serve every call.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGoodAtagsContract;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGoodAtagsPresenterFactory implements Factory<IGoodAtagsContract.IPresenter> {
  private final GourdModule module;

  // This provider's scope controls whether GoodAtagsImpl instances are shared between calls.
  private final Provider<GoodAtagsImpl> presenterProvider;

  public GourdModule_ProvideGoodAtagsPresenterFactory(
      GourdModule module, Provider<GoodAtagsImpl> presenterProvider) {
    // Skipped without -ea, so null arguments surface only when get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGoodAtagsContract.IPresenter get() {
    // One provider call, then one module call, per get(). A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGoodAtagsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoodAtagsContract.IPresenter> create(
      GourdModule module, Provider<GoodAtagsImpl> presenterProvider) {
    return new GourdModule_ProvideGoodAtagsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGoodAtagsPresenter(GoodAtagsImpl)}. */
  public static IGoodAtagsContract.IPresenter proxyProvideGoodAtagsPresenter(
      GourdModule instance, GoodAtagsImpl presenter) {
    // Direct module call with no null check.
    return instance.provideGoodAtagsPresenter(presenter);
  }
}
