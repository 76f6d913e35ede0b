/*
 * Sets the repository and view fields of an AnswerListImpl from two Providers given at
 * construction. injectMembers fills both in one call, repository first, and rejects a null target
 * with a NullPointerException. The two static methods let a caller fill one field from a Provider
 * of its own choosing.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAnswerListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerListImpl_MembersInjector implements MembersInjector<AnswerListImpl> {

    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<com.velvolor.drgourd.di.contract.IAnswerListContract.IView> mViewProvider;

    public AnswerListImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IAnswerListContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<AnswerListImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IAnswerListContract.IView> mViewProvider) {
        return new AnswerListImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    /**
     * Both Providers are asked again on each call. Injecting two presenters may therefore yield
     * distinct or shared objects, depending on how the Providers are scoped.
     */
    @Override
    public void injectMembers(AnswerListImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mUserRepository = mUserRepositoryProvider.get();
            instance.mView = mViewProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these static helpers do not check instance for null, so a null
     * instance throws NullPointerException at the field assignment.
     */
    public static void injectMUserRepository(AnswerListImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    public static void injectMView(AnswerListImpl instance, Provider<IAnswerListContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
