/*
 * Supplies AssociatedProblemsImpl instances: get() creates a new presenter every time and passes
 * it through the stored MembersInjector. The object returned therefore already holds its view and
 * repository. create is the static entry point that wraps an injector in this factory.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssociatedProblemsImpl_Factory implements Factory<AssociatedProblemsImpl> {

    private final MembersInjector<AssociatedProblemsImpl> associatedProblemsImplMembersInjector;

    public AssociatedProblemsImpl_Factory(MembersInjector<AssociatedProblemsImpl> associatedProblemsImplMembersInjector) {
        // The assert guards against a null injector only when assertions are enabled.
        assert associatedProblemsImplMembersInjector != null;
        this.associatedProblemsImplMembersInjector = associatedProblemsImplMembersInjector;
    }

    @Override
    public AssociatedProblemsImpl get() {
        return MembersInjectors.injectMembers(associatedProblemsImplMembersInjector, new AssociatedProblemsImpl());
    }

    public static Factory<AssociatedProblemsImpl> create(MembersInjector<AssociatedProblemsImpl> associatedProblemsImplMembersInjector) {
        return new AssociatedProblemsImpl_Factory(associatedProblemsImplMembersInjector);
    }
}
