/*
 * Supplies IHealthyRecordVideoContract.IView to Dagger by calling
 * GourdModule.provideHealthyRecordVideoView on the stored module each time get() is asked.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideHealthyRecordVideoViewFactory implements Factory<IHealthyRecordVideoContract.IView> {
    private final GourdModule module;

    public GourdModule_ProvideHealthyRecordVideoViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IHealthyRecordVideoContract.IView get() {
        // Preconditions.checkNotNull throws NullPointerException carrying this message if the
        // module returns null, so injection fails here instead of handing a null view on.
        return Preconditions.checkNotNull(this.module.provideHealthyRecordVideoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IHealthyRecordVideoContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideHealthyRecordVideoViewFactory(module);
    }

    public static IHealthyRecordVideoContract.IView proxyProvideHealthyRecordVideoView(GourdModule instance) {
        return instance.provideHealthyRecordVideoView();
    }
}
