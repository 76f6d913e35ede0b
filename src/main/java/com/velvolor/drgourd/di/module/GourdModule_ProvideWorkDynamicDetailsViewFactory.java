/*
 * Supplies the work-dynamic-details view as an IWorkDynamicDetailsContract.IView. get() takes it
 * from GourdModule.provideWorkDynamicDetailsView() and throws NullPointerException if the module
 * returns null. create() needs only the module, as the view has no other input.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideWorkDynamicDetailsViewFactory
    implements Factory<IWorkDynamicDetailsContract.IView> {
  private final GourdModule module;

  public GourdModule_ProvideWorkDynamicDetailsViewFactory(GourdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IWorkDynamicDetailsContract.IView get() {
    // The module is asked again on every call. Whether the view is reused is decided by the module
    // method, not by this factory.
    return Preconditions.checkNotNull(
        module.provideWorkDynamicDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWorkDynamicDetailsContract.IView> create(GourdModule module) {
    return new GourdModule_ProvideWorkDynamicDetailsViewFactory(module);
  }

  /** Proxies {@link GourdModule#provideWorkDynamicDetailsView()}. */
  public static IWorkDynamicDetailsContract.IView proxyProvideWorkDynamicDetailsView(
      GourdModule instance) {
    // This returns the module's view unchecked, null included.
    return instance.provideWorkDynamicDetailsView();
  }
}
