/*
 * Supplies the update-remarks view as an IUpdateRemarksContract.IView. get() returns
 * GourdModule.provideUpdateRemarksView() and throws NullPointerException with the message below if
 * that is null. create() takes only the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideUpdateRemarksViewFactory
    implements Factory<IUpdateRemarksContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideUpdateRemarksViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IUpdateRemarksContract.IView get() {
    // Every call reaches the module again. Any reuse of the view instance is up to the module
    // method, not to this factory.
    return Preconditions.checkNotNull(
        module.provideUpdateRemarksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateRemarksContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideUpdateRemarksViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideUpdateRemarksView()}. */
  public static IUpdateRemarksContract.IView proxyProvideUpdateRemarksView(GourdModule instance) {
    // This returns the module's view with no null check.
    return instance.provideUpdateRemarksView();
  }
}
