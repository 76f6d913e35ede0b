/*
 * Dagger member injector for AVChatActivity. It writes a single order-state presenter, taken from
 * its provider, into the activity's package-visible mPresenter field.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IOrderStateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AVChatActivity_MembersInjector implements MembersInjector<AVChatActivity> {
    private final Provider<IOrderStateContract.IPresenter> mPresenterProvider;

    public AVChatActivity_MembersInjector(Provider<IOrderStateContract.IPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AVChatActivity> create(Provider<IOrderStateContract.IPresenter> mPresenterProvider) {
        return new AVChatActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AVChatActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is touched.
        // Otherwise get is called again on every injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Static helper that fills the same field from a provider the caller supplies.
     */
    public static void injectMPresenter(AVChatActivity instance, Provider<IOrderStateContract.IPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
