/*
 * Dagger Factory for IAssociatedProblemsContract.IView that calls
 * GourdModule.provideAssociatedProblemsView on its stored module each time get is called. A null
 * return throws a NullPointerException with the checkNotNull message. It takes no other dependency
 * and keeps no instance between calls.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideAssociatedProblemsViewFactory
    implements Factory<IAssociatedProblemsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideAssociatedProblemsViewFactory(GourdModule module) {
    // Enforced only with assertions enabled; otherwise a null module throws at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAssociatedProblemsContract.IView get() {
    // The module method runs again on every get, because this factory holds no earlier result.
    return Preconditions.checkNotNull(
        module.provideAssociatedProblemsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAssociatedProblemsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideAssociatedProblemsViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideAssociatedProblemsView()}. */
  public static IAssociatedProblemsContract.IView proxyProvideAssociatedProblemsView(
      GourdModule instance) {
    // Same module call as get, without the null check.
    return instance.provideAssociatedProblemsView();
  }
}
