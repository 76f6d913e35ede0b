/*
 * Makes GourdModule.provideTrialGoodView available as a Dagger Factory of
 * ITrialGoodContract.IView, calling the module on every get() and rejecting null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialGoodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrialGoodViewFactory
  implements Factory<ITrialGoodContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideTrialGoodViewFactory(GourdModule module)
  {
    // Checked only with assertions enabled; a null module otherwise fails in get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<ITrialGoodContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideTrialGoodViewFactory(module);
  }
  
  public static ITrialGoodContract.IView proxyProvideTrialGoodView(GourdModule instance)
  {
    return instance.provideTrialGoodView();
  }
  
  @Override
  public ITrialGoodContract.IView get()
  {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(this.module.provideTrialGoodView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
