/*
 * Builds the send-gift-list presenter binding. get() fetches a SendGiftListImpl from the injected
 * provider, gives it to the module's provideSendGiftListPresenter, and refuses null. The provider
 * is called again on each get(), so instance sharing depends on how it is scoped.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISendGiftListContract;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSendGiftListPresenterFactory
    implements Factory<ISendGiftListContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SendGiftListImpl> presenterProvider;

  public GourdModule_ProvideSendGiftListPresenterFactory(
      GourdModule module, Provider<SendGiftListImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // Effective only with assertions enabled. A null provider would otherwise fail at its first
    // use in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISendGiftListContract.IPresenter get() {
    // The SendGiftListImpl is obtained before the module call because that call takes it as its
    // argument. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSendGiftListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISendGiftListContract.IPresenter> create(
      GourdModule module, Provider<SendGiftListImpl> presenterProvider) {
    return new GourdModule_ProvideSendGiftListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSendGiftListPresenter(SendGiftListImpl)}. */
  public static ISendGiftListContract.IPresenter proxyProvideSendGiftListPresenter(
      GourdModule instance, SendGiftListImpl presenter) {
    // Skips both the provider and the null check.
    return instance.provideSendGiftListPresenter(presenter);
  }
}
