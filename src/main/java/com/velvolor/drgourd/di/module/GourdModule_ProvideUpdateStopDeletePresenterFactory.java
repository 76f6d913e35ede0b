/*
 * Supplies the update-stop-delete presenter as an IUpdateStopDeleteContract.IPresenter. Each get()
 * takes an UpdateStopDeleteImpl from presenterProvider and feeds it to
 * GourdModule.provideUpdateStopDeletePresenter. A null result is turned into a
 * NullPointerException. create() joins the module and the provider. The static proxy calls the
 * module directly with a given presenter and does no null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideUpdateStopDeletePresenterFactory
    implements Factory<IUpdateStopDeleteContract.IPresenter> {
  private final GourdModule module;

  /**
   * This provider is read on every get(), not once at construction, so the presenter it yields can
   * differ between calls.
   */
  private final Provider<UpdateStopDeleteImpl> presenterProvider;

  public GourdModule_ProvideUpdateStopDeletePresenterFactory(
      GourdModule module, Provider<UpdateStopDeleteImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdateStopDeleteContract.IPresenter get() {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideUpdateStopDeletePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateStopDeleteContract.IPresenter> create(
      GourdModule module, Provider<UpdateStopDeleteImpl> presenterProvider) {
    return new GourdModule_ProvideUpdateStopDeletePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideUpdateStopDeletePresenter(UpdateStopDeleteImpl)}. */
  public static IUpdateStopDeleteContract.IPresenter proxyProvideUpdateStopDeletePresenter(
      GourdModule instance, UpdateStopDeleteImpl presenter) {
    return instance.provideUpdateStopDeletePresenter(presenter);
  }
}
