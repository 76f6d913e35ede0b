/*
 * Dagger Factory for IAnswerContract.IView that calls GourdModule.provideAnswerView on its stored
 * module each time get runs. A null result throws a NullPointerException with the checkNotNull
 * message. It needs no other dependency and stores no result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAnswerViewFactory
    implements Factory<IAnswerContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAnswerViewFactory(GourdModule module) {
    // Checked only with assertions enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAnswerContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideAnswerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnswerContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAnswerViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAnswerView()}. */
  public static IAnswerContract.IView proxyProvideAnswerView(GourdModule instance) {
    // Returns the module's view without the null check that get applies.
    return instance.provideAnswerView();
  }
}
