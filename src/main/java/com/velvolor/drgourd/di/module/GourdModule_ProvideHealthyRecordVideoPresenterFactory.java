/*
 * Supplies IHealthyRecordVideoContract.IPresenter to Dagger by taking a HealthyRecordVideoImpl
 * from the injected provider, passing it through GourdModule.provideHealthyRecordVideoPresenter
 * and returning the module's result, which must not be null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideHealthyRecordVideoPresenterFactory implements Factory<IHealthyRecordVideoContract.IPresenter> {
    private final GourdModule module;
    /**
     * Asked once per get() call, so whether callers share one presenter depends on how this
     * provider is scoped.
     */
    private final Provider<HealthyRecordVideoImpl> presenterProvider;

    public GourdModule_ProvideHealthyRecordVideoPresenterFactory(GourdModule module, Provider<HealthyRecordVideoImpl> presenterProvider) {
        // Asserts run only when the JVM has assertions enabled; otherwise a null module is stored
        // and fails at the first get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IHealthyRecordVideoContract.IPresenter get() {
        return Preconditions.checkNotNull(this.module.provideHealthyRecordVideoPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IHealthyRecordVideoContract.IPresenter> create(GourdModule module, Provider<HealthyRecordVideoImpl> presenterProvider) {
        return new GourdModule_ProvideHealthyRecordVideoPresenterFactory(module, presenterProvider);
    }

    /**
     * Calls the module method directly with an already built presenter, skipping the null check
     * that get() applies.
     */
    public static IHealthyRecordVideoContract.IPresenter proxyProvideHealthyRecordVideoPresenter(GourdModule instance, HealthyRecordVideoImpl presenter) {
        return instance.provideHealthyRecordVideoPresenter(presenter);
    }
}
