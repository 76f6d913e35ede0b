/*
 * Supplies the recharge view binding. get() asks the held GourdModule for the view on each call
 * and rejects a null result. create builds the factory, and the static proxy calls the module
 * directly.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideRechargeViewFactory
    implements Factory<IRechargeContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideRechargeViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IRechargeContract.IView get() {
    // A null from provideRechargeView raises NullPointerException with this message instead of
    // reaching the point of injection.
    return Preconditions.checkNotNull(
        module.provideRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRechargeContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideRechargeViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideRechargeView()}. */
  public static IRechargeContract.IView proxyProvideRechargeView(GourdModule instance) {
    return instance.provideRechargeView();
  }
}
