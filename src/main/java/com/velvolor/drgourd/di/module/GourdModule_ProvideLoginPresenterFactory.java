/*
 * Supplies the login presenter contract: get() takes a LoginPresenterImpl from the held provider,
 * passes it to the module's provideLoginPresenter method, and returns that method's result,
 * refusing null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILoginContract;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideLoginPresenterFactory
    implements Factory<ILoginContract.IPresenter> {
  private final GourdModule module;

  /**
   * This provider is queried once on every get() call. The provider, not this class, decides
   * whether the instance is fresh or shared.
   */
  private final Provider<LoginPresenterImpl> presenterProvider;

  public GourdModule_ProvideLoginPresenterFactory(
      GourdModule module, Provider<LoginPresenterImpl> presenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and the failure surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILoginContract.IPresenter get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get() never hands back null.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This does the same as the constructor and caches nothing, so each call builds a separate
   * factory around the given module and provider.
   */
  public static Factory<ILoginContract.IPresenter> create(
      GourdModule module, Provider<LoginPresenterImpl> presenterProvider) {
    return new GourdModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideLoginPresenter(LoginPresenterImpl)}. */
  public static ILoginContract.IPresenter proxyProvideLoginPresenter(
      GourdModule instance, LoginPresenterImpl presenter) {
    return instance.provideLoginPresenter(presenter);
  }
}
