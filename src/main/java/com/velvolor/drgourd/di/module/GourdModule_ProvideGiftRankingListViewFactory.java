/*
 * Supplies GourdModule's gift-ranking-list view to Dagger as IGiftRankingListContract.IView,
 * asking the module on every request.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGiftRankingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGiftRankingListViewFactory implements Factory<IGiftRankingListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideGiftRankingListViewFactory(GourdModule module) {
    // Enforced only when assertions are on. A null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IGiftRankingListContract.IView get() {
    // Each call invokes the module anew. A null result becomes NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGiftRankingListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGiftRankingListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideGiftRankingListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideGiftRankingListView}. */
  public static IGiftRankingListContract.IView proxyProvideGiftRankingListView(GourdModule instance) {
    // Returns whatever the module gives, without the null check that get() performs.
    return instance.provideGiftRankingListView();
  }
}
