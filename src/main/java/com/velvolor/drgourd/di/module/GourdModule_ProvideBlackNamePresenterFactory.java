/*
 * Supplies the IBlackNameContract presenter. On each get() a BlackNameImpl is taken from
 * presenterProvider and routed through GourdModule.provideBlackNamePresenter, which returns the
 * presenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IBlackNameContract;
import com.velvolor.drgourd.di.presenter.BlackNameImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideBlackNamePresenterFactory
    implements Factory<IBlackNameContract.IPresenter> {
  private final GourdModule module;

  private final Provider<BlackNameImpl> presenterProvider;

  public GourdModule_ProvideBlackNamePresenterFactory(
      GourdModule module, Provider<BlackNameImpl> presenterProvider) {
    // These checks apply only with assertions enabled; otherwise a null shows up at get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IBlackNameContract.IPresenter get() {
    // Calls presenterProvider.get() every time, so sharing depends on that provider's binding;
    // null from the module is refused with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBlackNamePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBlackNameContract.IPresenter> create(
      GourdModule module, Provider<BlackNameImpl> presenterProvider) {
    return new GourdModule_ProvideBlackNamePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideBlackNamePresenter(BlackNameImpl)}. */
  public static IBlackNameContract.IPresenter proxyProvideBlackNamePresenter(
      GourdModule instance, BlackNameImpl presenter) {
    // Uses the caller's presenter and does not check the result for null.
    return instance.provideBlackNamePresenter(presenter);
  }
}
