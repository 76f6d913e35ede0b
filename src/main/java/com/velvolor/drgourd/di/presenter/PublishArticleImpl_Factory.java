/*
 * Constructs a PublishArticleImpl and injects its repository and view fields through the stored
 * members injector before handing it out, so each get() yields a new, injected instance.
 */
package com.velvolor.drgourd.di.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishArticleImpl_Factory implements Factory<PublishArticleImpl> {
  private final MembersInjector<PublishArticleImpl> publishArticleImplMembersInjector;

  public PublishArticleImpl_Factory(
      MembersInjector<PublishArticleImpl> publishArticleImplMembersInjector) {
    // Checked only when assertions are on; otherwise a null injector is stored unchanged.
    assert publishArticleImplMembersInjector != null;
    this.publishArticleImplMembersInjector = publishArticleImplMembersInjector;
  }

  @Override
  public PublishArticleImpl get() {
    return MembersInjectors.injectMembers(
        publishArticleImplMembersInjector, new PublishArticleImpl());
  }

  public static Factory<PublishArticleImpl> create(
      MembersInjector<PublishArticleImpl> publishArticleImplMembersInjector) {
    return new PublishArticleImpl_Factory(publishArticleImplMembersInjector);
  }
}
