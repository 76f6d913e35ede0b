/*
 * Supplies IHospitalContract.IPresenter to Dagger; each get() fetches a HospitalImpl from
 * presenterProvider, passes it to GourdModule.provideHospitalPresenter and returns that result
 * after a null check.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHospitalContract;
import com.velvolor.drgourd.di.presenter.HospitalImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GourdModule_ProvideHospitalPresenterFactory implements Factory<IHospitalContract.IPresenter> {
    private final GourdModule module;
    /**
     * Held but not read by the constructor; the HospitalImpl is only requested inside get().
     */
    private final Provider<HospitalImpl> presenterProvider;

    public GourdModule_ProvideHospitalPresenterFactory(GourdModule module, Provider<HospitalImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        // Without assertions enabled these checks are skipped, so a null provider shows up as a
        // NullPointerException in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IHospitalContract.IPresenter get() {
        return Preconditions.checkNotNull(this.module.provideHospitalPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IHospitalContract.IPresenter> create(GourdModule module, Provider<HospitalImpl> presenterProvider) {
        return new GourdModule_ProvideHospitalPresenterFactory(module, presenterProvider);
    }

    public static IHospitalContract.IPresenter proxyProvideHospitalPresenter(GourdModule instance, HospitalImpl presenter) {
        return instance.provideHospitalPresenter(presenter);
    }
}
