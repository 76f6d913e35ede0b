/*
 * Injects the presenter into a ReportActivity: each injectMembers call asks the stored provider
 * for a value and writes it into the activity's mPresenter field, and a null activity is rejected
 * with a NullPointerException. The static injectMPresenter does the same assignment without the
 * null check, and create is simply the constructor.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.IReportContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
    private final Provider<IReportContract.IPresenter> mPresenterProvider;

    public ReportActivity_MembersInjector(Provider<IReportContract.IPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReportActivity> create(Provider<IReportContract.IPresenter> mPresenterProvider) {
        return new ReportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReportActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(ReportActivity instance, Provider<IReportContract.IPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
