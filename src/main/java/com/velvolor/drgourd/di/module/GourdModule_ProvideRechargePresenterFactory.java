/*
 * Builds the recharge presenter binding from a RechargeImpl. get() first pulls an implementation
 * from the injected provider, then passes it to the module's provideRechargePresenter, and throws
 * if the module returns null. The provider is asked again on every get(), so whether instances are
 * shared depends on how that provider is scoped.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IRechargeContract;
import com.velvolor.drgourd.di.presenter.RechargeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideRechargePresenterFactory
    implements Factory<IRechargeContract.IPresenter> {
  private final GourdModule module;

  private final Provider<RechargeImpl> presenterProvider;

  public GourdModule_ProvideRechargePresenterFactory(
      GourdModule module, Provider<RechargeImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IRechargeContract.IPresenter get() {
    // The provider is called before the module method because its result is that method's
    // argument. A null from the module raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRechargePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRechargeContract.IPresenter> create(
      GourdModule module, Provider<RechargeImpl> presenterProvider) {
    return new GourdModule_ProvideRechargePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideRechargePresenter(RechargeImpl)}. */
  public static IRechargeContract.IPresenter proxyProvideRechargePresenter(
      GourdModule instance, RechargeImpl presenter) {
    // Bypasses the provider and the null check, so the caller receives exactly what the module
    // returns.
    return instance.provideRechargePresenter(presenter);
  }
}
