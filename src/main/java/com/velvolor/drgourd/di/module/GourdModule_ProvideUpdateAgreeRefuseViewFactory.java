/*
 * Wraps GourdModule.provideUpdateAgreeRefuseView in a Dagger Factory of
 * IUpdateAgreeRefuseContract.IView that calls the module on each get() and rejects null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideUpdateAgreeRefuseViewFactory
  implements Factory<IUpdateAgreeRefuseContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideUpdateAgreeRefuseViewFactory(GourdModule module)
  {
    // Evaluated only with assertions enabled; otherwise a null module fails at the first get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<IUpdateAgreeRefuseContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideUpdateAgreeRefuseViewFactory(module);
  }
  
  public static IUpdateAgreeRefuseContract.IView proxyProvideUpdateAgreeRefuseView(GourdModule instance)
  {
    // No null check on this path.
    return instance.provideUpdateAgreeRefuseView();
  }
  
  @Override
  public IUpdateAgreeRefuseContract.IView get()
  {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideUpdateAgreeRefuseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
