/*
 * Supplies ILiveGetInfoContract.IView to Dagger through GourdModule.provideLiveGetInfoNumberView;
 * this method name differs from the presenter's provideLiveGetInfoPresenter, but both serve the
 * same contract.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideLiveGetInfoNumberViewFactory implements Factory<ILiveGetInfoContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideLiveGetInfoNumberViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ILiveGetInfoContract.IView get() {
        // A null view from the module causes NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(this.module.provideLiveGetInfoNumberView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILiveGetInfoContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideLiveGetInfoNumberViewFactory(module);
    }

    /**
     * Direct module call, returning the view without the null check.
     */
    public static ILiveGetInfoContract.IView proxyProvideLiveGetInfoNumberView(GourdModule instance) {
        return instance.provideLiveGetInfoNumberView();
    }
}
