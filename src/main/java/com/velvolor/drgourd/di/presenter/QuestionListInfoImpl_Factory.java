/*
 * Provides QuestionListInfoImpl for Dagger. Each get() constructs a new presenter with the
 * no-argument constructor and hands it to the stored members injector, which assigns the
 * repository and view before the presenter is returned. No instance is cached, so separate get()
 * calls never share a presenter.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionListInfoImpl_Factory implements Factory<QuestionListInfoImpl> {
  private final MembersInjector<QuestionListInfoImpl> questionListInfoImplMembersInjector;

  public QuestionListInfoImpl_Factory(
      MembersInjector<QuestionListInfoImpl> questionListInfoImplMembersInjector) {
    assert questionListInfoImplMembersInjector != null;
    this.questionListInfoImplMembersInjector = questionListInfoImplMembersInjector;
  }

  @Override
  public QuestionListInfoImpl get() {
    return MembersInjectors.injectMembers(
        questionListInfoImplMembersInjector, new QuestionListInfoImpl());
  }

  public static Factory<QuestionListInfoImpl> create(
      MembersInjector<QuestionListInfoImpl> questionListInfoImplMembersInjector) {
    return new QuestionListInfoImpl_Factory(questionListInfoImplMembersInjector);
  }
}
