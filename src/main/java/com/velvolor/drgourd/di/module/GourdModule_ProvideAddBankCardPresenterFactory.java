/*
 * Dagger Factory for IAddBankCardContract.IPresenter: each get obtains an AddBankCardImpl from
 * presenterProvider, passes it to GourdModule.provideAddBankCardPresenter and returns what that
 * method gives back. A null return throws a NullPointerException carrying the checkNotNull
 * message. The factory caches nothing, so the number of AddBankCardImpl objects created follows
 * whatever presenterProvider does on each get.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAddBankCardContract;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAddBankCardPresenterFactory
    implements Factory<IAddBankCardContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AddBankCardImpl> presenterProvider;

  public GourdModule_ProvideAddBankCardPresenterFactory(
      GourdModule module, Provider<AddBankCardImpl> presenterProvider) {
    // These asserts take effect only with assertions enabled; without them a null module or
    // provider surfaces as a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAddBankCardContract.IPresenter get() {
    // presenterProvider.get runs first, so a failure building AddBankCardImpl propagates before
    // the module method is reached.
    return Preconditions.checkNotNull(
        module.provideAddBankCardPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAddBankCardContract.IPresenter> create(
      GourdModule module, Provider<AddBankCardImpl> presenterProvider) {
    return new GourdModule_ProvideAddBankCardPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAddBankCardPresenter(AddBankCardImpl)}. */
  public static IAddBankCardContract.IPresenter proxyProvideAddBankCardPresenter(
      GourdModule instance, AddBankCardImpl presenter) {
    // Bypasses presenterProvider and the null check; the caller supplies the AddBankCardImpl.
    return instance.provideAddBankCardPresenter(presenter);
  }
}
