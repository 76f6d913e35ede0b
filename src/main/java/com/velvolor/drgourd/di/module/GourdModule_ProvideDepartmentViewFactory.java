/*
 * Hands out the department view through Dagger's Factory interface. Each get() calls
 * GourdModule.provideDepartmentView and throws a NullPointerException if it returns null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IDepartmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideDepartmentViewFactory
    implements Factory<IDepartmentContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideDepartmentViewFactory(GourdModule module) {
    // Only checked when assertions are enabled; otherwise a null module first fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public IDepartmentContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideDepartmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDepartmentContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideDepartmentViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideDepartmentView()}. */
  public static IDepartmentContract.IView proxyProvideDepartmentView(GourdModule instance) {
    // Bypasses the null check.
    return instance.provideDepartmentView();
  }
}
