/*
 * Supplies the phone-update view contract: each get() call delegates to the module's
 * providePhoneUpdateView method and throws instead of returning null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvidePhoneUpdateViewFactory
    implements Factory<IPhoneUpdateContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvidePhoneUpdateViewFactory(GourdModule module) {
    // This only runs with assertions enabled. A null module otherwise passes and breaks the first
    // get() with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IPhoneUpdateContract.IView get() {
    // The module method runs on every call, with no caching. A null return throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePhoneUpdateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPhoneUpdateContract.IView> create(GourdModule module) {
    return new GourdModule_ProvidePhoneUpdateViewFactory(module);
  }

  /** Proxies {@link GourdModule#providePhoneUpdateView()}. */
  public static IPhoneUpdateContract.IView proxyProvidePhoneUpdateView(GourdModule instance) {
    return instance.providePhoneUpdateView();
  }
}
