/*
 * Bridges GourdModule's provideUpdateBaseDataPresenter to Dagger's Factory: get() takes an
 * UpdateBaseDataImpl from presenterProvider, passes it to the module, and returns the module's
 * IUpdateBaseDataContract.IPresenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideUpdateBaseDataPresenterFactory
  implements Factory<IUpdateBaseDataContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<UpdateBaseDataImpl> presenterProvider;
  
  public GourdModule_ProvideUpdateBaseDataPresenterFactory(GourdModule module, Provider<UpdateBaseDataImpl> presenterProvider)
  {
    // Asserts run only with assertions enabled; a null argument otherwise fails when get() first
    // runs.
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<IUpdateBaseDataContract.IPresenter> create(GourdModule module, Provider<UpdateBaseDataImpl> presenterProvider)
  {
    return new GourdModule_ProvideUpdateBaseDataPresenterFactory(module, presenterProvider);
  }
  
  public static IUpdateBaseDataContract.IPresenter proxyProvideUpdateBaseDataPresenter(GourdModule instance, UpdateBaseDataImpl presenter)
  {
    // Skips the provider and the null check, using the presenter the caller passes.
    return instance.provideUpdateBaseDataPresenter(presenter);
  }
  
  @Override
  public IUpdateBaseDataContract.IPresenter get()
  {
    // The provider is consulted on every call; null from the module throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideUpdateBaseDataPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
