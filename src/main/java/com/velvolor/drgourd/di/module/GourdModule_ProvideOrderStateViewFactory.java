/*
 * Supplies the order-state view contract: each get() call asks the module's provideOrderStateView
 * method for the view and rejects a null reply.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IOrderStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideOrderStateViewFactory
    implements Factory<IOrderStateContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideOrderStateViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Otherwise a null module is kept, and the first get()
    // throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IOrderStateContract.IView get() {
    // The module runs again on every call, since nothing is stored. A null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderStateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOrderStateContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideOrderStateViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideOrderStateView()}. */
  public static IOrderStateContract.IView proxyProvideOrderStateView(GourdModule instance) {
    return instance.provideOrderStateView();
  }
}
