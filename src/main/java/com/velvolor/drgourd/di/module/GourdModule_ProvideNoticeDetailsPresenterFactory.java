/*
 * Supplies the notice-details presenter contract: get() pulls a NoticeDetailsImpl from the held
 * provider, feeds it to the module's provideNoticeDetailsPresenter method, and returns the result
 * after a null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.INoticeDetailsContract;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideNoticeDetailsPresenterFactory
    implements Factory<INoticeDetailsContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is read once per get(). The provider alone governs whether repeated calls see one
   * instance or many.
   */
  private final Provider<NoticeDetailsImpl> presenterProvider;

  public GourdModule_ProvideNoticeDetailsPresenterFactory(
      GourdModule module, Provider<NoticeDetailsImpl> presenterProvider) {
    // These asserts only have effect with assertions enabled. A null argument otherwise goes
    // unnoticed until get() calls through it and throws a NullPointerException.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INoticeDetailsContract.IPresenter get() {
    // The presenter is fetched first and then handed to the module. If the module returns null,
    // checkNotNull throws with this message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideNoticeDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This behaves the same as the constructor. Every call returns a fresh factory, and nothing is
   * shared between them.
   */
  public static Factory<INoticeDetailsContract.IPresenter> create(
      GourdModule module, Provider<NoticeDetailsImpl> presenterProvider) {
    return new GourdModule_ProvideNoticeDetailsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideNoticeDetailsPresenter(NoticeDetailsImpl)}. */
  public static INoticeDetailsContract.IPresenter proxyProvideNoticeDetailsPresenter(
      GourdModule instance, NoticeDetailsImpl presenter) {
    return instance.provideNoticeDetailsPresenter(presenter);
  }
}
