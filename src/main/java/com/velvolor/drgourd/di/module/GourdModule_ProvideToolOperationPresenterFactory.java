/*
 * Builds the tool-operation presenter binding. get() pulls a ToolOperationImpl from the injected
 * provider, passes it to the module's provideToolOperationPresenter, and rejects a null result.
 * The provider is asked anew on each get(), so whether presenters are shared is decided by the
 * provider's scope.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IToolOperationContract;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideToolOperationPresenterFactory
    implements Factory<IToolOperationContract.IPresenter> {
  private final GourdModule module;

  private final Provider<ToolOperationImpl> presenterProvider;

  public GourdModule_ProvideToolOperationPresenterFactory(
      GourdModule module, Provider<ToolOperationImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IToolOperationContract.IPresenter get() {
    // Order is fixed: the provider supplies the ToolOperationImpl that the module call takes as
    // its argument. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideToolOperationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IToolOperationContract.IPresenter> create(
      GourdModule module, Provider<ToolOperationImpl> presenterProvider) {
    return new GourdModule_ProvideToolOperationPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideToolOperationPresenter(ToolOperationImpl)}. */
  public static IToolOperationContract.IPresenter proxyProvideToolOperationPresenter(
      GourdModule instance, ToolOperationImpl presenter) {
    // Takes a ready ToolOperationImpl and returns whatever the module gives back, null included,
    // with no check.
    return instance.provideToolOperationPresenter(presenter);
  }
}
