/*
 * Builds the select-label presenter binding. get() obtains a SelectLabelImpl from the injected
 * provider, passes it to the module's provideSelectLabelPresenter, and rejects a null result.
 * Since the provider runs on each get(), presenter sharing follows the provider's scope.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ISelectLabelContract;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideSelectLabelPresenterFactory
    implements Factory<ISelectLabelContract.IPresenter> {
  private final GourdModule module;

  private final Provider<SelectLabelImpl> presenterProvider;

  public GourdModule_ProvideSelectLabelPresenterFactory(
      GourdModule module, Provider<SelectLabelImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISelectLabelContract.IPresenter get() {
    // Provider first, module second, because the SelectLabelImpl is the argument. A null result
    // throws NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideSelectLabelPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISelectLabelContract.IPresenter> create(
      GourdModule module, Provider<SelectLabelImpl> presenterProvider) {
    return new GourdModule_ProvideSelectLabelPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideSelectLabelPresenter(SelectLabelImpl)}. */
  public static ISelectLabelContract.IPresenter proxyProvideSelectLabelPresenter(
      GourdModule instance, SelectLabelImpl presenter) {
    // Works from a SelectLabelImpl the caller supplies and performs no null check, so a null
    // result is returned as is.
    return instance.provideSelectLabelPresenter(presenter);
  }
}
