/*
 * Supplies IncomeBillDetailsContract.IView to Dagger by calling
 * GourdModule.provideIncomeBillDetailsView on the stored module for every get().
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideIncomeBillDetailsViewFactory implements Factory<IncomeBillDetailsContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideIncomeBillDetailsViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IncomeBillDetailsContract.IView get() {
        // If the module method returns null, Preconditions.checkNotNull throws
        // NullPointerException with this text rather than returning it.
        return Preconditions.checkNotNull(this.module.provideIncomeBillDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the given module; no view is created until get() runs.
     */
    public static Factory<IncomeBillDetailsContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideIncomeBillDetailsViewFactory(module);
    }

    public static IncomeBillDetailsContract.IView proxyProvideIncomeBillDetailsView(GourdModule instance) {
        return instance.provideIncomeBillDetailsView();
    }
}
