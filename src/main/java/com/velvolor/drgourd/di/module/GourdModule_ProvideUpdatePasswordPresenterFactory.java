/*
 * Supplies the update-password presenter as an IUpdatePasswordContract.IPresenter. Each get() asks
 * presenterProvider for an UpdatePasswordPresenterImpl, hands it to
 * GourdModule.provideUpdatePasswordPresenter and returns the result only if it is not null.
 * create() wires the module and the provider together. The static proxy calls the module with a
 * presenter the caller already holds and skips the null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideUpdatePasswordPresenterFactory
    implements Factory<IUpdatePasswordContract.IPresenter> {
  private final GourdModule module;

  private final Provider<UpdatePasswordPresenterImpl> presenterProvider;

  public GourdModule_ProvideUpdatePasswordPresenterFactory(
      GourdModule module, Provider<UpdatePasswordPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // Under disabled assertions a null provider gets through here and fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdatePasswordContract.IPresenter get() {
    // The provider is asked before the module method runs, so any failure in building the
    // presenter surfaces from this call. A null returned by the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUpdatePasswordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdatePasswordContract.IPresenter> create(
      GourdModule module, Provider<UpdatePasswordPresenterImpl> presenterProvider) {
    return new GourdModule_ProvideUpdatePasswordPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideUpdatePasswordPresenter(UpdatePasswordPresenterImpl)}. */
  public static IUpdatePasswordContract.IPresenter proxyProvideUpdatePasswordPresenter(
      GourdModule instance, UpdatePasswordPresenterImpl presenter) {
    return instance.provideUpdatePasswordPresenter(presenter);
  }
}
