/*
 * Builds the save-record presenter binding. get() pulls a SaveRecordImpl from the injected
 * provider, gives it to the module's provideSaveRecordPresenter, and refuses a null result.
 * Because the provider is called on each get(), whether one presenter is shared is decided by the
 * provider's scope.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISaveRecordContract;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSaveRecordPresenterFactory
    implements Factory<ISaveRecordContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SaveRecordImpl> presenterProvider;

  public GourdModule_ProvideSaveRecordPresenterFactory(
      GourdModule module, Provider<SaveRecordImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISaveRecordContract.IPresenter get() {
    // The provider runs before the module call since it supplies the argument. If the module
    // returns null, NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideSaveRecordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISaveRecordContract.IPresenter> create(
      GourdModule module, Provider<SaveRecordImpl> presenterProvider) {
    return new GourdModule_ProvideSaveRecordPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSaveRecordPresenter(SaveRecordImpl)}. */
  public static ISaveRecordContract.IPresenter proxyProvideSaveRecordPresenter(
      GourdModule instance, SaveRecordImpl presenter) {
    // Takes a ready SaveRecordImpl and returns the module's result unchecked, null included.
    return instance.provideSaveRecordPresenter(presenter);
  }
}
