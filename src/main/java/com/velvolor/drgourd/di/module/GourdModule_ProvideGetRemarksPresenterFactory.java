/*
 * Builds the remarks presenter. Each get() obtains a GetRemarksImpl from presenterProvider and
 * hands it to GourdModule, whose return value becomes the IGetRemarksContract.IPresenter delivered
 * to Dagger. The module and provider are stored once and reused.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IGetRemarksContract;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GourdModule_ProvideGetRemarksPresenterFactory implements Factory<IGetRemarksContract.IPresenter> {
  private final GourdModule module;

  // Whether each presenter is new or shared depends on this provider's scoping.
  private final Provider<GetRemarksImpl> presenterProvider;

  public GourdModule_ProvideGetRemarksPresenterFactory(
      GourdModule module, Provider<GetRemarksImpl> presenterProvider) {
    // These asserts vanish without -ea, letting null arguments through until get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IGetRemarksContract.IPresenter get() {
    // The provider is called before the module. A null from the module yields NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideGetRemarksPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGetRemarksContract.IPresenter> create(
      GourdModule module, Provider<GetRemarksImpl> presenterProvider) {
    return new GourdModule_ProvideGetRemarksPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideGetRemarksPresenter(GetRemarksImpl)}. */
  public static IGetRemarksContract.IPresenter proxyProvideGetRemarksPresenter(
      GourdModule instance, GetRemarksImpl presenter) {
    // Direct module call with no provider and no null check.
    return instance.provideGetRemarksPresenter(presenter);
  }
}
