/*
 * Dagger Factory for IAttentionContract.IView that returns GourdModule.provideAttentionView from
 * its stored module on every get call. A null result throws a NullPointerException with the
 * checkNotNull message. It has no other dependency and holds nothing between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAttentionViewFactory
    implements Factory<IAttentionContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAttentionViewFactory(GourdModule module) {
    // Active only with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAttentionContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideAttentionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAttentionContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAttentionViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAttentionView()}. */
  public static IAttentionContract.IView proxyProvideAttentionView(GourdModule instance) {
    // Returns the module's value as is, so a null reaches the caller on this path.
    return instance.provideAttentionView();
  }
}
