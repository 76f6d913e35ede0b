/*
 * Builds the gift-ranking-list presenter. Each get() takes a GiftRankingListImpl from
 * presenterProvider and gives it to GourdModule, which returns the
 * IGiftRankingListContract.IPresenter that Dagger injects. The module and provider are set once
 * and shared across calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGiftRankingListContract;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGiftRankingListPresenterFactory implements Factory<IGiftRankingListContract.IPresenter> {
  private final GourdModule module;

  // How this provider is scoped decides whether get() returns a fresh GiftRankingListImpl each
  // time.
  private final Provider<GiftRankingListImpl> presenterProvider;

  public GourdModule_ProvideGiftRankingListPresenterFactory(
      GourdModule module, Provider<GiftRankingListImpl> presenterProvider) {
    // Active only with -ea. Otherwise nulls are stored and trip a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGiftRankingListContract.IPresenter get() {
    // The provider runs before the module method. If the module returns null, NullPointerException
    // is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideGiftRankingListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGiftRankingListContract.IPresenter> create(
      GourdModule module, Provider<GiftRankingListImpl> presenterProvider) {
    return new GourdModule_ProvideGiftRankingListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGiftRankingListPresenter(GiftRankingListImpl)}. */
  public static IGiftRankingListContract.IPresenter proxyProvideGiftRankingListPresenter(
      GourdModule instance, GiftRankingListImpl presenter) {
    // Static module call for callers that already hold the presenter; it does no null check and
    // does not use the provider.
    return instance.provideGiftRankingListPresenter(presenter);
  }
}
