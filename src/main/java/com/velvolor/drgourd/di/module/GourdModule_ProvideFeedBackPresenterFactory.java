/*
 * Supplies the feedback presenter. Each get() pulls a FeedbackImpl from the held provider and
 * passes it to GourdModule.provideFeedBackPresenter, whose result is returned as the contract's
 * presenter interface.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IFeedBackContract;
import com.velvolor.drgourd.di.presenter.FeedbackImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideFeedBackPresenterFactory
    implements Factory<IFeedBackContract.IPresenter> {
  private final GourdModule module;

  private final Provider<FeedbackImpl> presenterProvider;

  public GourdModule_ProvideFeedBackPresenterFactory(
      GourdModule module, Provider<FeedbackImpl> presenterProvider) {
    // These checks only run with assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IFeedBackContract.IPresenter get() {
    // The provider is consulted on every call, before the module. Any null the module returns
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFeedBackPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFeedBackContract.IPresenter> create(
      GourdModule module, Provider<FeedbackImpl> presenterProvider) {
    return new GourdModule_ProvideFeedBackPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideFeedBackPresenter(FeedbackImpl)}. */
  public static IFeedBackContract.IPresenter proxyProvideFeedBackPresenter(
      GourdModule instance, FeedbackImpl presenter) {
    // No null check is applied to this result.
    return instance.provideFeedBackPresenter(presenter);
  }
}
