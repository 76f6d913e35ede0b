/*
 * Dagger Factory for IALiYunContract.IPresenter: on each get it first asks presenterProvider for
 * an ALiYunImpl, then hands that to GourdModule.provideALiYunPresenter and returns the result. A
 * null result throws a NullPointerException with the checkNotNull message. Nothing is cached here,
 * so whether a fresh ALiYunImpl is made per call depends on presenterProvider.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.presenter.ALiYunImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideALiYunPresenterFactory
    implements Factory<IALiYunContract.IPresenter> {
  private final GourdModule module;

  private final Provider<ALiYunImpl> presenterProvider;

  public GourdModule_ProvideALiYunPresenterFactory(
      GourdModule module, Provider<ALiYunImpl> presenterProvider) {
    // Both asserts only run when assertions are enabled, so a null argument usually fails later,
    // at the first get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IALiYunContract.IPresenter get() {
    // The provider is resolved before the module method runs, so an error while building
    // ALiYunImpl leaves get before provideALiYunPresenter is called.
    return Preconditions.checkNotNull(
        module.provideALiYunPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IALiYunContract.IPresenter> create(
      GourdModule module, Provider<ALiYunImpl> presenterProvider) {
    return new GourdModule_ProvideALiYunPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideALiYunPresenter(ALiYunImpl)}. */
  public static IALiYunContract.IPresenter proxyProvideALiYunPresenter(
      GourdModule instance, ALiYunImpl presenter) {
    // Skips presenterProvider and the null check; the caller supplies the ALiYunImpl directly.
    return instance.provideALiYunPresenter(presenter);
  }
}
