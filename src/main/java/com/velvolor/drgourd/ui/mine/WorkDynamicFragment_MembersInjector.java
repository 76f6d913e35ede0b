/*
 * Fills WorkDynamicFragment's two @Inject fields from Dagger providers. injectMembers takes one
 * object from each provider and assigns it directly to the package-visible fields. The static
 * helpers set one field at a time.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDynamicFragment_MembersInjector implements MembersInjector<WorkDynamicFragment> {
    private final Provider<UserService> mUserServiceProvider;

    private final Provider<IWorkDynamicContract.IPresenter> mPresenterProvider;

    public WorkDynamicFragment_MembersInjector(Provider<UserService> mUserServiceProvider, Provider<IWorkDynamicContract.IPresenter> mPresenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later in get().
        assert mUserServiceProvider != null;
        this.mUserServiceProvider = mUserServiceProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WorkDynamicFragment> create(Provider<UserService> mUserServiceProvider, Provider<IWorkDynamicContract.IPresenter> mPresenterProvider) {
        return new WorkDynamicFragment_MembersInjector(mUserServiceProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(WorkDynamicFragment instance) {
        // Fails fast with a clear message instead of a NullPointerException on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserService = mUserServiceProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMUserService(WorkDynamicFragment instance, Provider<UserService> mUserServiceProvider) {
        instance.mUserService = mUserServiceProvider.get();
    }

    public static void injectMPresenter(WorkDynamicFragment instance, Provider<IWorkDynamicContract.IPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
