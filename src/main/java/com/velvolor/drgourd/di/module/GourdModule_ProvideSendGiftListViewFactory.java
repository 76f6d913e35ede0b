/*
 * Supplies the send-gift-list view binding. get() calls the held GourdModule's
 * provideSendGiftListView on each request and rejects null. create constructs the factory, and the
 * static proxy reaches the module method without the check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISendGiftListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSendGiftListViewFactory
    implements Factory<ISendGiftListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSendGiftListViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISendGiftListContract.IView get() {
    // Nothing is stored between calls, and a null from the module throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSendGiftListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISendGiftListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSendGiftListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSendGiftListView()}. */
  public static ISendGiftListContract.IView proxyProvideSendGiftListView(GourdModule instance) {
    return instance.provideSendGiftListView();
  }
}
