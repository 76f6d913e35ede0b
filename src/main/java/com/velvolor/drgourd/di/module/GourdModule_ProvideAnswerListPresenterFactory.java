/*
 * Dagger Factory for IAnswerListContract.IPresenter: on each get it asks presenterProvider for an
 * AnswerListImpl, gives that to GourdModule.provideAnswerListPresenter and returns the result. A
 * null result throws a NullPointerException with the checkNotNull message. Nothing is cached, so
 * the lifetime of the AnswerListImpl passed in depends on presenterProvider.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAnswerListContract;
import com.velvolor.drgourd.di.presenter.AnswerListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAnswerListPresenterFactory
    implements Factory<IAnswerListContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AnswerListImpl> presenterProvider;

  public GourdModule_ProvideAnswerListPresenterFactory(
      GourdModule module, Provider<AnswerListImpl> presenterProvider) {
    // Both checks are skipped unless assertions are enabled, in which case a null argument fails
    // later, inside get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAnswerListContract.IPresenter get() {
    // The AnswerListImpl is built before provideAnswerListPresenter runs, so an error in that step
    // propagates out of get first.
    return Preconditions.checkNotNull(
        module.provideAnswerListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnswerListContract.IPresenter> create(
      GourdModule module, Provider<AnswerListImpl> presenterProvider) {
    return new GourdModule_ProvideAnswerListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAnswerListPresenter(AnswerListImpl)}. */
  public static IAnswerListContract.IPresenter proxyProvideAnswerListPresenter(
      GourdModule instance, AnswerListImpl presenter) {
    // The caller supplies the AnswerListImpl; neither presenterProvider nor the null check is
    // used.
    return instance.provideAnswerListPresenter(presenter);
  }
}
