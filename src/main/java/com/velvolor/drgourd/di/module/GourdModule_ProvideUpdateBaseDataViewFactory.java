/*
 * Provides GourdModule.provideUpdateBaseDataView as a Dagger Factory of
 * IUpdateBaseDataContract.IView, re-invoking the module on each get() and rejecting null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideUpdateBaseDataViewFactory
  implements Factory<IUpdateBaseDataContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideUpdateBaseDataViewFactory(GourdModule module)
  {
    // Only checked with assertions enabled; a null module otherwise fails in get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<IUpdateBaseDataContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideUpdateBaseDataViewFactory(module);
  }
  
  public static IUpdateBaseDataContract.IView proxyProvideUpdateBaseDataView(GourdModule instance)
  {
    // This path omits the null check done in get().
    return instance.provideUpdateBaseDataView();
  }
  
  @Override
  public IUpdateBaseDataContract.IView get()
  {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideUpdateBaseDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
