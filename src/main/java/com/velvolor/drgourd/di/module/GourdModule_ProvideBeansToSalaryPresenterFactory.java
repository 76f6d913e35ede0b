/*
 * Supplies the IBeansToSalaryContract presenter. Every get() obtains a BeansToSalaryImpl from
 * presenterProvider and hands it to GourdModule.provideBeansToSalaryPresenter, whose return value
 * becomes the result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideBeansToSalaryPresenterFactory
    implements Factory<IBeansToSalaryContract.IPresenter> {
  private final GourdModule module;

  private final Provider<BeansToSalaryImpl> presenterProvider;

  public GourdModule_ProvideBeansToSalaryPresenterFactory(
      GourdModule module, Provider<BeansToSalaryImpl> presenterProvider) {
    // Effective only with assertions enabled; a null module or provider would otherwise fail on
    // the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IBeansToSalaryContract.IPresenter get() {
    // The provider is asked once per call, so instance reuse follows that provider's binding; a
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBeansToSalaryPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBeansToSalaryContract.IPresenter> create(
      GourdModule module, Provider<BeansToSalaryImpl> presenterProvider) {
    return new GourdModule_ProvideBeansToSalaryPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideBeansToSalaryPresenter(BeansToSalaryImpl)}. */
  public static IBeansToSalaryContract.IPresenter proxyProvideBeansToSalaryPresenter(
      GourdModule instance, BeansToSalaryImpl presenter) {
    // The presenter comes from the caller, and the result is not checked for null.
    return instance.provideBeansToSalaryPresenter(presenter);
  }
}
