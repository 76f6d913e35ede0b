/*
 * Adapts GourdModule's presenter method for ITrialChooseCmnyContract into a Dagger Factory: get()
 * takes a TrialChooseCmnyImpl from the injected provider and passes it to the module, whose result
 * is the IPresenter returned.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrialChooseCmnyPresenterFactory
  implements Factory<ITrialChooseCmnyContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<TrialChooseCmnyImpl> presenterProvider;
  
  public GourdModule_ProvideTrialChooseCmnyPresenterFactory(GourdModule module, Provider<TrialChooseCmnyImpl> presenterProvider)
  {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // in get().
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<ITrialChooseCmnyContract.IPresenter> create(GourdModule module, Provider<TrialChooseCmnyImpl> presenterProvider)
  {
    return new GourdModule_ProvideTrialChooseCmnyPresenterFactory(module, presenterProvider);
  }
  
  public static ITrialChooseCmnyContract.IPresenter proxyProvideTrialChooseCmnyPresenter(GourdModule instance, TrialChooseCmnyImpl presenter)
  {
    return instance.provideTrialChooseCmnyPresenter(presenter);
  }
  
  @Override
  public ITrialChooseCmnyContract.IPresenter get()
  {
    // The provider is queried on every call, and a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideTrialChooseCmnyPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
