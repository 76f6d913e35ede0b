/*
 * Supplies IncomeBillContract.IPresenter; get() draws an IncomeBillImpl from presenterProvider,
 * routes it through GourdModule.provideIncomeBillPresenter and returns the non-null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IncomeBillContract;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideIncomeBillPresenterFactory implements Factory<IncomeBillContract.IPresenter> {
    private final GourdModule module;
    /**
     * Source of the concrete IncomeBillImpl; asked again on every get(), so sharing depends on the
     * provider's own binding.
     */
    private final Provider<IncomeBillImpl> presenterProvider;

    public GourdModule_ProvideIncomeBillPresenterFactory(GourdModule module, Provider<IncomeBillImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IncomeBillContract.IPresenter get() {
        // A null from the module triggers NullPointerException with this message, stopping
        // injection at this binding.
        return Preconditions.checkNotNull(this.module.provideIncomeBillPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IncomeBillContract.IPresenter> create(GourdModule module, Provider<IncomeBillImpl> presenterProvider) {
        return new GourdModule_ProvideIncomeBillPresenterFactory(module, presenterProvider);
    }

    /**
     * Bypasses the provider and the null check: the caller supplies the IncomeBillImpl itself.
     */
    public static IncomeBillContract.IPresenter proxyProvideIncomeBillPresenter(GourdModule instance, IncomeBillImpl presenter) {
        return instance.provideIncomeBillPresenter(presenter);
    }
}
