/*
 * Produces AttentionImpl presenters on demand: each get() builds a new instance. It returns that
 * instance only after the held MembersInjector has set its repository and view fields, so callers
 * of get() receive an injected presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AttentionImpl_Factory implements Factory<AttentionImpl> {

    private final MembersInjector<AttentionImpl> attentionImplMembersInjector;

    public AttentionImpl_Factory(MembersInjector<AttentionImpl> attentionImplMembersInjector) {
        assert attentionImplMembersInjector != null;
        this.attentionImplMembersInjector = attentionImplMembersInjector;
    }

    @Override
    public AttentionImpl get() {
        // A new object is made on every call; the factory keeps no presenter of its own.
        return MembersInjectors.injectMembers(attentionImplMembersInjector, new AttentionImpl());
    }

    public static Factory<AttentionImpl> create(MembersInjector<AttentionImpl> attentionImplMembersInjector) {
        return new AttentionImpl_Factory(attentionImplMembersInjector);
    }
}
