/*
 * Provides the Doctor4Balance view by forwarding every get() to GourdModule. If the module yields
 * null, it throws a NullPointerException with a fixed message.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideDoctor4BalanceViewFactory
    implements Factory<IDoctor4BalanceContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideDoctor4BalanceViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IDoctor4BalanceContract.IView get() {
    // The module method runs on each call; this class keeps no copy of the view.
    return Preconditions.checkNotNull(
        module.provideDoctor4BalanceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDoctor4BalanceContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideDoctor4BalanceViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideDoctor4BalanceView()}. */
  public static IDoctor4BalanceContract.IView proxyProvideDoctor4BalanceView(GourdModule instance) {
    // Returns the module's value even when it is null, unlike get().
    return instance.provideDoctor4BalanceView();
  }
}
