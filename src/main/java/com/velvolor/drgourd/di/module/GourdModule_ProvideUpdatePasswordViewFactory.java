/*
 * Supplies the update-password view as an IUpdatePasswordContract.IView. get() takes it from
 * GourdModule.provideUpdatePasswordView() and throws NullPointerException if the module returns
 * null. create() needs only the module, because the view depends on nothing else here.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideUpdatePasswordViewFactory
    implements Factory<IUpdatePasswordContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideUpdatePasswordViewFactory(GourdModule module) {
    // With assertions off, a null module passes this check and only fails once get() calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public IUpdatePasswordContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideUpdatePasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdatePasswordContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideUpdatePasswordViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideUpdatePasswordView()}. */
  public static IUpdatePasswordContract.IView proxyProvideUpdatePasswordView(GourdModule instance) {
    return instance.provideUpdatePasswordView();
  }
}
