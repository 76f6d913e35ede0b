/*
 * Supplies InvitePatientContract.IView by calling GourdModule.provideInvitePatientView on each
 * get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.InvitePatientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideInvitePatientViewFactory implements Factory<InvitePatientContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideInvitePatientViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InvitePatientContract.IView get() {
        // Checks the module's return value: null raises NullPointerException with this message
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(this.module.provideInvitePatientView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module in a new factory; the module must be non-null, though only the
     * constructor's assert enforces that here.
     */
    public static Factory<InvitePatientContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideInvitePatientViewFactory(module);
    }

    public static InvitePatientContract.IView proxyProvideInvitePatientView(GourdModule instance) {
        return instance.provideInvitePatientView();
    }
}
