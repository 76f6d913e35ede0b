/*
 * Injects an AttentionImpl's repository and view from two Providers stored at construction.
 * injectMembers sets both fields after a null check. The static helpers each set one field from a
 * Provider supplied by the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAttentionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionImpl_MembersInjector implements MembersInjector<AttentionImpl> {

    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<com.velvolor.drgourd.di.contract.IAttentionContract.IView> mViewProvider;

    public AttentionImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IAttentionContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<AttentionImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IAttentionContract.IView> mViewProvider) {
        return new AttentionImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(AttentionImpl instance) {
        // A null instance stops here with a NullPointerException before either Provider is asked
        // for a value. There is no else branch; the throw alone ends the method.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The repository is set before the view, and each injection calls get() anew on both
        // Providers.
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mView = mViewProvider.get();
    }

    public static void injectMUserRepository(AttentionImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    public static void injectMView(AttentionImpl instance, Provider<IAttentionContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
