/*
 * Supplies the video-details view as an IVideoDetailsContract.IView. get() delegates to
 * GourdModule.provideVideoDetailsView() and throws NullPointerException if the module returns
 * null. create() needs only the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideVideoDetailsViewFactory
    implements Factory<IVideoDetailsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideVideoDetailsViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IVideoDetailsContract.IView get() {
    // The module is called on each get(). Whether the same view comes back each time is decided by
    // the module method.
    return Preconditions.checkNotNull(
        module.provideVideoDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IVideoDetailsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideVideoDetailsViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideVideoDetailsView()}. */
  public static IVideoDetailsContract.IView proxyProvideVideoDetailsView(GourdModule instance) {
    // This returns the module's value without the null check that get() applies.
    return instance.provideVideoDetailsView();
  }
}
