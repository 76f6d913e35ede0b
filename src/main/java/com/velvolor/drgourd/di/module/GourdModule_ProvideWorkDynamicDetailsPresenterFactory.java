/*
 * Supplies the work-dynamic-details presenter as an IWorkDynamicDetailsContract.IPresenter. Each
 * get() gets a WorkDynamicDetailsImpl from presenterProvider, passes it to
 * GourdModule.provideWorkDynamicDetailsPresenter and returns the result only if it is not null.
 * create() builds the factory from the module and the provider. The static proxy performs the
 * module call alone and does not check for null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideWorkDynamicDetailsPresenterFactory
    implements Factory<IWorkDynamicDetailsContract.IPresenter> {
  private final GourdModule module;

  private final Provider<WorkDynamicDetailsImpl> presenterProvider;

  public GourdModule_ProvideWorkDynamicDetailsPresenterFactory(
      GourdModule module, Provider<WorkDynamicDetailsImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    // The assert before this line is inert unless assertions are enabled. In that case a null
    // provider gets through and fails at the first get().
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IWorkDynamicDetailsContract.IPresenter get() {
    // The implementation is fetched from the provider before the module method runs. A null result
    // from the module ends in a NullPointerException with the message below, not in a null return.
    return Preconditions.checkNotNull(
        module.provideWorkDynamicDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkDynamicDetailsContract.IPresenter> create(
      GourdModule module, Provider<WorkDynamicDetailsImpl> presenterProvider) {
    return new GourdModule_ProvideWorkDynamicDetailsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideWorkDynamicDetailsPresenter(WorkDynamicDetailsImpl)}. */
  public static IWorkDynamicDetailsContract.IPresenter proxyProvideWorkDynamicDetailsPresenter(
      GourdModule instance, WorkDynamicDetailsImpl presenter) {
    return instance.provideWorkDynamicDetailsPresenter(presenter);
  }
}
