/*
 * Supplies the setting view binding. get() calls the held GourdModule's provideSettingView each
 * time and rejects a null result. create and the static proxy are the other ways in.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideSettingViewFactory
    implements Factory<ISettingContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideSettingViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISettingContract.IView get() {
    // No result is kept between calls, and a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISettingContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideSettingView()}. */
  public static ISettingContract.IView proxyProvideSettingView(GourdModule instance) {
    return instance.provideSettingView();
  }
}
