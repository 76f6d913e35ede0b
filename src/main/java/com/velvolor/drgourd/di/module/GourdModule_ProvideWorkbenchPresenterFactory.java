/*
 * Supplies the workbench presenter. On each get() it first pulls a WorkbenchImpl from the injected
 * provider, then passes it to GourdModule.provideWorkbenchPresenter, whose result must not be
 * null. The static proxy takes an already built WorkbenchImpl and skips both the provider and the
 * null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkbenchContract;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideWorkbenchPresenterFactory
    implements Factory<IWorkbenchContract.IPresenter> {
  private final GourdModule module;

  private final Provider<WorkbenchImpl> presenterProvider;

  public GourdModule_ProvideWorkbenchPresenterFactory(
      GourdModule module, Provider<WorkbenchImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and first fails inside get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IWorkbenchContract.IPresenter get() {
    return Preconditions.checkNotNull(
        module.provideWorkbenchPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkbenchContract.IPresenter> create(
      GourdModule module, Provider<WorkbenchImpl> presenterProvider) {
    return new GourdModule_ProvideWorkbenchPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideWorkbenchPresenter(WorkbenchImpl)}. */
  public static IWorkbenchContract.IPresenter proxyProvideWorkbenchPresenter(
      GourdModule instance, WorkbenchImpl presenter) {
    return instance.provideWorkbenchPresenter(presenter);
  }
}
