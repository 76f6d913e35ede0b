/*
 * Produces the first-level-list presenter by feeding a FirstLevelListImpl from presenterProvider
 * into GourdModule.provideFirstLevelListPresenter and returning that method's result. The factory
 * holds both collaborators for its whole life and keeps no produced value, so every get() repeats
 * the two calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IFirstLevelListContract;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideFirstLevelListPresenterFactory
    implements Factory<IFirstLevelListContract.IPresenter> {
  private final GourdModule module;

  private final Provider<FirstLevelListImpl> presenterProvider;

  public GourdModule_ProvideFirstLevelListPresenterFactory(
      GourdModule module, Provider<FirstLevelListImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IFirstLevelListContract.IPresenter get() {
    // The provider runs before the module. A null from the module raises NullPointerException with
    // the message below, and an exception from either call passes through.
    return Preconditions.checkNotNull(
        module.provideFirstLevelListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFirstLevelListContract.IPresenter> create(
      GourdModule module, Provider<FirstLevelListImpl> presenterProvider) {
    return new GourdModule_ProvideFirstLevelListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideFirstLevelListPresenter(FirstLevelListImpl)}. */
  public static IFirstLevelListContract.IPresenter proxyProvideFirstLevelListPresenter(
      GourdModule instance, FirstLevelListImpl presenter) {
    // Same delegation without the null check.
    return instance.provideFirstLevelListPresenter(presenter);
  }
}
