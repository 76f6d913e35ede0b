/*
 * Builds AnswerListImpl objects: each get() constructs a new presenter with its no-argument
 * constructor. It returns the presenter only after the held MembersInjector has filled its view
 * and repository fields.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnswerListImpl_Factory implements Factory<AnswerListImpl> {

    private final MembersInjector<AnswerListImpl> answerListImplMembersInjector;

    public AnswerListImpl_Factory(MembersInjector<AnswerListImpl> answerListImplMembersInjector) {
        assert answerListImplMembersInjector != null;
        this.answerListImplMembersInjector = answerListImplMembersInjector;
    }

    @Override
    public AnswerListImpl get() {
        // injectMembers runs the injector on the new object and returns that same object.
        return MembersInjectors.injectMembers(answerListImplMembersInjector, new AnswerListImpl());
    }

    public static Factory<AnswerListImpl> create(MembersInjector<AnswerListImpl> answerListImplMembersInjector) {
        return new AnswerListImpl_Factory(answerListImplMembersInjector);
    }
}
