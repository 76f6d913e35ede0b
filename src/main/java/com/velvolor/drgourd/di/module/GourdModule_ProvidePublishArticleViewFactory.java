/*
 * Supplies the publish-article view contract: each get() call runs the module's
 * providePublishArticleView method and fails if the result is null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPublishArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvidePublishArticleViewFactory
    implements Factory<IPublishArticleContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvidePublishArticleViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Without them, a null module is stored and the first
    // get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IPublishArticleContract.IView get() {
    // Nothing is cached here, so the module runs on every call. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePublishArticleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPublishArticleContract.IView> create(GourdModule module) {
    return new GourdModule_ProvidePublishArticleViewFactory(module);
  }

  /** Proxies {@link GourdModule#providePublishArticleView()}. */
  public static IPublishArticleContract.IView proxyProvidePublishArticleView(GourdModule instance) {
    return instance.providePublishArticleView();
  }
}
