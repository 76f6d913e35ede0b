/*
 * Supplies the send-code view binding. get() asks the held GourdModule for it on each call and
 * rejects a null result. create builds the factory, and the static proxy calls the module
 * directly.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISendCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSendCodeViewFactory
    implements Factory<ISendCodeContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSendCodeViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISendCodeContract.IView get() {
    // A null from provideSendCodeView surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSendCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISendCodeContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSendCodeViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSendCodeView()}. */
  public static ISendCodeContract.IView proxyProvideSendCodeView(GourdModule instance) {
    return instance.provideSendCodeView();
  }
}
