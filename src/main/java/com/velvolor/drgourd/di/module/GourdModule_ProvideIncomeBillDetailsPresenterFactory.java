/*
 * Supplies IncomeBillDetailsContract.IPresenter to Dagger: get() takes an IncomeBillDetailsImpl
 * from the injected provider, hands it to GourdModule.provideIncomeBillDetailsPresenter and
 * returns what the module gives back, failing fast on null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideIncomeBillDetailsPresenterFactory implements Factory<IncomeBillDetailsContract.IPresenter> {
    private final GourdModule module;
    private final Provider<IncomeBillDetailsImpl> presenterProvider;

    public GourdModule_ProvideIncomeBillDetailsPresenterFactory(GourdModule module, Provider<IncomeBillDetailsImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IncomeBillDetailsContract.IPresenter get() {
        // presenterProvider.get() runs first because its value is the module's argument; the
        // NullPointerException from checkNotNull carries this message.
        return Preconditions.checkNotNull(this.module.provideIncomeBillDetailsPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IncomeBillDetailsContract.IPresenter> create(GourdModule module, Provider<IncomeBillDetailsImpl> presenterProvider) {
        return new GourdModule_ProvideIncomeBillDetailsPresenterFactory(module, presenterProvider);
    }

    /**
     * Direct call into the module for an already constructed IncomeBillDetailsImpl; unlike get(),
     * the result is not checked for null.
     */
    public static IncomeBillDetailsContract.IPresenter proxyProvideIncomeBillDetailsPresenter(GourdModule instance, IncomeBillDetailsImpl presenter) {
        return instance.provideIncomeBillDetailsPresenter(presenter);
    }
}
