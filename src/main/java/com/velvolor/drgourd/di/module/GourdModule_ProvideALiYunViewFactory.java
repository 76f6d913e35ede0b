/*
 * Dagger Factory for IALiYunContract.IView that calls GourdModule.provideALiYunView on its stored
 * module each time get runs. A null result throws a NullPointerException with the checkNotNull
 * message. It needs no other dependency and keeps nothing between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IALiYunContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideALiYunViewFactory
    implements Factory<IALiYunContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideALiYunViewFactory(GourdModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IALiYunContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideALiYunView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IALiYunContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideALiYunViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideALiYunView()}. */
  public static IALiYunContract.IView proxyProvideALiYunView(GourdModule instance) {
    // Returns the module's value as is, with no null check.
    return instance.provideALiYunView();
  }
}
