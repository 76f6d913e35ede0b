/*
 * Sets the repository and view fields of a GetMediaListImpl from two Providers. The fields are
 * package-private, so this class in the same package can assign them directly. injectMembers
 * null-checks the target and sets both fields, repository first. The static inject methods each
 * set a single field from a Provider given per call. Each assignment calls Provider.get() again.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMediaListImpl_MembersInjector
    implements MembersInjector<GetMediaListImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IGetMediaListContract.IView> mViewProvider;

  public GetMediaListImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetMediaListContract.IView> mViewProvider) {
    // Only enforced with assertions enabled; without them a null Provider is kept and fails later
    // at get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GetMediaListImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IGetMediaListContract.IView> mViewProvider) {
    return new GetMediaListImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GetMediaListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * No null check on instance here; a null target fails on the field assignment.
   */
  public static void injectMUserRepository(
      GetMediaListImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      GetMediaListImpl instance, Provider<IGetMediaListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
