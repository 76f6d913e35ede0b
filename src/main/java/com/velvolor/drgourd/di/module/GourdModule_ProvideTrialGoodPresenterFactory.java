/*
 * Adapts GourdModule's provideTrialGoodPresenter to a Dagger Factory: get() obtains a
 * TrialGoodImpl from presenterProvider and lets the module turn it into the
 * ITrialGoodContract.IPresenter that is returned.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialGoodContract;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrialGoodPresenterFactory
  implements Factory<ITrialGoodContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<TrialGoodImpl> presenterProvider;
  
  public GourdModule_ProvideTrialGoodPresenterFactory(GourdModule module, Provider<TrialGoodImpl> presenterProvider)
  {
    // Effective only with assertions enabled; a null argument otherwise fails on the first get().
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<ITrialGoodContract.IPresenter> create(GourdModule module, Provider<TrialGoodImpl> presenterProvider)
  {
    return new GourdModule_ProvideTrialGoodPresenterFactory(module, presenterProvider);
  }
  
  public static ITrialGoodContract.IPresenter proxyProvideTrialGoodPresenter(GourdModule instance, TrialGoodImpl presenter)
  {
    // Bypasses the provider and the null check, using the caller's presenter.
    return instance.provideTrialGoodPresenter(presenter);
  }
  
  @Override
  public ITrialGoodContract.IPresenter get()
  {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideTrialGoodPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
