/*
 * Dagger Factory for IAttentionContract.IPresenter: each get takes an AttentionImpl from
 * presenterProvider, passes it to GourdModule.provideAttentionPresenter and returns the result. A
 * null result throws a NullPointerException with the checkNotNull message. Nothing is cached, so
 * the number of AttentionImpl objects created follows presenterProvider's behaviour on each get.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAttentionContract;
import com.velvolor.drgourd.di.presenter.AttentionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAttentionPresenterFactory
    implements Factory<IAttentionContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AttentionImpl> presenterProvider;

  public GourdModule_ProvideAttentionPresenterFactory(
      GourdModule module, Provider<AttentionImpl> presenterProvider) {
    // These checks apply only when assertions are enabled; otherwise a null module or provider
    // fails at the first get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAttentionContract.IPresenter get() {
    // presenterProvider.get runs first, so a failure building AttentionImpl propagates before
    // provideAttentionPresenter is reached.
    return Preconditions.checkNotNull(
        module.provideAttentionPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAttentionContract.IPresenter> create(
      GourdModule module, Provider<AttentionImpl> presenterProvider) {
    return new GourdModule_ProvideAttentionPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAttentionPresenter(AttentionImpl)}. */
  public static IAttentionContract.IPresenter proxyProvideAttentionPresenter(
      GourdModule instance, AttentionImpl presenter) {
    // The caller supplies the AttentionImpl; presenterProvider and the null check are both
    // skipped.
    return instance.provideAttentionPresenter(presenter);
  }
}
