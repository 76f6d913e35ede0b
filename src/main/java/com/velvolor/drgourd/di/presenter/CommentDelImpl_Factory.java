/*
 * Builds a CommentDelImpl with its no-argument constructor and passes it through the stored
 * members injector. This way, every call to get returns a new instance whose @Inject fields are
 * already filled.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentDelImpl_Factory implements Factory<CommentDelImpl> {
  private final MembersInjector<CommentDelImpl> commentDelImplMembersInjector;

  public CommentDelImpl_Factory(MembersInjector<CommentDelImpl> commentDelImplMembersInjector) {
    assert commentDelImplMembersInjector != null;
    this.commentDelImplMembersInjector = commentDelImplMembersInjector;
  }

  @Override
  public CommentDelImpl get() {
    // MembersInjectors.injectMembers applies the injector and returns the same object it was
    // given.
    return MembersInjectors.injectMembers(commentDelImplMembersInjector, new CommentDelImpl());
  }

  public static Factory<CommentDelImpl> create(
      MembersInjector<CommentDelImpl> commentDelImplMembersInjector) {
    return new CommentDelImpl_Factory(commentDelImplMembersInjector);
  }
}
