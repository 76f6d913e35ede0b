/*
 * Supplies the save-or-update view binding. get() calls the held GourdModule's
 * provideSaveOrUpdateView each time and rejects null. create constructs the factory, and the
 * static proxy reaches the module method without the check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSaveOrUpdateViewFactory
    implements Factory<ISaveOrUpdateContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSaveOrUpdateViewFactory(GourdModule module) {
    // Enforced only when the JVM runs with assertions enabled. Otherwise a null module shows up as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ISaveOrUpdateContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideSaveOrUpdateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISaveOrUpdateContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSaveOrUpdateViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSaveOrUpdateView()}. */
  public static ISaveOrUpdateContract.IView proxyProvideSaveOrUpdateView(GourdModule instance) {
    return instance.provideSaveOrUpdateView();
  }
}
