/*
 * Fills an AssociatedProblemsImpl's view and repository fields from Providers kept since
 * construction. injectMembers refuses a null instance, then sets both fields, repository first.
 * injectMUserRepository and injectMView each set a single field from a Provider passed in by the
 * caller, and create is a static shorthand for the constructor.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedProblemsImpl_MembersInjector implements MembersInjector<AssociatedProblemsImpl> {

    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<com.velvolor.drgourd.di.contract.IAssociatedProblemsContract.IView> mViewProvider;

    /**
     * A null Provider is caught here only when assertions are enabled; otherwise the first get()
     * on it throws.
     */
    public AssociatedProblemsImpl_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<IAssociatedProblemsContract.IView> mViewProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<AssociatedProblemsImpl> create(Provider<UserRepository> mUserRepositoryProvider, Provider<IAssociatedProblemsContract.IView> mViewProvider) {
        return new AssociatedProblemsImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
    }

    @Override
    public void injectMembers(AssociatedProblemsImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called for every injected instance rather than once at construction, so
            // Provider scoping decides whether presenters share objects.
            instance.mUserRepository = mUserRepositoryProvider.get();
            instance.mView = mViewProvider.get();
        }
    }

    public static void injectMUserRepository(AssociatedProblemsImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    public static void injectMView(AssociatedProblemsImpl instance, Provider<IAssociatedProblemsContract.IView> mViewProvider) {
        instance.mView = mViewProvider.get();
    }
}
