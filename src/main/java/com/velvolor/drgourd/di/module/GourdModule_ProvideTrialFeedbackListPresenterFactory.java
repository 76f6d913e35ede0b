/*
 * Turns GourdModule's provideTrialFeedbackListPresenter into a Dagger Factory: each get() obtains
 * a TrialFeedbackListImpl from presenterProvider, hands it to the module, and returns the
 * resulting ITrialFeedbackListContract.IPresenter.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideTrialFeedbackListPresenterFactory
  implements Factory<ITrialFeedbackListContract.IPresenter>
{
  private final GourdModule module;
  private final Provider<TrialFeedbackListImpl> presenterProvider;
  
  public GourdModule_ProvideTrialFeedbackListPresenterFactory(GourdModule module, Provider<TrialFeedbackListImpl> presenterProvider)
  {
    // Both asserts run only with assertions enabled, so in normal runs a null argument is stored
    // and fails on the first get().
    assert ((module != null));
    this.module = module;
    assert ((presenterProvider != null));
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<ITrialFeedbackListContract.IPresenter> create(GourdModule module, Provider<TrialFeedbackListImpl> presenterProvider)
  {
    return new GourdModule_ProvideTrialFeedbackListPresenterFactory(module, presenterProvider);
  }
  
  public static ITrialFeedbackListContract.IPresenter proxyProvideTrialFeedbackListPresenter(GourdModule instance, TrialFeedbackListImpl presenter)
  {
    // Skips the provider and the non-null check; the caller supplies the presenter.
    return instance.provideTrialFeedbackListPresenter(presenter);
  }
  
  @Override
  public ITrialFeedbackListContract.IPresenter get()
  {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(this.module.provideTrialFeedbackListPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
