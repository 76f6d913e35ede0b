/*
 * Builds the video-list presenter. get() draws a GetVideoListImpl from presenterProvider and
 * passes it through GourdModule, which returns the IGetVideoListContract.IPresenter supplied to
 * Dagger. The module and provider are captured at construction and used on every call.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetVideoListContract;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetVideoListPresenterFactory implements Factory<IGetVideoListContract.IPresenter> {
  private final GourdModule module;

  // Its scoping, not this class, determines whether the same GetVideoListImpl comes back on
  // repeated calls.
  private final Provider<GetVideoListImpl> presenterProvider;

  public GourdModule_ProvideGetVideoListPresenterFactory(
      GourdModule module, Provider<GetVideoListImpl> presenterProvider) {
    // Runs only under -ea. Null arguments otherwise surface as NullPointerException when get() is
    // first called.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGetVideoListContract.IPresenter get() {
    // The provider is queried first, then the module. A null result from the module throws
    // NullPointerException carrying this text.
    return Preconditions.checkNotNull(
        module.provideGetVideoListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetVideoListContract.IPresenter> create(
      GourdModule module, Provider<GetVideoListImpl> presenterProvider) {
    return new GourdModule_ProvideGetVideoListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGetVideoListPresenter(GetVideoListImpl)}. */
  public static IGetVideoListContract.IPresenter proxyProvideGetVideoListPresenter(
      GourdModule instance, GetVideoListImpl presenter) {
    // Lets a caller with a GetVideoListImpl reach the module method directly; the result is not
    // null-checked.
    return instance.provideGetVideoListPresenter(presenter);
  }
}
