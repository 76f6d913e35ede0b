/*
 * Supplies the IBeansToCoinContract presenter. Each get() pulls a BeansToCoinImpl from
 * presenterProvider and passes it through GourdModule.provideBeansToCoinPresenter, whose result is
 * returned.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IBeansToCoinContract;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideBeansToCoinPresenterFactory
    implements Factory<IBeansToCoinContract.IPresenter> {
  private final GourdModule module;

  private final Provider<BeansToCoinImpl> presenterProvider;

  public GourdModule_ProvideBeansToCoinPresenterFactory(
      GourdModule module, Provider<BeansToCoinImpl> presenterProvider) {
    // Both asserts run only with assertions enabled; otherwise a null argument surfaces at the
    // first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IBeansToCoinContract.IPresenter get() {
    // presenterProvider.get() runs on every call, so whether each presenter is new depends on how
    // that provider is bound; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBeansToCoinPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBeansToCoinContract.IPresenter> create(
      GourdModule module, Provider<BeansToCoinImpl> presenterProvider) {
    return new GourdModule_ProvideBeansToCoinPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideBeansToCoinPresenter(BeansToCoinImpl)}. */
  public static IBeansToCoinContract.IPresenter proxyProvideBeansToCoinPresenter(
      GourdModule instance, BeansToCoinImpl presenter) {
    // The caller supplies the presenter, and no null check is applied.
    return instance.provideBeansToCoinPresenter(presenter);
  }
}
