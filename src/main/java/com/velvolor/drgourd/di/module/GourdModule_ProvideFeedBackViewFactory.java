/*
 * Hands out the feedback view by delegating each get() to GourdModule.provideFeedBackView. A null
 * result throws a NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideFeedBackViewFactory
    implements Factory<IFeedBackContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideFeedBackViewFactory(GourdModule module) {
    // Ignored unless assertions are enabled, so a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IFeedBackContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFeedBackContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideFeedBackViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideFeedBackView()}. */
  public static IFeedBackContract.IView proxyProvideFeedBackView(GourdModule instance) {
    // Skips the null check that get() performs.
    return instance.provideFeedBackView();
  }
}
