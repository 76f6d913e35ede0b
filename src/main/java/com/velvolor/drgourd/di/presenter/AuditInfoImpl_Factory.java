/*
 * Creates AuditInfoImpl presenters: get() constructs a new instance on each call and runs the
 * stored MembersInjector over it. It returns that same object with its view and userRepository
 * fields set. create wraps an injector in a new factory.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuditInfoImpl_Factory implements Factory<AuditInfoImpl> {

    private final MembersInjector<AuditInfoImpl> auditInfoImplMembersInjector;

    public AuditInfoImpl_Factory(MembersInjector<AuditInfoImpl> auditInfoImplMembersInjector) {
        assert auditInfoImplMembersInjector != null;
        this.auditInfoImplMembersInjector = auditInfoImplMembersInjector;
    }

    @Override
    public AuditInfoImpl get() {
        return MembersInjectors.injectMembers(auditInfoImplMembersInjector, new AuditInfoImpl());
    }

    public static Factory<AuditInfoImpl> create(MembersInjector<AuditInfoImpl> auditInfoImplMembersInjector) {
        return new AuditInfoImpl_Factory(auditInfoImplMembersInjector);
    }
}
