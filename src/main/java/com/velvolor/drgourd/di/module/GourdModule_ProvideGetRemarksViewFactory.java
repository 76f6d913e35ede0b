/*
 * Provides the remarks view to Dagger as IGetRemarksContract.IView by delegating each request to
 * GourdModule.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetRemarksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetRemarksViewFactory implements Factory<IGetRemarksContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGetRemarksViewFactory(GourdModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IGetRemarksContract.IView get() {
    // The module is asked afresh every time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetRemarksView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetRemarksContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGetRemarksViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGetRemarksView()}. */
  public static IGetRemarksContract.IView proxyProvideGetRemarksView(GourdModule instance) {
    // No null check, unlike get().
    return instance.provideGetRemarksView();
  }
}
