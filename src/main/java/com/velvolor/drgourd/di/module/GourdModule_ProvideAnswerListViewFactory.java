/*
 * Dagger Factory for IAnswerListContract.IView that returns GourdModule.provideAnswerListView from
 * its stored module each time get runs. A null result throws a NullPointerException with the
 * checkNotNull message. It has no other dependency and keeps nothing between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAnswerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAnswerListViewFactory
    implements Factory<IAnswerListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAnswerListViewFactory(GourdModule module) {
    // Active only with assertions enabled; otherwise a null module surfaces at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAnswerListContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideAnswerListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnswerListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAnswerListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAnswerListView()}. */
  public static IAnswerListContract.IView proxyProvideAnswerListView(GourdModule instance) {
    // Passes the module's return value through unchecked, so null can reach the caller here.
    return instance.provideAnswerListView();
  }
}
