/*
 * Builds the expiring-cmny-list presenter for Dagger. Each get() first takes a GetExpiringCmnyImpl
 * from the injected provider and then passes it to GourdModule, which returns it as
 * IGetExpiringCmnyListContract.IPresenter. The module and provider are fixed at construction and
 * shared by every call.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetExpiringCmnyListPresenterFactory implements Factory<IGetExpiringCmnyListContract.IPresenter> {
  private final GourdModule module;

  // Source of the concrete presenter. This provider's scoping, not this class, decides whether
  // get() yields a fresh instance or a shared one.
  private final Provider<GetExpiringCmnyImpl> presenterProvider;

  public GourdModule_ProvideGetExpiringCmnyListPresenterFactory(
      GourdModule module, Provider<GetExpiringCmnyImpl> presenterProvider) {
    // Both asserts hold only when assertions are enabled. Otherwise null arguments are accepted
    // and fail at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGetExpiringCmnyListContract.IPresenter get() {
    // The provider runs before the module method, so a failure while building GetExpiringCmnyImpl
    // surfaces here first. A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetExpiringCmnyListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetExpiringCmnyListContract.IPresenter> create(
      GourdModule module, Provider<GetExpiringCmnyImpl> presenterProvider) {
    return new GourdModule_ProvideGetExpiringCmnyListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGetExpiringCmnyListPresenter(GetExpiringCmnyImpl)}. */
  public static IGetExpiringCmnyListContract.IPresenter proxyProvideGetExpiringCmnyListPresenter(
      GourdModule instance, GetExpiringCmnyImpl presenter) {
    // Runs the module method with a presenter the caller already holds, bypassing the provider and
    // the null check.
    return instance.provideGetExpiringCmnyListPresenter(presenter);
  }
}
