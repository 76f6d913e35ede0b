/*
 * Supplies the question-list-info presenter contract: get() takes a QuestionListInfoImpl from the
 * held provider, passes it to the module's provideQuestionListInfoPresenter method, and returns
 * the result only if it is non-null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideQuestionListInfoPresenterFactory
    implements Factory<IQuestionListInfoContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is called on every get(). Whether it hands out one shared object or a new one each time
   * is up to the provider.
   */
  private final Provider<QuestionListInfoImpl> presenterProvider;

  public GourdModule_ProvideQuestionListInfoPresenterFactory(
      GourdModule module, Provider<QuestionListInfoImpl> presenterProvider) {
    // These asserts only have effect with assertions enabled. A null argument otherwise survives
    // construction and causes a NullPointerException later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IQuestionListInfoContract.IPresenter get() {
    // The provider is asked first, then the module. A null returned by the module makes
    // checkNotNull throw a NullPointerException with this message, so callers never see null.
    return Preconditions.checkNotNull(
        module.provideQuestionListInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This does the same as the constructor. Each call returns a separate factory, and no instance
   * or result is cached here.
   */
  public static Factory<IQuestionListInfoContract.IPresenter> create(
      GourdModule module, Provider<QuestionListInfoImpl> presenterProvider) {
    return new GourdModule_ProvideQuestionListInfoPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideQuestionListInfoPresenter(QuestionListInfoImpl)}. */
  public static IQuestionListInfoContract.IPresenter proxyProvideQuestionListInfoPresenter(
      GourdModule instance, QuestionListInfoImpl presenter) {
    return instance.provideQuestionListInfoPresenter(presenter);
  }
}
