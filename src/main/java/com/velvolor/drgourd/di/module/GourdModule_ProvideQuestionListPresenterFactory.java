/*
 * Supplies the question-list presenter contract: get() obtains a QuestionListImpl from the held
 * provider, gives it to the module's provideQuestionListPresenter method, and returns that value
 * once it is confirmed not null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.presenter.QuestionListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideQuestionListPresenterFactory
    implements Factory<IQuestionListContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is queried every time get() runs. The provider's own setup decides whether the instance
   * is new or reused.
   */
  private final Provider<QuestionListImpl> presenterProvider;

  public GourdModule_ProvideQuestionListPresenterFactory(
      GourdModule module, Provider<QuestionListImpl> presenterProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null module or provider is
    // stored and fails later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IQuestionListContract.IPresenter get() {
    // The presenter is fetched before the module call. A null result from the module throws a
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideQuestionListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This matches the constructor; each call builds a new, independent factory over the supplied
   * arguments.
   */
  public static Factory<IQuestionListContract.IPresenter> create(
      GourdModule module, Provider<QuestionListImpl> presenterProvider) {
    return new GourdModule_ProvideQuestionListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideQuestionListPresenter(QuestionListImpl)}. */
  public static IQuestionListContract.IPresenter proxyProvideQuestionListPresenter(
      GourdModule instance, QuestionListImpl presenter) {
    return instance.provideQuestionListPresenter(presenter);
  }
}
