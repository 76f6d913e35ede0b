/*
 * Presents GourdModule.provideTrialGetgoodsInCmnyView as a Dagger Factory of
 * ITrialGetgoodsInCmnyContract.IView, re-invoking the module on each get() and rejecting null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrialGetgoodsInCmnyViewFactory
  implements Factory<ITrialGetgoodsInCmnyContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideTrialGetgoodsInCmnyViewFactory(GourdModule module)
  {
    // Only checked when assertions are enabled; otherwise a null module leads to a
    // NullPointerException in get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<ITrialGetgoodsInCmnyContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideTrialGetgoodsInCmnyViewFactory(module);
  }
  
  public static ITrialGetgoodsInCmnyContract.IView proxyProvideTrialGetgoodsInCmnyView(GourdModule instance)
  {
    // No null check here, unlike get().
    return instance.provideTrialGetgoodsInCmnyView();
  }
  
  @Override
  public ITrialGetgoodsInCmnyContract.IView get()
  {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideTrialGetgoodsInCmnyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
