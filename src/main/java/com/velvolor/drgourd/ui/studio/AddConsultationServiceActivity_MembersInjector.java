/*
 * Dagger member injector for AddConsultationServiceActivity. injectMembers fills mPresenter and
 * then mUserService from the stored providers, and the two static helpers each fill one field from
 * a provider the caller supplies. The activity's initComponent calls the built component's inject,
 * and that is how both fields get their values.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConsultationServiceActivity_MembersInjector implements MembersInjector<AddConsultationServiceActivity> {
    private final Provider<IAddConsultationServiceContract.IPresenter> mPresenterProvider;
    private final Provider<UserService> mUserServiceProvider;

    /**
     * The asserts guard against null providers only when assertions are enabled at runtime;
     * without them a null provider is kept and fails later, when get is called.
     */
    public AddConsultationServiceActivity_MembersInjector(Provider<IAddConsultationServiceContract.IPresenter> mPresenterProvider, Provider<UserService> mUserServiceProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mUserServiceProvider != null;
        this.mUserServiceProvider = mUserServiceProvider;
    }

    public static MembersInjector<AddConsultationServiceActivity> create(Provider<IAddConsultationServiceContract.IPresenter> mPresenterProvider, Provider<UserService> mUserServiceProvider) {
        return new AddConsultationServiceActivity_MembersInjector(mPresenterProvider, mUserServiceProvider);
    }

    @Override
    public void injectMembers(AddConsultationServiceActivity instance) {
        // Throws NullPointerException for a null activity. Otherwise the presenter is fetched
        // before the user service, and each fetch is a new get call on its provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
            instance.mUserService = this.mUserServiceProvider.get();
        }
    }

    public static void injectMPresenter(AddConsultationServiceActivity instance, Provider<IAddConsultationServiceContract.IPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMUserService(AddConsultationServiceActivity instance, Provider<UserService> mUserServiceProvider) {
        instance.mUserService = mUserServiceProvider.get();
    }
}
