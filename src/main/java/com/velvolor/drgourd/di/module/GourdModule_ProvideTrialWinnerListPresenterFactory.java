/*
 * Links GourdModule's provideTrialWinnerListPresenter to Dagger's Factory: get() fetches a
 * TrialWinnerListImpl from presenterProvider, gives it to the module, and returns the module's
 * ITrialWinnerListContract.IPresenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrialWinnerListPresenterFactory
  implements Factory<ITrialWinnerListContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<TrialWinnerListImpl> presenterProvider;
  
  public GourdModule_ProvideTrialWinnerListPresenterFactory(GourdModule module, Provider<TrialWinnerListImpl> presenterProvider)
  {
    // Both asserts apply only with assertions enabled; in normal runs a null argument is stored
    // and breaks the first get().
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<ITrialWinnerListContract.IPresenter> create(GourdModule module, Provider<TrialWinnerListImpl> presenterProvider)
  {
    return new GourdModule_ProvideTrialWinnerListPresenterFactory(module, presenterProvider);
  }
  
  public static ITrialWinnerListContract.IPresenter proxyProvideTrialWinnerListPresenter(GourdModule instance, TrialWinnerListImpl presenter)
  {
    // Takes an already built presenter, so neither the provider nor the null check is involved.
    return instance.provideTrialWinnerListPresenter(presenter);
  }
  
  @Override
  public ITrialWinnerListContract.IPresenter get()
  {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideTrialWinnerListPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
