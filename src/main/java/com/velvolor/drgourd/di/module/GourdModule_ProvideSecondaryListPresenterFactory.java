/*
 * Builds the secondary-list presenter binding. get() fetches a SecondaryListImpl from the injected
 * provider, hands it to the module's provideSecondaryListPresenter, and throws if the module
 * returns null. The provider is asked anew on every get(), so whether presenters are shared
 * depends on its scope rather than on this class.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISecondaryListContract;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSecondaryListPresenterFactory
    implements Factory<ISecondaryListContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SecondaryListImpl> presenterProvider;

  public GourdModule_ProvideSecondaryListPresenterFactory(
      GourdModule module, Provider<SecondaryListImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISecondaryListContract.IPresenter get() {
    // The provider is called first because its result is the module method's parameter. A null
    // from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSecondaryListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISecondaryListContract.IPresenter> create(
      GourdModule module, Provider<SecondaryListImpl> presenterProvider) {
    return new GourdModule_ProvideSecondaryListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSecondaryListPresenter(SecondaryListImpl)}. */
  public static ISecondaryListContract.IPresenter proxyProvideSecondaryListPresenter(
      GourdModule instance, SecondaryListImpl presenter) {
    // Accepts an existing SecondaryListImpl and returns the module's result without any null
    // check, so a null can come back from here.
    return instance.provideSecondaryListPresenter(presenter);
  }
}
