/*
 * Sets an AuditInfoImpl's userRepository and mView fields from two Providers captured at
 * construction. injectMembers rejects a null instance, then fills the repository before the view.
 * injectUserRepository and injectMView each fill a single field from a Provider the caller gives;
 * the field name used is userRepository, not mUserRepository.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAuditInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditInfoImpl_MembersInjector implements MembersInjector<AuditInfoImpl> {

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<IAuditInfoContract.IView> mViewProvider;

    public AuditInfoImpl_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<IAuditInfoContract.IView> mViewProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<AuditInfoImpl> create(Provider<UserRepository> userRepositoryProvider, Provider<IAuditInfoContract.IView> mViewProvider) {
        return new AuditInfoImpl_MembersInjector(userRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(AuditInfoImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both Providers are asked afresh for each instance, so whether presenters share a
            // repository or view follows from how the Providers are scoped.
            instance.userRepository = userRepositoryProvider.get();
            instance.mView = mViewProvider.get();
        }
    }

    /**
     * These helpers skip the null check that injectMembers makes.
     */
    public static void injectUserRepository(AuditInfoImpl instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    public static void injectMView(AuditInfoImpl instance, Provider<IAuditInfoContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
