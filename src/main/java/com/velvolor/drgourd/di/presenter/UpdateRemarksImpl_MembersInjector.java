/*
 * Sets the repository and view fields of UpdateRemarksImpl from two Providers held since
 * construction. The factory for UpdateRemarksImpl passes each new presenter here through
 * injectMembers. The static single-field methods read the given provider instead of the stored
 * one.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRemarksImpl_MembersInjector implements MembersInjector<UpdateRemarksImpl> {
    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<IUpdateRemarksContract.IView> mViewProvider;

    /**
     * The null checks hold only with assertions enabled. Without them, a null provider surfaces as
     * an exception on the first injection.
     */
    public UpdateRemarksImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IUpdateRemarksContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<UpdateRemarksImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IUpdateRemarksContract.IView> mViewProvider) {
        return new UpdateRemarksImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(UpdateRemarksImpl instance) {
        // The null target is rejected before either provider is queried, so a failed call leaves
        // no provider invoked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mView = mViewProvider.get();
    }
    public static void injectMUserRepository(UpdateRemarksImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }
    public static void injectMView(UpdateRemarksImpl instance, Provider<IUpdateRemarksContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
