/*
 * Wraps GourdModule.provideTrialChooseCmnyView as a Dagger Factory whose get() returns the
 * module's ITrialChooseCmnyContract.IView, rejecting null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrialChooseCmnyViewFactory
  implements Factory<ITrialChooseCmnyContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideTrialChooseCmnyViewFactory(GourdModule module)
  {
    // Active only with assertions enabled; without them a null module surfaces as a
    // NullPointerException in get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<ITrialChooseCmnyContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideTrialChooseCmnyViewFactory(module);
  }
  
  public static ITrialChooseCmnyContract.IView proxyProvideTrialChooseCmnyView(GourdModule instance)
  {
    // Direct call with no null check, unlike get(), which throws NullPointerException if the
    // module returns null.
    return instance.provideTrialChooseCmnyView();
  }
  
  @Override
  public ITrialChooseCmnyContract.IView get()
  {
    return Preconditions.checkNotNull(this.module.provideTrialChooseCmnyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
