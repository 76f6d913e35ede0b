/*
 * Supplies the video-details presenter as an IVideoDetailsContract.IPresenter. Each get() draws a
 * VideoDetailsImpl from presenterProvider, hands it to GourdModule.provideVideoDetailsPresenter
 * and null-checks the result. create() assembles the factory from the module and the provider. The
 * static proxy does only the module call, for a caller that already holds the implementation.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideVideoDetailsPresenterFactory
    implements Factory<IVideoDetailsContract.IPresenter> {
  private final GourdModule module;

  private final Provider<VideoDetailsImpl> presenterProvider;

  public GourdModule_ProvideVideoDetailsPresenterFactory(
      GourdModule module, Provider<VideoDetailsImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // This assert is skipped unless assertions are enabled, so a null provider can be stored and
    // only fail inside get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IVideoDetailsContract.IPresenter get() {
    // A null returned by the module method makes checkNotNull throw NullPointerException with this
    // message, so callers get a presenter or an exception.
    return Preconditions.checkNotNull(
        module.provideVideoDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IVideoDetailsContract.IPresenter> create(
      GourdModule module, Provider<VideoDetailsImpl> presenterProvider) {
    return new GourdModule_ProvideVideoDetailsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideVideoDetailsPresenter(VideoDetailsImpl)}. */
  public static IVideoDetailsContract.IPresenter proxyProvideVideoDetailsPresenter(
      GourdModule instance, VideoDetailsImpl presenter) {
    return instance.provideVideoDetailsPresenter(presenter);
  }
}
