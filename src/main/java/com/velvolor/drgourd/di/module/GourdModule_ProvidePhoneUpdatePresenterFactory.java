/*
 * Supplies the phone-update presenter contract: get() obtains a PhoneUpdateImpl from the held
 * provider, hands it to the module's providePhoneUpdatePresenter method, and returns that value
 * once it is known to be non-null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvidePhoneUpdatePresenterFactory
    implements Factory<IPhoneUpdateContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is consulted on every get(). Whether the same instance is returned each time is the
   * provider's choice.
   */
  private final Provider<PhoneUpdateImpl> presenterProvider;

  public GourdModule_ProvidePhoneUpdatePresenterFactory(
      GourdModule module, Provider<PhoneUpdateImpl> presenterProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null argument surfaces
    // later as a NullPointerException when get() uses it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPhoneUpdateContract.IPresenter get() {
    // The provider is called first, then the module. If the module yields null, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePhoneUpdatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This behaves like the constructor. Every call creates a distinct factory around the supplied
   * arguments.
   */
  public static Factory<IPhoneUpdateContract.IPresenter> create(
      GourdModule module, Provider<PhoneUpdateImpl> presenterProvider) {
    return new GourdModule_ProvidePhoneUpdatePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#providePhoneUpdatePresenter(PhoneUpdateImpl)}. */
  public static IPhoneUpdateContract.IPresenter proxyProvidePhoneUpdatePresenter(
      GourdModule instance, PhoneUpdateImpl presenter) {
    return instance.providePhoneUpdatePresenter(presenter);
  }
}
