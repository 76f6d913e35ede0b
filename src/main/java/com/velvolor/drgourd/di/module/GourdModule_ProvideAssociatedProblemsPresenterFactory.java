/*
 * Dagger Factory for IAssociatedProblemsContract.IPresenter: each get requests an
 * AssociatedProblemsImpl from presenterProvider, passes it to
 * GourdModule.provideAssociatedProblemsPresenter and returns the result. A null return throws a
 * NullPointerException with the checkNotNull message. Only the module and the provider are stored,
 * so whether a fresh AssociatedProblemsImpl is made for each call depends on presenterProvider.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAssociatedProblemsPresenterFactory
    implements Factory<IAssociatedProblemsContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AssociatedProblemsImpl> presenterProvider;

  public GourdModule_ProvideAssociatedProblemsPresenterFactory(
      GourdModule module, Provider<AssociatedProblemsImpl> presenterProvider) {
    // Both asserts run only when assertions are enabled; without them a null argument is first
    // noticed when get dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAssociatedProblemsContract.IPresenter get() {
    // The implementation is resolved before the module method runs, so an exception while building
    // AssociatedProblemsImpl escapes get before provideAssociatedProblemsPresenter is called.
    return Preconditions.checkNotNull(
        module.provideAssociatedProblemsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAssociatedProblemsContract.IPresenter> create(
      GourdModule module, Provider<AssociatedProblemsImpl> presenterProvider) {
    return new GourdModule_ProvideAssociatedProblemsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAssociatedProblemsPresenter(AssociatedProblemsImpl)}. */
  public static IAssociatedProblemsContract.IPresenter proxyProvideAssociatedProblemsPresenter(
      GourdModule instance, AssociatedProblemsImpl presenter) {
    // Uses the AssociatedProblemsImpl given by the caller, skipping presenterProvider and the null
    // check.
    return instance.provideAssociatedProblemsPresenter(presenter);
  }
}
