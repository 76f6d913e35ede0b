/*
 * Supplies IJobTitleContract.IView to Dagger by delegating every get() to
 * GourdModule.provideJobTitleView.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IJobTitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideJobTitleViewFactory implements Factory<IJobTitleContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideJobTitleViewFactory(GourdModule module) {
        assert module != null;
        // Reached after the assert; with assertions disabled a null module is stored and fails on
        // the first get().
        this.module = module;
    }

    @Override
    public IJobTitleContract.IView get() {
        // Null from the module is turned into NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideJobTitleView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IJobTitleContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideJobTitleViewFactory(module);
    }

    public static IJobTitleContract.IView proxyProvideJobTitleView(GourdModule instance) {
        return instance.provideJobTitleView();
    }
}
