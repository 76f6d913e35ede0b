/*
 * Provides the ICollectionContract view by calling GourdModule.provideCollectionView on every
 * get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideCollectionViewFactory
    implements Factory<ICollectionContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideCollectionViewFactory(GourdModule module) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ICollectionContract.IView get() {
    // The module's view passes through unchanged, while null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICollectionContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideCollectionViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideCollectionView()}. */
  public static ICollectionContract.IView proxyProvideCollectionView(GourdModule instance) {
    // Delegates to the module without the null check in get().
    return instance.provideCollectionView();
  }
}
