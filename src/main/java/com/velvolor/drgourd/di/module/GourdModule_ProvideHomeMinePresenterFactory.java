/*
 * Binds IHomeMineContract.IPresenter for Dagger: get() obtains a HomeMineImpl from
 * presenterProvider, lets GourdModule.provideHomeMinePresenter turn it into the interface-typed
 * presenter, and rejects a null result.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHomeMineContract;
import com.velvolor.drgourd.di.presenter.HomeMineImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideHomeMinePresenterFactory implements Factory<IHomeMineContract.IPresenter> {
    private final GourdModule module;
    private final Provider<HomeMineImpl> presenterProvider;

    public GourdModule_ProvideHomeMinePresenterFactory(GourdModule module, Provider<HomeMineImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IHomeMineContract.IPresenter get() {
        // The provider is consulted before the module method, so any failure in building
        // HomeMineImpl surfaces here rather than inside the module.
        return Preconditions.checkNotNull(this.module.provideHomeMinePresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory used when wiring the graph; it only stores its arguments and builds nothing
     * until get() runs.
     */
    public static Factory<IHomeMineContract.IPresenter> create(GourdModule module, Provider<HomeMineImpl> presenterProvider) {
        return new GourdModule_ProvideHomeMinePresenterFactory(module, presenterProvider);
    }

    public static IHomeMineContract.IPresenter proxyProvideHomeMinePresenter(GourdModule instance, HomeMineImpl presenter) {
        return instance.provideHomeMinePresenter(presenter);
    }
}
