/*
 * Dagger Factory for IAddBankCardContract.IView that returns GourdModule.provideAddBankCardView
 * from its stored module on every get call. A null result throws a NullPointerException with the
 * checkNotNull message. It has no other dependency and holds no instance between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAddBankCardViewFactory
    implements Factory<IAddBankCardContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAddBankCardViewFactory(GourdModule module) {
    // The assert is active only when the JVM enables assertions; otherwise a null module fails at
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAddBankCardContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideAddBankCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAddBankCardContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAddBankCardViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAddBankCardView()}. */
  public static IAddBankCardContract.IView proxyProvideAddBankCardView(GourdModule instance) {
    // Returns the module's view directly, so a null is not caught on this path.
    return instance.provideAddBankCardView();
  }
}
