/*
 * Creates NoticeDetailsImpl presenters on demand. Each get constructs a new instance and passes it
 * through the injector given at construction, returning it only after userRepository and mView are
 * filled. create is a static shortcut for the constructor.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoticeDetailsImpl_Factory implements Factory<NoticeDetailsImpl> {
  private final MembersInjector<NoticeDetailsImpl> noticeDetailsImplMembersInjector;

  public NoticeDetailsImpl_Factory(MembersInjector<NoticeDetailsImpl> noticeDetailsImplMembersInjector) {
    assert noticeDetailsImplMembersInjector != null;
    this.noticeDetailsImplMembersInjector = noticeDetailsImplMembersInjector;
  }

  @Override
  public NoticeDetailsImpl get() {
    return MembersInjectors.injectMembers(noticeDetailsImplMembersInjector, new NoticeDetailsImpl());
  }

  public static Factory<NoticeDetailsImpl> create(
      MembersInjector<NoticeDetailsImpl> noticeDetailsImplMembersInjector) {
    return new NoticeDetailsImpl_Factory(noticeDetailsImplMembersInjector);
  }
}
