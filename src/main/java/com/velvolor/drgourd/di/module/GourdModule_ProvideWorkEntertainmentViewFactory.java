/*
 * Supplies the IWorkEntertainmentContract.IView from a GourdModule to the Dagger graph. get() asks
 * the module on every call and rejects a null result. create() builds the factory, and the static
 * proxy calls the module method directly without the null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideWorkEntertainmentViewFactory
    implements Factory<IWorkEntertainmentContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideWorkEntertainmentViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IWorkEntertainmentContract.IView get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideWorkEntertainmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkEntertainmentContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideWorkEntertainmentViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideWorkEntertainmentView()}. */
  public static IWorkEntertainmentContract.IView proxyProvideWorkEntertainmentView(
      GourdModule instance) {
    return instance.provideWorkEntertainmentView();
  }
}
