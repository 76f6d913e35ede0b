/*
 * Supplies the work-dynamic view as an IWorkDynamicContract.IView. get() returns
 * GourdModule.provideWorkDynamicView() and throws NullPointerException with the stated message
 * when that is null. create() takes just the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideWorkDynamicViewFactory
    implements Factory<IWorkDynamicContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideWorkDynamicViewFactory(GourdModule module) {
    assert module != null;
    // With assertions disabled, a null module is accepted here and fails only when get() calls it.
    this.module = module;
  }

  @Override
  public IWorkDynamicContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideWorkDynamicView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkDynamicContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideWorkDynamicViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideWorkDynamicView()}. */
  public static IWorkDynamicContract.IView proxyProvideWorkDynamicView(GourdModule instance) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideWorkDynamicView();
  }
}
