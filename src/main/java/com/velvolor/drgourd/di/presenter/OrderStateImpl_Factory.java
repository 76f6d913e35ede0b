/*
 * Builds OrderStateImpl presenters. Each get constructs a new instance with the no-argument
 * constructor and injects it through the held members injector before returning. Callers of get
 * therefore receive a presenter with both fields set.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderStateImpl_Factory implements Factory<OrderStateImpl> {
  private final MembersInjector<OrderStateImpl> orderStateImplMembersInjector;

  public OrderStateImpl_Factory(MembersInjector<OrderStateImpl> orderStateImplMembersInjector) {
    assert orderStateImplMembersInjector != null;
    this.orderStateImplMembersInjector = orderStateImplMembersInjector;
  }

  @Override
  public OrderStateImpl get() {
    return MembersInjectors.injectMembers(orderStateImplMembersInjector, new OrderStateImpl());
  }

  public static Factory<OrderStateImpl> create(
      MembersInjector<OrderStateImpl> orderStateImplMembersInjector) {
    return new OrderStateImpl_Factory(orderStateImplMembersInjector);
  }
}
