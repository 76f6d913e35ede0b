/*
 * Supplies the ICommentDelContract presenter. Each get() draws a CommentDelImpl from
 * presenterProvider and hands it to GourdModule.provideCommentDelPresenter, returning that
 * method's result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.presenter.CommentDelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideCommentDelPresenterFactory
    implements Factory<ICommentDelContract.IPresenter> {
  private final GourdModule module;

  private final Provider<CommentDelImpl> presenterProvider;

  public GourdModule_ProvideCommentDelPresenterFactory(
      GourdModule module, Provider<CommentDelImpl> presenterProvider) {
    // Effective only with assertions enabled; otherwise a null argument surfaces when get() first
    // runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ICommentDelContract.IPresenter get() {
    // A fresh provider lookup happens per call, so instance reuse follows the provider's binding;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommentDelPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICommentDelContract.IPresenter> create(
      GourdModule module, Provider<CommentDelImpl> presenterProvider) {
    return new GourdModule_ProvideCommentDelPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideCommentDelPresenter(CommentDelImpl)}. */
  public static ICommentDelContract.IPresenter proxyProvideCommentDelPresenter(
      GourdModule instance, CommentDelImpl presenter) {
    // The caller supplies the presenter, and no null check follows.
    return instance.provideCommentDelPresenter(presenter);
  }
}
