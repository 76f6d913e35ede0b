/*
 * Provides the ICommentDelContract view by calling GourdModule.provideCommentDelView on each
 * get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICommentDelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideCommentDelViewFactory
    implements Factory<ICommentDelContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideCommentDelViewFactory(GourdModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ICommentDelContract.IView get() {
    // Returns the module's view as it is, and null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCommentDelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICommentDelContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideCommentDelViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideCommentDelView()}. */
  public static ICommentDelContract.IView proxyProvideCommentDelView(GourdModule instance) {
    // Skips the null check that get() performs.
    return instance.provideCommentDelView();
  }
}
