/*
 * Supplies IncomeBillContract.IView by delegating each get() to GourdModule.provideIncomeBillView
 * and rejecting null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IncomeBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideIncomeBillViewFactory implements Factory<IncomeBillContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideIncomeBillViewFactory(GourdModule module) {
        // The assert only runs when assertions are enabled in the JVM; otherwise a null module is
        // stored and only fails in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public IncomeBillContract.IView get() {
        return Preconditions.checkNotNull(this.module.provideIncomeBillView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IncomeBillContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideIncomeBillViewFactory(module);
    }

    /**
     * Returns the module's view as is, with no null check.
     */
    public static IncomeBillContract.IView proxyProvideIncomeBillView(GourdModule instance) {
        return instance.provideIncomeBillView();
    }
}
