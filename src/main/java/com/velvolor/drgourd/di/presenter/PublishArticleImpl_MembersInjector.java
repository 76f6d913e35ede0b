/*
 * Fills the repository and view fields of a PublishArticleImpl from Dagger providers kept since
 * construction. A factory or component obtains it through create and calls injectMembers on every
 * new presenter, which sets both fields. The static single-field methods fill just one field from
 * a provider the caller passes in. The presenter's fields are package-visible, which is what lets
 * this class assign them directly.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishArticleImpl_MembersInjector
    implements MembersInjector<PublishArticleImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IPublishArticleContract.IView> mViewProvider;

  public PublishArticleImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPublishArticleContract.IView> mViewProvider) {
    // Java asserts only run when assertions are enabled; without them a null provider is stored
    // here and only fails later, at get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PublishArticleImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPublishArticleContract.IView> mViewProvider) {
    return new PublishArticleImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PublishArticleImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned before the view. Each get() may hand back a new or a shared
    // object, depending on how the provider is scoped.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check on instance, so a null instance fails at
   * the field write.
   */
  public static void injectMUserRepository(
      PublishArticleImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      PublishArticleImpl instance, Provider<IPublishArticleContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
