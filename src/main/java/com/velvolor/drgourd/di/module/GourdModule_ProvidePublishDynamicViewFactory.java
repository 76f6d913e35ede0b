/*
 * Supplies the publish-dynamic view contract: every get() call delegates to the module's
 * providePublishDynamicView method and throws rather than returning null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPublishDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvidePublishDynamicViewFactory
    implements Factory<IPublishDynamicContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvidePublishDynamicViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Otherwise a null module is accepted here and fails
    // with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IPublishDynamicContract.IView get() {
    // The module method is re-run on each call, since nothing is stored. A null result triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePublishDynamicView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPublishDynamicContract.IView> create(GourdModule module) {
    return new GourdModule_ProvidePublishDynamicViewFactory(module);
  }

  /** Proxies {@link GourdModule#providePublishDynamicView()}. */
  public static IPublishDynamicContract.IView proxyProvidePublishDynamicView(GourdModule instance) {
    return instance.providePublishDynamicView();
  }
}
