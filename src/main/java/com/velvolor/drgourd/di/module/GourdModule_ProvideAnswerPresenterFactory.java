/*
 * Dagger Factory for IAnswerContract.IPresenter: each get takes an AnswerImpl from
 * presenterProvider, passes it to GourdModule.provideAnswerPresenter and returns the result. A
 * null return throws a NullPointerException with the checkNotNull message. The factory keeps no
 * instance, so how often AnswerImpl is created is decided by presenterProvider.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.presenter.AnswerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideAnswerPresenterFactory
    implements Factory<IAnswerContract.IPresenter> {
  private final GourdModule module;

  private final Provider<AnswerImpl> presenterProvider;

  public GourdModule_ProvideAnswerPresenterFactory(
      GourdModule module, Provider<AnswerImpl> presenterProvider) {
    // These asserts only act with assertions enabled; otherwise a null module or provider fails at
    // the first get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IAnswerContract.IPresenter get() {
    // presenterProvider is resolved first, so a failure creating AnswerImpl leaves get before the
    // module method is called.
    return Preconditions.checkNotNull(
        module.provideAnswerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnswerContract.IPresenter> create(
      GourdModule module, Provider<AnswerImpl> presenterProvider) {
    return new GourdModule_ProvideAnswerPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideAnswerPresenter(AnswerImpl)}. */
  public static IAnswerContract.IPresenter proxyProvideAnswerPresenter(
      GourdModule instance, AnswerImpl presenter) {
    // Skips presenterProvider and the null check; the AnswerImpl comes from the caller.
    return instance.provideAnswerPresenter(presenter);
  }
}
