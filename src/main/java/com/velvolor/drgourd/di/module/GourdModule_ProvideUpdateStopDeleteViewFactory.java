/*
 * Supplies the update-stop-delete view as an IUpdateStopDeleteContract.IView. get() asks
 * GourdModule.provideUpdateStopDeleteView() each time and refuses a null answer with a
 * NullPointerException. create() needs only the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideUpdateStopDeleteViewFactory
    implements Factory<IUpdateStopDeleteContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideUpdateStopDeleteViewFactory(GourdModule module) {
    // If assertions are disabled, a null module is accepted here and causes a NullPointerException
    // at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IUpdateStopDeleteContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideUpdateStopDeleteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateStopDeleteContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideUpdateStopDeleteViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideUpdateStopDeleteView()}. */
  public static IUpdateStopDeleteContract.IView proxyProvideUpdateStopDeleteView(
      GourdModule instance) {
    // Unlike get(), this passes the module's result through unchecked.
    return instance.provideUpdateStopDeleteView();
  }
}
