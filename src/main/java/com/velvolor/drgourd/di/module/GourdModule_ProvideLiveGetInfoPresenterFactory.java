/*
 * Supplies ILiveGetInfoContract.IPresenter to Dagger: get() pulls a LiveGetInfoImpl from
 * presenterProvider, passes it to GourdModule.provideLiveGetInfoPresenter and returns that module
 * result after refusing null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideLiveGetInfoPresenterFactory implements Factory<ILiveGetInfoContract.IPresenter> {
    private final GourdModule module;
    /**
     * Read only in get(), one request per call; whether the same LiveGetInfoImpl comes back each
     * time is up to the provider's binding.
     */
    private final Provider<LiveGetInfoImpl> presenterProvider;

    public GourdModule_ProvideLiveGetInfoPresenterFactory(GourdModule module, Provider<LiveGetInfoImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ILiveGetInfoContract.IPresenter get() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideLiveGetInfoPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILiveGetInfoContract.IPresenter> create(GourdModule module, Provider<LiveGetInfoImpl> presenterProvider) {
        return new GourdModule_ProvideLiveGetInfoPresenterFactory(module, presenterProvider);
    }

    /**
     * Calls the module with a ready LiveGetInfoImpl and returns its result unchecked.
     */
    public static ILiveGetInfoContract.IPresenter proxyProvideLiveGetInfoPresenter(GourdModule instance, LiveGetInfoImpl presenter) {
        return instance.provideLiveGetInfoPresenter(presenter);
    }
}
