/*
 * Produces OrderListImpl presenters. get makes a new instance on every call and runs the stored
 * members injector on it, so no instance is reused. Each presenter arrives with its userRepository
 * and mView already assigned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListImpl_Factory implements Factory<OrderListImpl> {
  private final MembersInjector<OrderListImpl> orderListImplMembersInjector;

  public OrderListImpl_Factory(MembersInjector<OrderListImpl> orderListImplMembersInjector) {
    assert orderListImplMembersInjector != null;
    this.orderListImplMembersInjector = orderListImplMembersInjector;
  }

  @Override
  public OrderListImpl get() {
    return MembersInjectors.injectMembers(orderListImplMembersInjector, new OrderListImpl());
  }

  public static Factory<OrderListImpl> create(
      MembersInjector<OrderListImpl> orderListImplMembersInjector) {
    return new OrderListImpl_Factory(orderListImplMembersInjector);
  }
}
