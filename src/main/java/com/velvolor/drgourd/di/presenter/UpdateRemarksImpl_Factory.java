/*
 * Supplies UpdateRemarksImpl instances to Dagger. get builds a presenter with the no-argument
 * constructor and runs it through the stored members injector, which sets the repository and view
 * fields before the presenter is returned. Each get call yields a new presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateRemarksImpl_Factory implements Factory<UpdateRemarksImpl> {
    private final MembersInjector<UpdateRemarksImpl> updateRemarksImplMembersInjector;

    public UpdateRemarksImpl_Factory(MembersInjector<UpdateRemarksImpl> updateRemarksImplMembersInjector) {
        assert updateRemarksImplMembersInjector != null;
        this.updateRemarksImplMembersInjector = updateRemarksImplMembersInjector;
    }

    @Override
    public UpdateRemarksImpl get() {
        return MembersInjectors.injectMembers(updateRemarksImplMembersInjector, new UpdateRemarksImpl());
    }

    public static Factory<UpdateRemarksImpl> create(MembersInjector<UpdateRemarksImpl> updateRemarksImplMembersInjector) {
        return new UpdateRemarksImpl_Factory(updateRemarksImplMembersInjector);
    }
}
