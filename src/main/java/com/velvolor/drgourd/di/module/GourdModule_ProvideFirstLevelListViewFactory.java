/*
 * Provides the first-level-list view through Dagger's Factory interface. Each get() calls
 * GourdModule.provideFirstLevelListView, and a null result is rejected with a
 * NullPointerException.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IFirstLevelListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideFirstLevelListViewFactory
    implements Factory<IFirstLevelListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideFirstLevelListViewFactory(GourdModule module) {
    // Active only with assertions enabled; otherwise a null module surfaces at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IFirstLevelListContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideFirstLevelListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFirstLevelListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideFirstLevelListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideFirstLevelListView()}. */
  public static IFirstLevelListContract.IView proxyProvideFirstLevelListView(GourdModule instance) {
    // Returns the module's value as is, null included.
    return instance.provideFirstLevelListView();
  }
}
