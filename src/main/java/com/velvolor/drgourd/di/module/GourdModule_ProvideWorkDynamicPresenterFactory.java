/*
 * Supplies the work-dynamic presenter as an IWorkDynamicContract.IPresenter. Each get() pulls a
 * WorkDynamicImpl from presenterProvider, gives it to GourdModule.provideWorkDynamicPresenter and
 * rejects a null result. create() combines the module and the provider. The static proxy makes the
 * module call for a caller-supplied WorkDynamicImpl and does not apply the null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkDynamicContract;
import com.velvolor.drgourd.di.presenter.WorkDynamicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideWorkDynamicPresenterFactory
    implements Factory<IWorkDynamicContract.IPresenter> {
  private final GourdModule module;

  /**
   * This provider is consulted on each get(). Whether that yields a fresh WorkDynamicImpl is up to
   * the provider passed to create().
   */
  private final Provider<WorkDynamicImpl> presenterProvider;

  public GourdModule_ProvideWorkDynamicPresenterFactory(
      GourdModule module, Provider<WorkDynamicImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IWorkDynamicContract.IPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // get() never yields null.
    return Preconditions.checkNotNull(
        module.provideWorkDynamicPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkDynamicContract.IPresenter> create(
      GourdModule module, Provider<WorkDynamicImpl> presenterProvider) {
    return new GourdModule_ProvideWorkDynamicPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideWorkDynamicPresenter(WorkDynamicImpl)}. */
  public static IWorkDynamicContract.IPresenter proxyProvideWorkDynamicPresenter(
      GourdModule instance, WorkDynamicImpl presenter) {
    return instance.provideWorkDynamicPresenter(presenter);
  }
}
