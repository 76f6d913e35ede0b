/*
 * Provides the IBeansToSalaryContract view by delegating each get() to
 * GourdModule.provideBeansToSalaryView, which takes no dependencies.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideBeansToSalaryViewFactory
    implements Factory<IBeansToSalaryContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideBeansToSalaryViewFactory(GourdModule module) {
    // Runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBeansToSalaryContract.IView get() {
    // Passes the module's value through unchanged, but a null becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideBeansToSalaryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBeansToSalaryContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideBeansToSalaryViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideBeansToSalaryView()}. */
  public static IBeansToSalaryContract.IView proxyProvideBeansToSalaryView(GourdModule instance) {
    // Same call as get(), minus the null check.
    return instance.provideBeansToSalaryView();
  }
}
