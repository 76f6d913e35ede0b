/*
 * Fills the repository and view fields of UpdatePasswordPresenterImpl from two Providers captured
 * at construction. A Dagger component gets an instance through create and calls injectMembers on
 * each presenter it builds. The static injectMUserRepository and injectMView set one field each
 * for callers that inject fields one at a time. Beyond the two final Provider references, nothing
 * is kept between calls.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordPresenterImpl_MembersInjector implements MembersInjector<UpdatePasswordPresenterImpl> {
    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<IUpdatePasswordContract.IView> mViewProvider;

    /**
     * These asserts reject a null provider only when the JVM runs with assertions enabled.
     * Otherwise the null is stored and fails later at get().
     */
    public UpdatePasswordPresenterImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IUpdatePasswordContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<UpdatePasswordPresenterImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IUpdatePasswordContract.IView> mViewProvider) {
        return new UpdatePasswordPresenterImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(UpdatePasswordPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs on every injection, so each presenter receives whatever the provider yields
        // at that moment.
        instance.mUserRepository = mUserRepositoryProvider.get();
        instance.mView = mViewProvider.get();
    }
    public static void injectMUserRepository(UpdatePasswordPresenterImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }
    public static void injectMView(UpdatePasswordPresenterImpl instance, Provider<IUpdatePasswordContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
