/*
 * Injects UserRepository and the wallet view into WalletImpl from Providers held since
 * construction. WalletImpl_Factory calls injectMembers on each presenter it creates. The static
 * injectMUserRepository and injectMView set one field each from a provider given per call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWalletContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletImpl_MembersInjector implements MembersInjector<WalletImpl> {
    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<IWalletContract.IView> mViewProvider;

    /**
     * A null provider is stopped here only with assertions enabled. Otherwise it fails at the
     * first injection.
     */
    public WalletImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IWalletContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<WalletImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IWalletContract.IView> mViewProvider) {
        return new WalletImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(WalletImpl instance) {
        // The null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mView = mViewProvider.get();
    }
    public static void injectMUserRepository(WalletImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }
    public static void injectMView(WalletImpl instance, Provider<IWalletContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
