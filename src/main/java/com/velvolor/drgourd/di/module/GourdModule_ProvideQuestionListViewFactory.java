/*
 * Supplies the question-list view binding. get() asks the held GourdModule for the view on each
 * call and rejects a null result. create builds the factory, and the static proxy calls the module
 * directly.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IQuestionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideQuestionListViewFactory
    implements Factory<IQuestionListContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideQuestionListViewFactory(GourdModule module) {
    // This assert runs only when the JVM has assertions enabled. Otherwise a null module gets
    // through and fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IQuestionListContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideQuestionListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IQuestionListContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideQuestionListViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideQuestionListView()}. */
  public static IQuestionListContract.IView proxyProvideQuestionListView(GourdModule instance) {
    return instance.provideQuestionListView();
  }
}
