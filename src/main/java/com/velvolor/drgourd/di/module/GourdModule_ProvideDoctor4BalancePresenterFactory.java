/*
 * Creates the presenter for the Doctor4Balance contract by chaining two sources. The injected
 * Doctor4BalanceImpl provider supplies an instance, and GourdModule.provideDoctor4BalancePresenter
 * receives it and returns the object handed out. Both references are final and set once in the
 * constructor.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideDoctor4BalancePresenterFactory
    implements Factory<IDoctor4BalanceContract.IPresenter> {
  private final GourdModule module;

  private final Provider<Doctor4BalanceImpl> presenterProvider;

  public GourdModule_ProvideDoctor4BalancePresenterFactory(
      GourdModule module, Provider<Doctor4BalanceImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDoctor4BalanceContract.IPresenter get() {
    // Each call asks the provider again, so instance sharing is decided by how that provider is
    // built, not by this factory. A null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDoctor4BalancePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDoctor4BalanceContract.IPresenter> create(
      GourdModule module, Provider<Doctor4BalanceImpl> presenterProvider) {
    return new GourdModule_ProvideDoctor4BalancePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideDoctor4BalancePresenter(Doctor4BalanceImpl)}. */
  public static IDoctor4BalanceContract.IPresenter proxyProvideDoctor4BalancePresenter(
      GourdModule instance, Doctor4BalanceImpl presenter) {
    // No null check on the result.
    return instance.provideDoctor4BalancePresenter(presenter);
  }
}
