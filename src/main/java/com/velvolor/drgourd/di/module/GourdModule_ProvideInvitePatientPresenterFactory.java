/*
 * Supplies InvitePatientContract.IPresenter to Dagger: each get() obtains an InvitePatientImpl
 * from presenterProvider, passes it to GourdModule.provideInvitePatientPresenter and returns that
 * result once checked against null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideInvitePatientPresenterFactory implements Factory<InvitePatientContract.IPresenter> {
    private final GourdModule module;
    /**
     * Queried only inside get(), never in the constructor, so creating the factory builds no
     * presenter.
     */
    private final Provider<InvitePatientImpl> presenterProvider;

    public GourdModule_ProvideInvitePatientPresenterFactory(GourdModule module, Provider<InvitePatientImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public InvitePatientContract.IPresenter get() {
        // Throws NullPointerException with this message when the module returns null; any
        // exception from the provider or module passes straight through.
        return Preconditions.checkNotNull(this.module.provideInvitePatientPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InvitePatientContract.IPresenter> create(GourdModule module, Provider<InvitePatientImpl> presenterProvider) {
        return new GourdModule_ProvideInvitePatientPresenterFactory(module, presenterProvider);
    }

    /**
     * Invokes the module method on a given instance and presenter with no null check.
     */
    public static InvitePatientContract.IPresenter proxyProvideInvitePatientPresenter(GourdModule instance, InvitePatientImpl presenter) {
        return instance.provideInvitePatientPresenter(presenter);
    }
}
