/*
 * Produces the department presenter. get() fetches a DepartmentImpl from the held provider, passes
 * it through GourdModule.provideDepartmentPresenter, and returns that method's result typed as the
 * contract's presenter interface.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IDepartmentContract;
import com.velvolor.drgourd.di.presenter.DepartmentImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideDepartmentPresenterFactory
    implements Factory<IDepartmentContract.IPresenter> {
  private final GourdModule module;

  private final Provider<DepartmentImpl> presenterProvider;

  public GourdModule_ProvideDepartmentPresenterFactory(
      GourdModule module, Provider<DepartmentImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDepartmentContract.IPresenter get() {
    // The provider is called before the module on every get(). A null returned by the module
    // raises NullPointerException carrying the message below, while an exception from the provider
    // propagates unchanged.
    return Preconditions.checkNotNull(
        module.provideDepartmentPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDepartmentContract.IPresenter> create(
      GourdModule module, Provider<DepartmentImpl> presenterProvider) {
    return new GourdModule_ProvideDepartmentPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideDepartmentPresenter(DepartmentImpl)}. */
  public static IDepartmentContract.IPresenter proxyProvideDepartmentPresenter(
      GourdModule instance, DepartmentImpl presenter) {
    // Skips get()'s null check on the module's result.
    return instance.provideDepartmentPresenter(presenter);
  }
}
