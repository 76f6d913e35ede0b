/*
 * Fills OrderListActivity's iPresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null activity before it touches the field. The static
 * injectIPresenter sets the same field but has no such check. Provider.get is called on each
 * injection, so the provider's own scoping decides whether instances are shared.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IOrderListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<IOrderListContract.IPresenter> iPresenterProvider;

  public OrderListActivity_MembersInjector(Provider<IOrderListContract.IPresenter> iPresenterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(Provider<IOrderListContract.IPresenter> iPresenterProvider) {
      return new OrderListActivity_MembersInjector(iPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iPresenter = iPresenterProvider.get();
  }

  public static void injectIPresenter(OrderListActivity instance, Provider<IOrderListContract.IPresenter> iPresenterProvider) {
    instance.iPresenter = iPresenterProvider.get();
  }
}
