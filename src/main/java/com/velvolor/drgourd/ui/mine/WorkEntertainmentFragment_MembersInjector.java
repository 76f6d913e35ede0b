/*
 * Dagger member injector for WorkEntertainmentFragment. It keeps one provider per injected field,
 * and injectMembers takes a value from each provider and writes it straight into the fragment's
 * fields. Those fields therefore have to stay visible within this package.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkEntertainmentFragment_MembersInjector implements MembersInjector<WorkEntertainmentFragment> {
    private final Provider<UserService> mUserServiceProvider;
    private final Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider;

    /**
     * The asserts check the providers only when Java assertions are enabled. Otherwise a null
     * provider is stored anyway and only fails later, when get is called on it.
     */
    public WorkEntertainmentFragment_MembersInjector(Provider<UserService> mUserServiceProvider, Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
        assert mUserServiceProvider != null;
        this.mUserServiceProvider = mUserServiceProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WorkEntertainmentFragment> create(Provider<UserService> mUserServiceProvider, Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
        return new WorkEntertainmentFragment_MembersInjector(mUserServiceProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(WorkEntertainmentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mUserService = this.mUserServiceProvider.get();
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Sets this one field on its own, using a provider passed in by the caller instead of the
     * stored one.
     */
    public static void injectMUserService(WorkEntertainmentFragment instance, Provider<UserService> mUserServiceProvider) {
        instance.mUserService = mUserServiceProvider.get();
    }

    public static void injectMPresenter(WorkEntertainmentFragment instance, Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
