/*
 * Supplies the order-list view contract: every get() call delegates to the module's
 * provideOrderListView method and refuses a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideOrderListViewFactory
    implements Factory<IOrderListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideOrderListViewFactory(GourdModule module) {
    // This assert only runs with assertions enabled. A null module otherwise gets stored and
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IOrderListContract.IView get() {
    // The module method is re-invoked on each call. If it returns null, a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOrderListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideOrderListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideOrderListView()}. */
  public static IOrderListContract.IView proxyProvideOrderListView(GourdModule instance) {
    return instance.provideOrderListView();
  }
}
