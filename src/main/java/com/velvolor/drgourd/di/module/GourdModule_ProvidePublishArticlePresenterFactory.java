/*
 * Supplies the publish-article presenter contract: get() fetches a PublishArticleImpl through the
 * held provider, passes it to the module's providePublishArticlePresenter method, and returns that
 * result after rejecting null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPublishArticleContract;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvidePublishArticlePresenterFactory
    implements Factory<IPublishArticleContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is asked on every get() call. Whether repeated calls see the same object is controlled by
   * the provider.
   */
  private final Provider<PublishArticleImpl> presenterProvider;

  public GourdModule_ProvidePublishArticlePresenterFactory(
      GourdModule module, Provider<PublishArticleImpl> presenterProvider) {
    // Both asserts are inert unless assertions are enabled. A null argument then only shows up as
    // a NullPointerException once get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPublishArticleContract.IPresenter get() {
    // The provider supplies the presenter first, then the module processes it. A null from the
    // module throws a NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(
        module.providePublishArticlePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to the constructor. Each call produces a fresh factory, and no instance is
   * held between calls.
   */
  public static Factory<IPublishArticleContract.IPresenter> create(
      GourdModule module, Provider<PublishArticleImpl> presenterProvider) {
    return new GourdModule_ProvidePublishArticlePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#providePublishArticlePresenter(PublishArticleImpl)}. */
  public static IPublishArticleContract.IPresenter proxyProvidePublishArticlePresenter(
      GourdModule instance, PublishArticleImpl presenter) {
    return instance.providePublishArticlePresenter(presenter);
  }
}
