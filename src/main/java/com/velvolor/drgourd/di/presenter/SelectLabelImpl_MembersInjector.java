/*
 * Fills the two injected fields of a SelectLabelImpl, mUserRepository and mView, from providers
 * fixed at construction. The factory calls injectMembers to set both fields right after it builds
 * an instance. The static inject methods set a single field from a provider supplied per call.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISelectLabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLabelImpl_MembersInjector
    implements MembersInjector<SelectLabelImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ISelectLabelContract.IView> mViewProvider;

  public SelectLabelImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISelectLabelContract.IView> mViewProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, when injection calls get().
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SelectLabelImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ISelectLabelContract.IView> mViewProvider) {
    return new SelectLabelImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SelectLabelImpl instance) {
    // A null target fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, so sharing of the repository or view depends
    // on their scope.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      SelectLabelImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      SelectLabelImpl instance, Provider<ISelectLabelContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
