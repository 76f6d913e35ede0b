/*
 * Supplies the login view contract: every get() call asks the module's provideLoginView method for
 * it, and a null result is rejected.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideLoginViewFactory implements Factory<ILoginContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideLoginViewFactory(GourdModule module) {
    // This check only runs with assertions enabled. Without it, a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ILoginContract.IView get() {
    // The module is called anew on each get(); nothing is cached here, and a null return throws
    // with the given message.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideLoginView()}. */
  public static ILoginContract.IView proxyProvideLoginView(GourdModule instance) {
    return instance.provideLoginView();
  }
}
