/*
 * Supplies the wallet view as an IWalletContract.IView. get() returns
 * GourdModule.provideWalletView() and throws NullPointerException with the stated message if the
 * module returns null. create() takes only the module.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideWalletViewFactory implements Factory<IWalletContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideWalletViewFactory(GourdModule module) {
    assert module != null;
    // When assertions are off, a null module is stored here and only fails as a
    // NullPointerException at get().
    this.module = module;
  }

  @Override
  public IWalletContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWalletContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideWalletViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideWalletView()}. */
  public static IWalletContract.IView proxyProvideWalletView(GourdModule instance) {
    // No null check is made on this path.
    return instance.provideWalletView();
  }
}
