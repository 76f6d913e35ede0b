/*
 * Builds the set-password presenter binding. get() takes a SetPasswordPresenterImpl from the
 * injected provider, passes it to the module's provideSetPasswordPresenter, and throws if the
 * module returns null. Because the provider is queried on every get(), whether one presenter is
 * shared is set by the provider's scope, not by this class.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISetPasswordContract;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSetPasswordPresenterFactory
    implements Factory<ISetPasswordContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SetPasswordPresenterImpl> presenterProvider;

  public GourdModule_ProvideSetPasswordPresenterFactory(
      GourdModule module, Provider<SetPasswordPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISetPasswordContract.IPresenter get() {
    // The provider runs before the module method since its result is that method's argument. A
    // null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSetPasswordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISetPasswordContract.IPresenter> create(
      GourdModule module, Provider<SetPasswordPresenterImpl> presenterProvider) {
    return new GourdModule_ProvideSetPasswordPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSetPasswordPresenter(SetPasswordPresenterImpl)}. */
  public static ISetPasswordContract.IPresenter proxyProvideSetPasswordPresenter(
      GourdModule instance, SetPasswordPresenterImpl presenter) {
    // Uses a SetPasswordPresenterImpl the caller already holds and returns the module's result
    // without a null check, so null can pass through.
    return instance.provideSetPasswordPresenter(presenter);
  }
}
