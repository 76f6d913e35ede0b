/*
 * Supplies the personal-information view contract: each get() call runs the module's
 * providePersonalInforView method and rejects a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPersonalInforContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvidePersonalInforViewFactory
    implements Factory<IPersonalInforContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvidePersonalInforViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Without them, a null module is stored and the first
    // get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IPersonalInforContract.IView get() {
    // Nothing is cached, so every call reaches the module. A null result is converted into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePersonalInforView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPersonalInforContract.IView> create(GourdModule module) {
    return new GourdModule_ProvidePersonalInforViewFactory(module);
  }

  /** Proxies {@link GourdModule#providePersonalInforView()}. */
  public static IPersonalInforContract.IView proxyProvidePersonalInforView(GourdModule instance) {
    return instance.providePersonalInforView();
  }
}
