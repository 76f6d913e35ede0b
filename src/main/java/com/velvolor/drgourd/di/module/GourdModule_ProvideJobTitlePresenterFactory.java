/*
 * Supplies IJobTitleContract.IPresenter to Dagger by taking a JobTitleImpl from presenterProvider,
 * passing it to GourdModule.provideJobTitlePresenter and returning the result, which must not be
 * null.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IJobTitleContract;
import com.velvolor.drgourd.di.presenter.JobTitleImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideJobTitlePresenterFactory implements Factory<IJobTitleContract.IPresenter> {
    private final GourdModule module;
    /**
     * Supplies the JobTitleImpl argument; a fresh request is made on each get().
     */
    private final Provider<JobTitleImpl> presenterProvider;

    public GourdModule_ProvideJobTitlePresenterFactory(GourdModule module, Provider<JobTitleImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IJobTitleContract.IPresenter get() {
        // If provideJobTitlePresenter returns null, checkNotNull throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideJobTitlePresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IJobTitleContract.IPresenter> create(GourdModule module, Provider<JobTitleImpl> presenterProvider) {
        return new GourdModule_ProvideJobTitlePresenterFactory(module, presenterProvider);
    }

    /**
     * Calls the module with a caller-supplied JobTitleImpl and returns its result unchecked.
     */
    public static IJobTitleContract.IPresenter proxyProvideJobTitlePresenter(GourdModule instance, JobTitleImpl presenter) {
        return instance.provideJobTitlePresenter(presenter);
    }
}
