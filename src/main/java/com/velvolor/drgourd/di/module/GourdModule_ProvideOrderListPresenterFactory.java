/*
 * Supplies the order-list presenter contract: get() fetches an OrderListImpl through the held
 * provider, passes it to the module's provideOrderListPresenter method, and returns the non-null
 * result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IOrderListContract;
import com.velvolor.drgourd.di.presenter.OrderListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideOrderListPresenterFactory
    implements Factory<IOrderListContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is asked on every get(). Whether the instance is new each time depends on the provider,
   * not on this factory.
   */
  private final Provider<OrderListImpl> presenterProvider;

  public GourdModule_ProvideOrderListPresenterFactory(
      GourdModule module, Provider<OrderListImpl> presenterProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null module or
    // provider causes a NullPointerException later, inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IOrderListContract.IPresenter get() {
    // The provider runs first, then the module method. A null from the module triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a static equivalent of the constructor; each call produces a distinct factory holding
   * the given arguments.
   */
  public static Factory<IOrderListContract.IPresenter> create(
      GourdModule module, Provider<OrderListImpl> presenterProvider) {
    return new GourdModule_ProvideOrderListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideOrderListPresenter(OrderListImpl)}. */
  public static IOrderListContract.IPresenter proxyProvideOrderListPresenter(
      GourdModule instance, OrderListImpl presenter) {
    return instance.provideOrderListPresenter(presenter);
  }
}
