/*
 * Builds the search presenter binding. get() takes a SearchImpl from the injected provider and
 * passes it to the module's provideSearchPresenter, throwing on a null result. Both collaborators
 * are set once in the constructor, and the provider is consulted again on every get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISearchContract;
import com.velvolor.drgourd.di.presenter.SearchImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSearchPresenterFactory
    implements Factory<ISearchContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SearchImpl> presenterProvider;

  public GourdModule_ProvideSearchPresenterFactory(
      GourdModule module, Provider<SearchImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // Checked only with assertions enabled. Without them a null provider fails at its first use in
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISearchContract.IPresenter get() {
    // The provider's SearchImpl must exist before the module call, which takes it as its argument.
    // A null return raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISearchContract.IPresenter> create(
      GourdModule module, Provider<SearchImpl> presenterProvider) {
    return new GourdModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSearchPresenter(SearchImpl)}. */
  public static ISearchContract.IPresenter proxyProvideSearchPresenter(
      GourdModule instance, SearchImpl presenter) {
    // Skips the provider and the null check entirely.
    return instance.provideSearchPresenter(presenter);
  }
}
