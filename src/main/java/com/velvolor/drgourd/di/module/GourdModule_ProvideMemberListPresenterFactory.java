/*
 * Supplies the member-list presenter contract: get() obtains a MemberListImpl from the held
 * provider, hands it to the module's provideMemberListPresenter method, and returns what comes
 * back once it is confirmed non-null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IMemberListContract;
import com.velvolor.drgourd.di.presenter.MemberListImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideMemberListPresenterFactory
    implements Factory<IMemberListContract.IPresenter> {
  private final GourdModule module;

  /**
   * This is consulted on every get() call. Whether it gives a new or a reused instance is decided
   * by the provider itself.
   */
  private final Provider<MemberListImpl> presenterProvider;

  public GourdModule_ProvideMemberListPresenterFactory(
      GourdModule module, Provider<MemberListImpl> presenterProvider) {
    // Both asserts are skipped unless assertions are enabled. In that case a null module or
    // provider is only noticed when get() dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMemberListContract.IPresenter get() {
    // The provider is asked before the module method runs. A null result from the module throws a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideMemberListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to the constructor; each call wraps the same arguments in a new,
   * independent factory.
   */
  public static Factory<IMemberListContract.IPresenter> create(
      GourdModule module, Provider<MemberListImpl> presenterProvider) {
    return new GourdModule_ProvideMemberListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link GourdModule#provideMemberListPresenter(MemberListImpl)}. */
  public static IMemberListContract.IPresenter proxyProvideMemberListPresenter(
      GourdModule instance, MemberListImpl presenter) {
    return instance.provideMemberListPresenter(presenter);
  }
}
