/*
 * Fills the two injected fields of an AnswerImpl, its UserRepository and its contract view, from
 * Providers held since construction. Callers get an injector through create and then call
 * injectMembers on each new AnswerImpl. The two static inject methods each set one field from a
 * Provider the caller passes in.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAnswerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerImpl_MembersInjector implements MembersInjector<AnswerImpl> {

    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<IAnswerContract.IView> mViewProvider;

    /**
     * Each assert rejects a null Provider only when the JVM runs with assertions enabled.
     * Otherwise a null Provider fails later, at the first get().
     */
    public AnswerImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IAnswerContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<AnswerImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IAnswerContract.IView> mViewProvider) {
        return new AnswerImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(AnswerImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs again for every instance. Whether two AnswerImpl objects share one
            // repository or view therefore depends on how the Providers are scoped.
            instance.mUserRepository = mUserRepositoryProvider.get();
            instance.mView = mViewProvider.get();
        }
    }

    public static void injectMUserRepository(AnswerImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    public static void injectMView(AnswerImpl instance, Provider<IAnswerContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
