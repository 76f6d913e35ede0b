/*
 * Exposes GourdModule.provideTrialFeedbackListView as a Dagger Factory for
 * ITrialFeedbackListContract.IView; get() calls the module each time and refuses a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideTrialFeedbackListViewFactory
  implements Factory<ITrialFeedbackListContract.IView>
{
  private final GourdModule module;
  
  public GourdModule_ProvideTrialFeedbackListViewFactory(GourdModule module)
  {
    // Evaluated only when assertions are enabled, so a null module otherwise fails at the first
    // get().
    assert ((module != null));
    this.module = module;
  }
  
  public static Factory<ITrialFeedbackListContract.IView> create(GourdModule module)
  {
    return new GourdModule_ProvideTrialFeedbackListViewFactory(module);
  }
  
  public static ITrialFeedbackListContract.IView proxyProvideTrialFeedbackListView(GourdModule instance)
  {
    return instance.provideTrialFeedbackListView();
  }
  
  @Override
  public ITrialFeedbackListContract.IView get()
  {
    // A null view from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideTrialFeedbackListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
