/*
 * Supplies WalletImpl instances to Dagger. get constructs a presenter, lets the stored members
 * injector fill its repository and view fields, and returns it. Each call gives a new presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalletImpl_Factory implements Factory<WalletImpl> {
    private final MembersInjector<WalletImpl> walletImplMembersInjector;

    public WalletImpl_Factory(MembersInjector<WalletImpl> walletImplMembersInjector) {
        assert walletImplMembersInjector != null;
        this.walletImplMembersInjector = walletImplMembersInjector;
    }

    @Override
    public WalletImpl get() {
        return MembersInjectors.injectMembers(walletImplMembersInjector, new WalletImpl());
    }

    public static Factory<WalletImpl> create(MembersInjector<WalletImpl> walletImplMembersInjector) {
        return new WalletImpl_Factory(walletImplMembersInjector);
    }
}
