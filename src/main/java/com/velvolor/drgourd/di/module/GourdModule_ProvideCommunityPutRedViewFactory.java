/*
 * Provides the ICommunityPutRedContract view by delegating every get() to
 * GourdModule.provideCommunityPutRedView, which has no dependencies of its own.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideCommunityPutRedViewFactory
    implements Factory<ICommunityPutRedContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideCommunityPutRedViewFactory(GourdModule module) {
    // Runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ICommunityPutRedContract.IView get() {
    // The module's view is passed on unchanged, but a null becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideCommunityPutRedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICommunityPutRedContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideCommunityPutRedViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideCommunityPutRedView()}. */
  public static ICommunityPutRedContract.IView proxyProvideCommunityPutRedView(
      GourdModule instance) {
    // Same call as get(), without its null check.
    return instance.provideCommunityPutRedView();
  }
}
