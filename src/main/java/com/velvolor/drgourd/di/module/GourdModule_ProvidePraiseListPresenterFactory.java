/*
 * Supplies the praise-list presenter contract: get() pulls a PraiseListImpl from the held
 * provider, feeds it to the module's providePraiseListPresenter method, and returns the result
 * once it is confirmed non-null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPraiseListContract;
import com.velvolor.drgourd.di.presenter.PraiseListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvidePraiseListPresenterFactory
    implements Factory<IPraiseListContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is queried once per get(). Fresh or shared instances depend solely on how the provider
   * behaves.
   */
  private final Provider<PraiseListImpl> presenterProvider;

  public GourdModule_ProvidePraiseListPresenterFactory(
      GourdModule module, Provider<PraiseListImpl> presenterProvider) {
    // These asserts only run when assertions are enabled. A null module or provider otherwise
    // fails later, with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPraiseListContract.IPresenter get() {
    // The presenter is fetched before the module call. A null result from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePraiseListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the constructor's static twin; each call returns a new factory, and none share state.
   */
  public static Factory<IPraiseListContract.IPresenter> create(
      GourdModule module, Provider<PraiseListImpl> presenterProvider) {
    return new GourdModule_ProvidePraiseListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#providePraiseListPresenter(PraiseListImpl)}. */
  public static IPraiseListContract.IPresenter proxyProvidePraiseListPresenter(
      GourdModule instance, PraiseListImpl presenter) {
    return instance.providePraiseListPresenter(presenter);
  }
}
