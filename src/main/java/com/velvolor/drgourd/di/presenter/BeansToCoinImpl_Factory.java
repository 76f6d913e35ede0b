/*
 * Builds BeansToCoinImpl instances. Each get() call constructs a new presenter with the empty
 * constructor, then hands it to the stored members injector, which sets the repository and view
 * fields before the instance is returned.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BeansToCoinImpl_Factory implements Factory<BeansToCoinImpl> {
  private final MembersInjector<BeansToCoinImpl> beansToCoinImplMembersInjector;

  public BeansToCoinImpl_Factory(
      MembersInjector<BeansToCoinImpl> beansToCoinImplMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert beansToCoinImplMembersInjector != null;
    this.beansToCoinImplMembersInjector = beansToCoinImplMembersInjector;
  }

  @Override
  public BeansToCoinImpl get() {
    return MembersInjectors.injectMembers(
        beansToCoinImplMembersInjector, new BeansToCoinImpl());
  }

  public static Factory<BeansToCoinImpl> create(
      MembersInjector<BeansToCoinImpl> beansToCoinImplMembersInjector) {
    return new BeansToCoinImpl_Factory(beansToCoinImplMembersInjector);
  }
}
