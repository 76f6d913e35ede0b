/*
 * Supplies the ICollectionContract presenter. On each get() a CollectionImpl is pulled from
 * presenterProvider and given to GourdModule.provideCollectionPresenter, whose return value is the
 * result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICollectionContract;
import com.velvolor.drgourd.di.presenter.CollectionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideCollectionPresenterFactory
    implements Factory<ICollectionContract.IPresenter> {
  private final GourdModule module;

  private final Provider<CollectionImpl> presenterProvider;

  public GourdModule_ProvideCollectionPresenterFactory(
      GourdModule module, Provider<CollectionImpl> presenterProvider) {
    // Both checks run only with assertions enabled; otherwise a null argument fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICollectionContract.IPresenter get() {
    // presenterProvider.get() is called every time, so instance sharing depends on its binding; a
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCollectionPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICollectionContract.IPresenter> create(
      GourdModule module, Provider<CollectionImpl> presenterProvider) {
    return new GourdModule_ProvideCollectionPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideCollectionPresenter(CollectionImpl)}. */
  public static ICollectionContract.IPresenter proxyProvideCollectionPresenter(
      GourdModule instance, CollectionImpl presenter) {
    // Uses the caller's presenter and leaves the result unchecked.
    return instance.provideCollectionPresenter(presenter);
  }
}
