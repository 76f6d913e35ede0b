/*
 * Supplies IHospitalContract.IView by asking GourdModule.provideHospitalView on each get() and
 * refusing a null answer.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.IHospitalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideHospitalViewFactory implements Factory<IHospitalContract.IView> {
    /**
     * The single dependency; the view is built by the module, not passed in through a Provider.
     */
    private final GourdModule module;

    public GourdModule_ProvideHospitalViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IHospitalContract.IView get() {
        return Preconditions.checkNotNull(this.module.provideHospitalView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IHospitalContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideHospitalViewFactory(module);
    }

    /**
     * Lets callers holding a GourdModule get the view directly, without the null check in get().
     */
    public static IHospitalContract.IView proxyProvideHospitalView(GourdModule instance) {
        return instance.provideHospitalView();
    }
}
