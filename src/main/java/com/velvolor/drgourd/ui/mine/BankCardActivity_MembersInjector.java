/*
 * Fills BankCardActivity's presenter field from a Dagger Provider, either through injectMembers,
 * which rejects a null activity, or through the static injectMPresenter, which skips that check.
 * Each call asks the provider again, so the provider's scoping decides whether instances are
 * shared.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IWalletContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardActivity_MembersInjector implements MembersInjector<BankCardActivity> {
    private final Provider<IWalletContract.IPresenter> mPresenterProvider;

    public BankCardActivity_MembersInjector(Provider<IWalletContract.IPresenter> mPresenterProvider) {
        // The assert runs only when the JVM has assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BankCardActivity> create(Provider<IWalletContract.IPresenter> mPresenterProvider) {
        return new BankCardActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BankCardActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(BankCardActivity instance, Provider<IWalletContract.IPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
