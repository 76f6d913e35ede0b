/*
 * Supplies the update view as an IUpdateContract.IView. get() returns
 * GourdModule.provideUpdateView() and throws NullPointerException with the stated message when
 * that is null. create() takes only the module, since this view has no other dependency.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideUpdateViewFactory implements Factory<IUpdateContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideUpdateViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IUpdateContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideUpdateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideUpdateViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideUpdateView()}. */
  public static IUpdateContract.IView proxyProvideUpdateView(GourdModule instance) {
    // Here the module result is returned as is, with no null check.
    return instance.provideUpdateView();
  }
}
