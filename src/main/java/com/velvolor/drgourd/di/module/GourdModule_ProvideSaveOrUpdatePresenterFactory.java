/*
 * Builds the save-or-update presenter binding. get() obtains a SaveOrUpdateImpl from the injected
 * provider, passes it to the module's provideSaveOrUpdatePresenter, and throws if that returns
 * null. The provider is queried on every get(), so instance sharing follows its scope rather than
 * this class.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSaveOrUpdatePresenterFactory
    implements Factory<ISaveOrUpdateContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SaveOrUpdateImpl> presenterProvider;

  public GourdModule_ProvideSaveOrUpdatePresenterFactory(
      GourdModule module, Provider<SaveOrUpdateImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISaveOrUpdateContract.IPresenter get() {
    // The provider must be asked first because its value is the module method's argument. A null
    // result raises NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideSaveOrUpdatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISaveOrUpdateContract.IPresenter> create(
      GourdModule module, Provider<SaveOrUpdateImpl> presenterProvider) {
    return new GourdModule_ProvideSaveOrUpdatePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSaveOrUpdatePresenter(SaveOrUpdateImpl)}. */
  public static ISaveOrUpdateContract.IPresenter proxyProvideSaveOrUpdatePresenter(
      GourdModule instance, SaveOrUpdateImpl presenter) {
    // Uses a SaveOrUpdateImpl the caller already has and skips the null check, so a null from the
    // module is passed straight back.
    return instance.provideSaveOrUpdatePresenter(presenter);
  }
}
