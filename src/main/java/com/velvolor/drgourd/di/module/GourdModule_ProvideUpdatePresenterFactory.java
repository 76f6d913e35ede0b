/*
 * Supplies the update presenter as an IUpdateContract.IPresenter. On each get(), an UpdateImpl
 * taken from presenterProvider goes through GourdModule.provideUpdatePresenter and is null-checked
 * before it is returned. create() pairs the module with the provider. The static proxy does the
 * module call alone, for a caller that already has an UpdateImpl.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateContract;
import com.velvolor.drgourd.di.presenter.UpdateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideUpdatePresenterFactory
    implements Factory<IUpdateContract.IPresenter> {
  private final GourdModule module;

  /**
   * This provider is consulted once per get(). Whether that yields a new UpdateImpl or a shared
   * one depends on the provider passed to create().
   */
  private final Provider<UpdateImpl> presenterProvider;

  public GourdModule_ProvideUpdatePresenterFactory(
      GourdModule module, Provider<UpdateImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdateContract.IPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUpdatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateContract.IPresenter> create(
      GourdModule module, Provider<UpdateImpl> presenterProvider) {
    return new GourdModule_ProvideUpdatePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideUpdatePresenter(UpdateImpl)}. */
  public static IUpdateContract.IPresenter proxyProvideUpdatePresenter(
      GourdModule instance, UpdateImpl presenter) {
    // No null check happens here, unlike get().
    return instance.provideUpdatePresenter(presenter);
  }
}
