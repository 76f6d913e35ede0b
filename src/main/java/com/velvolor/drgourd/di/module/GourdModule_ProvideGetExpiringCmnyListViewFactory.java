/*
 * Hands GourdModule's expiring-cmny-list view to Dagger as a Factory, so injection sites typed
 * IGetExpiringCmnyListContract.IView receive whatever the module returns.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetExpiringCmnyListViewFactory implements Factory<IGetExpiringCmnyListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGetExpiringCmnyListViewFactory(GourdModule module) {
    // This check disappears when assertions are off, and a null module then fails in get()
    // instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public IGetExpiringCmnyListContract.IView get() {
    // The module is consulted on every call. A null return is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideGetExpiringCmnyListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetExpiringCmnyListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGetExpiringCmnyListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGetExpiringCmnyListView()}. */
  public static IGetExpiringCmnyListContract.IView proxyProvideGetExpiringCmnyListView(
      GourdModule instance) {
    // Skips the null check that get() applies.
    return instance.provideGetExpiringCmnyListView();
  }
}
