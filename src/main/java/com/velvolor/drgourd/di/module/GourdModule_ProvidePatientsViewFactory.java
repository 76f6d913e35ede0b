/*
 * Supplies the patients view contract: every get() call delegates to the module's
 * providePatientsView method and throws on a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPatientsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvidePatientsViewFactory
    implements Factory<IPatientsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvidePatientsViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Otherwise a null module is noticed only when the
    // first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IPatientsContract.IView get() {
    // Each call invokes the module afresh. A null return raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePatientsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPatientsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvidePatientsViewFactory(module);
  }

  /** Proxies {@link GourdModule#providePatientsView()}. */
  public static IPatientsContract.IView proxyProvidePatientsView(GourdModule instance) {
    return instance.providePatientsView();
  }
}
