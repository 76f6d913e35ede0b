/*
 * Injects the repository and view into UpdateStopDeleteImpl using Providers captured in the
 * constructor. UpdateStopDeleteImpl_Factory drives this through injectMembers on each presenter it
 * builds. injectMUserRepository and injectMView each set a single field from a provider supplied
 * per call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateStopDeleteImpl_MembersInjector implements MembersInjector<UpdateStopDeleteImpl> {
    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<IUpdateStopDeleteContract.IView> mViewProvider;

    /**
     * Null providers are caught here only when assertions are on. Otherwise the failure moves to
     * the first get() inside injectMembers.
     */
    public UpdateStopDeleteImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IUpdateStopDeleteContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<UpdateStopDeleteImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IUpdateStopDeleteContract.IView> mViewProvider) {
        return new UpdateStopDeleteImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(UpdateStopDeleteImpl instance) {
        // The explicit check gives a clear message for a null target instead of a bare exception
        // on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mView = mViewProvider.get();
    }
    public static void injectMUserRepository(UpdateStopDeleteImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }
    public static void injectMView(UpdateStopDeleteImpl instance, Provider<IUpdateStopDeleteContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
