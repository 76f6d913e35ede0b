/*
 * Exposes GourdModule.provideTrialListView through a Dagger Factory of ITrialListContract.IView;
 * each get() calls the module again and rejects a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrialListViewFactory
  implements Factory<ITrialListContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideTrialListViewFactory(GourdModule module)
  {
    // Runs only with assertions enabled; otherwise a null module fails in get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<ITrialListContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideTrialListViewFactory(module);
  }
  
  public static ITrialListContract.IView proxyProvideTrialListView(GourdModule instance)
  {
    return instance.provideTrialListView();
  }
  
  @Override
  public ITrialListContract.IView get()
  {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideTrialListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
