/*
 * Supplies InviteContract.IPresenter to Dagger; get() fetches an InviteImpl from presenterProvider
 * and returns what GourdModule.provideInvitePresenter makes of it, refusing null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.presenter.InviteImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideInvitePresenterFactory implements Factory<InviteContract.IPresenter> {
    private final GourdModule module;
    private final Provider<InviteImpl> presenterProvider;

    public GourdModule_ProvideInvitePresenterFactory(GourdModule module, Provider<InviteImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public InviteContract.IPresenter get() {
        // The provider call runs first to produce the argument; if the module then returns null,
        // checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideInvitePresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InviteContract.IPresenter> create(GourdModule module, Provider<InviteImpl> presenterProvider) {
        return new GourdModule_ProvideInvitePresenterFactory(module, presenterProvider);
    }

    /**
     * Same module call without provider or null check, for callers that already hold an
     * InviteImpl.
     */
    public static InviteContract.IPresenter proxyProvideInvitePresenter(GourdModule instance, InviteImpl presenter) {
        return instance.provideInvitePresenter(presenter);
    }
}
