/*
 * Supplies the wallet presenter as an IWalletContract.IPresenter. Each get() takes a WalletImpl
 * from presenterProvider, runs it through GourdModule.provideWalletPresenter and throws instead of
 * returning null. create() pairs the module with the provider. The static proxy calls the module
 * for an existing WalletImpl and skips the check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWalletContract;
import com.velvolor.drgourd.di.presenter.WalletImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideWalletPresenterFactory
    implements Factory<IWalletContract.IPresenter> {
  private final GourdModule module;

  /**
   * This provider is read once per get(). Whether the resulting WalletImpl is shared depends on
   * the provider given to create().
   */
  private final Provider<WalletImpl> presenterProvider;

  public GourdModule_ProvideWalletPresenterFactory(
      GourdModule module, Provider<WalletImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IWalletContract.IPresenter get() {
    // checkNotNull turns a null from the module into a NullPointerException that carries the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWalletPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWalletContract.IPresenter> create(
      GourdModule module, Provider<WalletImpl> presenterProvider) {
    return new GourdModule_ProvideWalletPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideWalletPresenter(WalletImpl)}. */
  public static IWalletContract.IPresenter proxyProvideWalletPresenter(
      GourdModule instance, WalletImpl presenter) {
    return instance.provideWalletPresenter(presenter);
  }
}
