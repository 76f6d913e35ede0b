/*
 * Builds the setting presenter binding. get() obtains a SettingImpl from the injected provider,
 * hands it to the module's provideSettingPresenter, and throws on a null result. The provider is
 * consulted on every get(), so instance sharing follows its scope.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISettingContract;
import com.velvolor.drgourd.di.presenter.SettingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSettingPresenterFactory
    implements Factory<ISettingContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SettingImpl> presenterProvider;

  public GourdModule_ProvideSettingPresenterFactory(
      GourdModule module, Provider<SettingImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISettingContract.IPresenter get() {
    // The provider is called first because the module method needs its SettingImpl. A null return
    // raises NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISettingContract.IPresenter> create(
      GourdModule module, Provider<SettingImpl> presenterProvider) {
    return new GourdModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSettingPresenter(SettingImpl)}. */
  public static ISettingContract.IPresenter proxyProvideSettingPresenter(
      GourdModule instance, SettingImpl presenter) {
    // Starts from an existing SettingImpl and performs no null check.
    return instance.provideSettingPresenter(presenter);
  }
}
