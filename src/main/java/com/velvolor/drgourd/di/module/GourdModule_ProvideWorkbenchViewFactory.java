/*
 * Supplies IWorkbenchContract.IView by calling GourdModule.provideWorkbenchView on each get(),
 * throwing NullPointerException with the given message if it returns null. create() and the static
 * proxy wrap the same module call, the proxy without the check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkbenchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideWorkbenchViewFactory
    implements Factory<IWorkbenchContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideWorkbenchViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IWorkbenchContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideWorkbenchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkbenchContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideWorkbenchViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideWorkbenchView()}. */
  public static IWorkbenchContract.IView proxyProvideWorkbenchView(GourdModule instance) {
    // Returns whatever the module gives, null included.
    return instance.provideWorkbenchView();
  }
}
