/*
 * Supplies the patients presenter contract: get() takes a PatientsImpl from the held provider,
 * runs it through the module's providePatientsPresenter method, and returns the result, never
 * null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPatientsContract;
import com.velvolor.drgourd.di.presenter.PatientsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvidePatientsPresenterFactory
    implements Factory<IPatientsContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is called once per get(). Reuse or fresh creation of the instance is up to the provider.
   */
  private final Provider<PatientsImpl> presenterProvider;

  public GourdModule_ProvidePatientsPresenterFactory(
      GourdModule module, Provider<PatientsImpl> presenterProvider) {
    // Both asserts are ignored unless assertions are enabled. A null argument then causes a
    // NullPointerException only when get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPatientsContract.IPresenter get() {
    // The provider is consulted first. If the module method returns null, this throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providePatientsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This works the same as the constructor; each call returns a new factory over the given module
   * and provider.
   */
  public static Factory<IPatientsContract.IPresenter> create(
      GourdModule module, Provider<PatientsImpl> presenterProvider) {
    return new GourdModule_ProvidePatientsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#providePatientsPresenter(PatientsImpl)}. */
  public static IPatientsContract.IPresenter proxyProvidePatientsPresenter(
      GourdModule instance, PatientsImpl presenter) {
    return instance.providePatientsPresenter(presenter);
  }
}
