/*
 * Provides the ICmnyTwoImageContract view by delegating each get() to
 * GourdModule.provideCmnyTwoImageView, which needs no other dependency.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideCmnyTwoImageViewFactory
    implements Factory<ICmnyTwoImageContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideCmnyTwoImageViewFactory(GourdModule module) {
    // Enforced only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ICmnyTwoImageContract.IView get() {
    // Hands out the module's view unchanged, and turns a null into NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCmnyTwoImageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICmnyTwoImageContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideCmnyTwoImageViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideCmnyTwoImageView()}. */
  public static ICmnyTwoImageContract.IView proxyProvideCmnyTwoImageView(GourdModule instance) {
    // Same delegation as get(), but without the null check.
    return instance.provideCmnyTwoImageView();
  }
}
