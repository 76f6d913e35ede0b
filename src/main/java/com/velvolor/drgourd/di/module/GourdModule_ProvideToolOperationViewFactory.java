/*
 * Supplies the tool-operation view binding. get() asks the held GourdModule for it on each call
 * and rejects null. create builds the factory, and the static proxy calls the module directly
 * without the check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IToolOperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideToolOperationViewFactory
    implements Factory<IToolOperationContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideToolOperationViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IToolOperationContract.IView get() {
    // No caching happens here, so the module decides whether the same view is returned. A null
    // result raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideToolOperationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IToolOperationContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideToolOperationViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideToolOperationView()}. */
  public static IToolOperationContract.IView proxyProvideToolOperationView(GourdModule instance) {
    return instance.provideToolOperationView();
  }
}
