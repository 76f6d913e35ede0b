/*
 * Builds the media-list presenter. get() pulls a GetMediaListImpl from presenterProvider and
 * passes it to GourdModule, which returns the IGetMediaListContract.IPresenter handed to Dagger's
 * graph. Both collaborators are set once in the constructor.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetMediaListContract;
import com.velvolor.drgourd.di.presenter.GetMediaListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetMediaListPresenterFactory implements Factory<IGetMediaListContract.IPresenter> {
  private final GourdModule module;

  // The scope of this provider decides whether repeated get() calls see the same GetMediaListImpl.
  private final Provider<GetMediaListImpl> presenterProvider;

  public GourdModule_ProvideGetMediaListPresenterFactory(
      GourdModule module, Provider<GetMediaListImpl> presenterProvider) {
    // Enforced only with -ea. Without it, nulls slip through and fail on first use in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGetMediaListContract.IPresenter get() {
    // One provider call, then one module call, on each get(). A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetMediaListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetMediaListContract.IPresenter> create(
      GourdModule module, Provider<GetMediaListImpl> presenterProvider) {
    return new GourdModule_ProvideGetMediaListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGetMediaListPresenter(GetMediaListImpl)}. */
  public static IGetMediaListContract.IPresenter proxyProvideGetMediaListPresenter(
      GourdModule instance, GetMediaListImpl presenter) {
    // Static route to the module method for callers holding a GetMediaListImpl; no null check
    // here.
    return instance.provideGetMediaListPresenter(presenter);
  }
}
