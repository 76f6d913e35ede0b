/*
 * Serves the live-start view as a Dagger Factory. Every get() calls
 * GourdModule.provideLiveStartView and raises a NullPointerException if it returns null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideLiveStartViewFactory
    implements Factory<ILiveStartContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideLiveStartViewFactory(GourdModule module) {
    // Only enforced with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ILiveStartContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideLiveStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface so callers depend on get() alone.
   */
  public static Factory<ILiveStartContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideLiveStartViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideLiveStartView()}. */
  public static ILiveStartContract.IView proxyProvideLiveStartView(GourdModule instance) {
    // Skips the null check.
    return instance.provideLiveStartView();
  }
}
