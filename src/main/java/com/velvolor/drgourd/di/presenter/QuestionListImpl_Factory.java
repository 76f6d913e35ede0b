/*
 * Dagger provider for QuestionListImpl: get() makes a new presenter with the empty constructor and
 * runs the held members injector on it, so the view and repository are set before the presenter is
 * returned. Because no instance is cached, every get() returns a separate presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionListImpl_Factory implements Factory<QuestionListImpl> {
  private final MembersInjector<QuestionListImpl> questionListImplMembersInjector;

  public QuestionListImpl_Factory(
      MembersInjector<QuestionListImpl> questionListImplMembersInjector) {
    assert questionListImplMembersInjector != null;
    this.questionListImplMembersInjector = questionListImplMembersInjector;
  }

  @Override
  public QuestionListImpl get() {
    return MembersInjectors.injectMembers(
        questionListImplMembersInjector, new QuestionListImpl());
  }

  public static Factory<QuestionListImpl> create(
      MembersInjector<QuestionListImpl> questionListImplMembersInjector) {
    return new QuestionListImpl_Factory(questionListImplMembersInjector);
  }
}
