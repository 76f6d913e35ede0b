/*
 * Supplies the order-state presenter contract: get() draws an OrderStateImpl from the held
 * provider, gives it to the module's provideOrderStatePresenter method, and returns that result
 * once checked non-null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IOrderStateContract;
import com.velvolor.drgourd.di.presenter.OrderStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideOrderStatePresenterFactory
    implements Factory<IOrderStateContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is queried every time get() runs. Its own setup determines whether the same instance
   * comes back on each query.
   */
  private final Provider<OrderStateImpl> presenterProvider;

  public GourdModule_ProvideOrderStatePresenterFactory(
      GourdModule module, Provider<OrderStateImpl> presenterProvider) {
    // These checks only run when assertions are enabled. A null argument otherwise slips through
    // and fails later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IOrderStateContract.IPresenter get() {
    // The presenter is obtained before the module is called. A null result from the module throws
    // a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideOrderStatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This matches the constructor. Each call yields a separate factory, and no instance is shared
   * or cached here.
   */
  public static Factory<IOrderStateContract.IPresenter> create(
      GourdModule module, Provider<OrderStateImpl> presenterProvider) {
    return new GourdModule_ProvideOrderStatePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideOrderStatePresenter(OrderStateImpl)}. */
  public static IOrderStateContract.IPresenter proxyProvideOrderStatePresenter(
      GourdModule instance, OrderStateImpl presenter) {
    return instance.provideOrderStatePresenter(presenter);
  }
}
