/*
 * Wraps GourdModule's provideTrialListPresenter in a Dagger Factory: get() pulls a TrialListImpl
 * from presenterProvider, passes it to the module, and returns the module's
 * ITrialListContract.IPresenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.presenter.TrialListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrialListPresenterFactory
  implements Factory<ITrialListContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<TrialListImpl> presenterProvider;
  
  public GourdModule_ProvideTrialListPresenterFactory(GourdModule module, Provider<TrialListImpl> presenterProvider)
  {
    // These asserts are skipped unless assertions are enabled, so a null argument otherwise
    // surfaces only in get().
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<ITrialListContract.IPresenter> create(GourdModule module, Provider<TrialListImpl> presenterProvider)
  {
    return new GourdModule_ProvideTrialListPresenterFactory(module, presenterProvider);
  }
  
  public static ITrialListContract.IPresenter proxyProvideTrialListPresenter(GourdModule instance, TrialListImpl presenter)
  {
    // Uses the caller's presenter directly, without the provider or a null check.
    return instance.provideTrialListPresenter(presenter);
  }
  
  @Override
  public ITrialListContract.IPresenter get()
  {
    // The provider is asked on each call; a null module result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideTrialListPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
