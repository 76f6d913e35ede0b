/*
 * Supplies IHomeMineContract.IView by delegating every get() to GourdModule.provideHomeMineView,
 * with no other inputs.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHomeMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideHomeMineViewFactory implements Factory<IHomeMineContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideHomeMineViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IHomeMineContract.IView get() {
        // A null from the module raises NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(this.module.provideHomeMineView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IHomeMineContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideHomeMineViewFactory(module);
    }

    /**
     * Same module call as get() but returns the value unchecked, so a null would pass through.
     */
    public static IHomeMineContract.IView proxyProvideHomeMineView(GourdModule instance) {
        return instance.provideHomeMineView();
    }
}
