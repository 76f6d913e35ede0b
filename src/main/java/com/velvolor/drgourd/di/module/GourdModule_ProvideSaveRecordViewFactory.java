/*
 * Supplies the save-record view binding. get() asks the held GourdModule for it on each call and
 * rejects a null result. create builds the factory, and the static proxy calls the module
 * directly.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISaveRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSaveRecordViewFactory
    implements Factory<ISaveRecordContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSaveRecordViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISaveRecordContract.IView get() {
    // A null from provideSaveRecordView becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSaveRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISaveRecordContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSaveRecordViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSaveRecordView()}. */
  public static ISaveRecordContract.IView proxyProvideSaveRecordView(GourdModule instance) {
    return instance.provideSaveRecordView();
  }
}
