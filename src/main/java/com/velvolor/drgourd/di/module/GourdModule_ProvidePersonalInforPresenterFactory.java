/*
 * Supplies the personal-information presenter contract: get() fetches a PersonalInforImpl from the
 * held provider, passes it to the module's providePersonalInforPresenter method, and returns the
 * result after confirming it is not null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPersonalInforContract;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvidePersonalInforPresenterFactory
    implements Factory<IPersonalInforContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is asked on each get() call. The provider decides whether that gives one shared instance
   * or a new one every time.
   */
  private final Provider<PersonalInforImpl> presenterProvider;

  public GourdModule_ProvidePersonalInforPresenterFactory(
      GourdModule module, Provider<PersonalInforImpl> presenterProvider) {
    // These asserts only run with assertions enabled. Otherwise a null module or provider is
    // accepted here and throws a NullPointerException later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPersonalInforContract.IPresenter get() {
    // The presenter comes from the provider before the module is invoked. A null from the module
    // throws a NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.providePersonalInforPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to the constructor; each call builds an independent factory, and nothing is
   * cached.
   */
  public static Factory<IPersonalInforContract.IPresenter> create(
      GourdModule module, Provider<PersonalInforImpl> presenterProvider) {
    return new GourdModule_ProvidePersonalInforPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#providePersonalInforPresenter(PersonalInforImpl)}. */
  public static IPersonalInforContract.IPresenter proxyProvidePersonalInforPresenter(
      GourdModule instance, PersonalInforImpl presenter) {
    return instance.providePersonalInforPresenter(presenter);
  }
}
