/*
 * Assigns the user repository and view of a PublishDynamicImpl from two Dagger providers.
 * PublishDynamicImpl_Factory holds one of these and runs injectMembers on every presenter it
 * creates, so both fields are set before the presenter is handed out. The two static methods write
 * a single field from a provider supplied by the caller.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPublishDynamicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDynamicImpl_MembersInjector implements MembersInjector<PublishDynamicImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IPublishDynamicContract.IView> mViewProvider;

  public PublishDynamicImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPublishDynamicContract.IView> mViewProvider) {
    // These asserts only fire with assertions enabled. Otherwise a null provider is kept and
    // surfaces later as a NullPointerException at get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PublishDynamicImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPublishDynamicContract.IView> mViewProvider) {
    return new PublishDynamicImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PublishDynamicImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view. Whether get() returns a shared object depends on the
    // provider's scope.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      PublishDynamicImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      PublishDynamicImpl instance,
      Provider<IPublishDynamicContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
