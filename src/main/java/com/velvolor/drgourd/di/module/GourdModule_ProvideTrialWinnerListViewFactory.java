/*
 * Offers GourdModule.provideTrialWinnerListView as a Dagger Factory of
 * ITrialWinnerListContract.IView, invoking the module on every get() and refusing null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrialWinnerListViewFactory
  implements Factory<ITrialWinnerListContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideTrialWinnerListViewFactory(GourdModule module)
  {
    // Only active with assertions enabled; a null module otherwise leads to NullPointerException
    // in get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<ITrialWinnerListContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideTrialWinnerListViewFactory(module);
  }
  
  public static ITrialWinnerListContract.IView proxyProvideTrialWinnerListView(GourdModule instance)
  {
    // Unlike get(), this path does not check for null.
    return instance.provideTrialWinnerListView();
  }
  
  @Override
  public ITrialWinnerListContract.IView get()
  {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideTrialWinnerListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
