/*
 * Supplies the work-entertainment presenter as an IWorkEntertainmentContract.IPresenter. Each
 * get() takes a WorkEntertainmentImpl from presenterProvider, hands it to
 * GourdModule.provideWorkEntertainmentPresenter and returns the result only if it is not null.
 * create() wires the module and the provider into a new factory. The static proxy repeats just the
 * module call, without the null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideWorkEntertainmentPresenterFactory
    implements Factory<IWorkEntertainmentContract.IPresenter> {
  private final GourdModule module;

  private final Provider<WorkEntertainmentImpl> presenterProvider;

  public GourdModule_ProvideWorkEntertainmentPresenterFactory(
      GourdModule module, Provider<WorkEntertainmentImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    // The assert before this line only runs with assertions enabled. Otherwise a null provider is
    // kept and breaks the first get().
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IWorkEntertainmentContract.IPresenter get() {
    // The provider is called first and the module second. A null from the module makes
    // checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkEntertainmentPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkEntertainmentContract.IPresenter> create(
      GourdModule module, Provider<WorkEntertainmentImpl> presenterProvider) {
    return new GourdModule_ProvideWorkEntertainmentPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideWorkEntertainmentPresenter(WorkEntertainmentImpl)}. */
  public static IWorkEntertainmentContract.IPresenter proxyProvideWorkEntertainmentPresenter(
      GourdModule instance, WorkEntertainmentImpl presenter) {
    return instance.provideWorkEntertainmentPresenter(presenter);
  }
}
