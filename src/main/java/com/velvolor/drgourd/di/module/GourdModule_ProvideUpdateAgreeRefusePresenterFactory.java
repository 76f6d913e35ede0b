/*
 * Adapts GourdModule's provideUpdateAgreeRefusePresenter to a Dagger Factory: every get() obtains
 * an UpdateAgreeRefuseImpl from presenterProvider, hands it to the module, and returns the
 * module's IUpdateAgreeRefuseContract.IPresenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideUpdateAgreeRefusePresenterFactory
  implements Factory<IUpdateAgreeRefuseContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<UpdateAgreeRefuseImpl> presenterProvider;
  
  public GourdModule_ProvideUpdateAgreeRefusePresenterFactory(GourdModule module, Provider<UpdateAgreeRefuseImpl> presenterProvider)
  {
    // Checked only with assertions enabled; in normal runs a null argument goes unnoticed until
    // get() uses it.
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<IUpdateAgreeRefuseContract.IPresenter> create(GourdModule module, Provider<UpdateAgreeRefuseImpl> presenterProvider)
  {
    return new GourdModule_ProvideUpdateAgreeRefusePresenterFactory(module, presenterProvider);
  }
  
  public static IUpdateAgreeRefuseContract.IPresenter proxyProvideUpdateAgreeRefusePresenter(GourdModule instance, UpdateAgreeRefuseImpl presenter)
  {
    // Direct route for a caller holding a presenter, skipping the provider and the null check.
    return instance.provideUpdateAgreeRefusePresenter(presenter);
  }
  
  @Override
  public IUpdateAgreeRefuseContract.IPresenter get()
  {
    // The provider is queried per call; a null module result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideUpdateAgreeRefusePresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
