/*
 * Supplies the question-list-info view contract: each get() call asks the module's
 * provideQuestionListInfoView method for the view and rejects a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideQuestionListInfoViewFactory
    implements Factory<IQuestionListInfoContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideQuestionListInfoViewFactory(GourdModule module) {
    // This only runs with assertions enabled. Without them, a null module is stored, and the first
    // get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public IQuestionListInfoContract.IView get() {
    // The module runs again on every call, because nothing is cached. If it returns null, a
    // NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(
        module.provideQuestionListInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IQuestionListInfoContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideQuestionListInfoViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideQuestionListInfoView()}. */
  public static IQuestionListInfoContract.IView proxyProvideQuestionListInfoView(
      GourdModule instance) {
    return instance.provideQuestionListInfoView();
  }
}
