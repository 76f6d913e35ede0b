/*
 * Supplies the notice-details view contract: each get() call runs the module's
 * provideNoticeDetailsView method and fails if that method yields null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.INoticeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideNoticeDetailsViewFactory
    implements Factory<INoticeDetailsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideNoticeDetailsViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Without them, a null module is stored and breaks the
    // first get() with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public INoticeDetailsContract.IView get() {
    // No caching happens: every call invokes the module again. A null return is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNoticeDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INoticeDetailsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideNoticeDetailsViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideNoticeDetailsView()}. */
  public static INoticeDetailsContract.IView proxyProvideNoticeDetailsView(GourdModule instance) {
    return instance.provideNoticeDetailsView();
  }
}
