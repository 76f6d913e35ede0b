/*
 * Supplies the select-label view binding by calling the held GourdModule's provideSelectLabelView
 * on each get() and refusing a null result. create and the static proxy are the other entry
 * points.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISelectLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSelectLabelViewFactory
    implements Factory<ISelectLabelContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSelectLabelViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISelectLabelContract.IView get() {
    // There is no caching here, so repeat calls return the same view only if the module does so. A
    // null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSelectLabelView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISelectLabelContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSelectLabelViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSelectLabelView()}. */
  public static ISelectLabelContract.IView proxyProvideSelectLabelView(GourdModule instance) {
    return instance.provideSelectLabelView();
  }
}
