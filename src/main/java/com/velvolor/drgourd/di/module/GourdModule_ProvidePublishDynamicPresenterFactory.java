/*
 * Supplies the publish-dynamic presenter contract: get() draws a PublishDynamicImpl from the held
 * provider, hands it to the module's providePublishDynamicPresenter method, and returns the result
 * once it is verified non-null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPublishDynamicContract;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvidePublishDynamicPresenterFactory
    implements Factory<IPublishDynamicContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is consulted once per get(). The provider alone decides whether it returns a new instance
   * or a reused one.
   */
  private final Provider<PublishDynamicImpl> presenterProvider;

  public GourdModule_ProvidePublishDynamicPresenterFactory(
      GourdModule module, Provider<PublishDynamicImpl> presenterProvider) {
    // These asserts only run with assertions enabled. Otherwise a null module or provider slips in
    // and raises a NullPointerException later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPublishDynamicContract.IPresenter get() {
    // The presenter is obtained before the module is invoked. If the module returns null, this
    // throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providePublishDynamicPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This works like the constructor; every call yields an independent factory around the given
   * module and provider.
   */
  public static Factory<IPublishDynamicContract.IPresenter> create(
      GourdModule module, Provider<PublishDynamicImpl> presenterProvider) {
    return new GourdModule_ProvidePublishDynamicPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#providePublishDynamicPresenter(PublishDynamicImpl)}. */
  public static IPublishDynamicContract.IPresenter proxyProvidePublishDynamicPresenter(
      GourdModule instance, PublishDynamicImpl presenter) {
    return instance.providePublishDynamicPresenter(presenter);
  }
}
