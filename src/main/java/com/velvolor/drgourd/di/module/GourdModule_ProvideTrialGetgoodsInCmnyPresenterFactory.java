/*
 * Connects GourdModule's provideTrialGetgoodsInCmnyPresenter to Dagger's Factory interface: get()
 * draws a TrialGetgoodsInCmnyImpl from the injected provider, gives it to the module, and returns
 * the module's ITrialGetgoodsInCmnyContract.IPresenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrialGetgoodsInCmnyPresenterFactory
  implements Factory<ITrialGetgoodsInCmnyContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<TrialGetgoodsInCmnyImpl> presenterProvider;
  
  public GourdModule_ProvideTrialGetgoodsInCmnyPresenterFactory(GourdModule module, Provider<TrialGetgoodsInCmnyImpl> presenterProvider)
  {
    // Asserts run only with assertions enabled; in normal runs a null here goes unnoticed until
    // get() dereferences it.
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<ITrialGetgoodsInCmnyContract.IPresenter> create(GourdModule module, Provider<TrialGetgoodsInCmnyImpl> presenterProvider)
  {
    return new GourdModule_ProvideTrialGetgoodsInCmnyPresenterFactory(module, presenterProvider);
  }
  
  public static ITrialGetgoodsInCmnyContract.IPresenter proxyProvideTrialGetgoodsInCmnyPresenter(GourdModule instance, TrialGetgoodsInCmnyImpl presenter)
  {
    // Static path for callers that already hold a presenter; it bypasses presenterProvider and the
    // null check.
    return instance.provideTrialGetgoodsInCmnyPresenter(presenter);
  }
  
  @Override
  public ITrialGetgoodsInCmnyContract.IPresenter get()
  {
    // The provider is consulted per call; null from the module throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideTrialGetgoodsInCmnyPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
