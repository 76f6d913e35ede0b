/*
 * Hands out AnswerImpl objects. get() creates one with the no-argument constructor, lets the
 * members injector fill it, and returns it; create() wraps an injector in a new factory.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnswerImpl_Factory implements Factory<AnswerImpl> {
  private final MembersInjector<AnswerImpl> answerImplMembersInjector;

  public AnswerImpl_Factory(MembersInjector<AnswerImpl> answerImplMembersInjector) {
    // Only enforced when assertions are enabled.
    assert answerImplMembersInjector != null;
    this.answerImplMembersInjector = answerImplMembersInjector;
  }

  @Override
  public AnswerImpl get() {
    return MembersInjectors.injectMembers(answerImplMembersInjector, new AnswerImpl());
  }

  public static Factory<AnswerImpl> create(MembersInjector<AnswerImpl> answerImplMembersInjector) {
    return new AnswerImpl_Factory(answerImplMembersInjector);
  }
}
