/*
 * Produces UpdateStopDeleteImpl instances for Dagger. Every get call constructs a fresh presenter
 * and hands it to the stored members injector, which fills its repository and view fields. The
 * filled presenter is then returned, so callers never see one with unset fields.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateStopDeleteImpl_Factory implements Factory<UpdateStopDeleteImpl> {
    private final MembersInjector<UpdateStopDeleteImpl> updateStopDeleteImplMembersInjector;

    public UpdateStopDeleteImpl_Factory(MembersInjector<UpdateStopDeleteImpl> updateStopDeleteImplMembersInjector) {
        assert updateStopDeleteImplMembersInjector != null;
        this.updateStopDeleteImplMembersInjector = updateStopDeleteImplMembersInjector;
    }

    @Override
    public UpdateStopDeleteImpl get() {
        return MembersInjectors.injectMembers(updateStopDeleteImplMembersInjector, new UpdateStopDeleteImpl());
    }

    public static Factory<UpdateStopDeleteImpl> create(MembersInjector<UpdateStopDeleteImpl> updateStopDeleteImplMembersInjector) {
        return new UpdateStopDeleteImpl_Factory(updateStopDeleteImplMembersInjector);
    }
}
