/*
 * Supplies the set-password view binding. get() asks the held GourdModule for the view on each
 * call and rejects a null result. create builds the factory, and the static proxy calls the module
 * directly.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSetPasswordViewFactory
    implements Factory<ISetPasswordContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSetPasswordViewFactory(GourdModule module) {
    // This assert runs only when assertions are enabled. Otherwise a null module surfaces as a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ISetPasswordContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideSetPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISetPasswordContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSetPasswordViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSetPasswordView()}. */
  public static ISetPasswordContract.IView proxyProvideSetPasswordView(GourdModule instance) {
    return instance.provideSetPasswordView();
  }
}
