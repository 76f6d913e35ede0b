/*
 * Supplies the update-remarks presenter as an IUpdateRemarksContract.IPresenter. Each get() pulls
 * an UpdateRemarksImpl from presenterProvider, passes it to
 * GourdModule.provideUpdateRemarksPresenter and throws rather than return null. create() builds
 * the factory from the module and the provider. The static proxy repeats only the module call.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideUpdateRemarksPresenterFactory
    implements Factory<IUpdateRemarksContract.IPresenter> {
  private final GourdModule module;

  private final Provider<UpdateRemarksImpl> presenterProvider;

  public GourdModule_ProvideUpdateRemarksPresenterFactory(
      GourdModule module, Provider<UpdateRemarksImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    // This is checked only when Java assertions are on. Otherwise a null provider is kept and
    // breaks get() later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdateRemarksContract.IPresenter get() {
    // The order is fixed: the implementation comes from the provider first, then the module turns
    // it into the interface type, and checkNotNull rejects a null from the module with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateRemarksPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpdateRemarksContract.IPresenter> create(
      GourdModule module, Provider<UpdateRemarksImpl> presenterProvider) {
    return new GourdModule_ProvideUpdateRemarksPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideUpdateRemarksPresenter(UpdateRemarksImpl)}. */
  public static IUpdateRemarksContract.IPresenter proxyProvideUpdateRemarksPresenter(
      GourdModule instance, UpdateRemarksImpl presenter) {
    return instance.provideUpdateRemarksPresenter(presenter);
  }
}
