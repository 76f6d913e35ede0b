/*
 * Supplies the GetAutStatus view by forwarding each get() to GourdModule.provideGetAutStatusView.
 * If it returns null, a NullPointerException with a fixed message is thrown.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetAutStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideGetAutStatusViewFactory
    implements Factory<IGetAutStatusContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGetAutStatusViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IGetAutStatusContract.IView get() {
    // Nothing is stored, so the module decides whether repeated calls share one view.
    return Preconditions.checkNotNull(
        module.provideGetAutStatusView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetAutStatusContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGetAutStatusViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGetAutStatusView()}. */
  public static IGetAutStatusContract.IView proxyProvideGetAutStatusView(GourdModule instance) {
    // Bypasses the null check applied in get().
    return instance.provideGetAutStatusView();
  }
}
