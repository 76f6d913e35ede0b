/*
 * Builds the send-code presenter binding. get() pulls a SendCodePresenterImpl from the injected
 * provider, hands it to the module's provideSendCodePresenter, and throws on a null result. The
 * provider is consulted on every get(), so whether one instance is reused is up to its scope.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISendCodeContract;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSendCodePresenterFactory
    implements Factory<ISendCodeContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SendCodePresenterImpl> presenterProvider;

  public GourdModule_ProvideSendCodePresenterFactory(
      GourdModule module, Provider<SendCodePresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISendCodeContract.IPresenter get() {
    // The provider must run first since its value is the module method's argument. A null return
    // raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSendCodePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISendCodeContract.IPresenter> create(
      GourdModule module, Provider<SendCodePresenterImpl> presenterProvider) {
    return new GourdModule_ProvideSendCodePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSendCodePresenter(SendCodePresenterImpl)}. */
  public static ISendCodeContract.IPresenter proxyProvideSendCodePresenter(
      GourdModule instance, SendCodePresenterImpl presenter) {
    // Takes a prepared SendCodePresenterImpl and returns the module's result with no null check.
    return instance.provideSendCodePresenter(presenter);
  }
}
