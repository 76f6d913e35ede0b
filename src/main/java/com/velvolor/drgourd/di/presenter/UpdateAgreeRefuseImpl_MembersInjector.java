/*
 * Sets the user repository and view fields of an UpdateAgreeRefuseImpl from two Providers stored
 * at construction. injectMembers fills both fields. The static helpers let a caller set a single
 * field from its own Provider.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAgreeRefuseImpl_MembersInjector
    implements MembersInjector<UpdateAgreeRefuseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IUpdateAgreeRefuseContract.IView> mViewProvider;

  public UpdateAgreeRefuseImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IUpdateAgreeRefuseContract.IView> mViewProvider) {
    // Like any Java assert, these checks run only when assertions are enabled at run time.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<UpdateAgreeRefuseImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IUpdateAgreeRefuseContract.IView> mViewProvider) {
    return new UpdateAgreeRefuseImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(UpdateAgreeRefuseImpl instance) {
    // A null target fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is set before the view, and each Provider's get is called once per injection.
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * The static helpers change only one field and leave the other as it was.
   */
  public static void injectUserRepository(
      UpdateAgreeRefuseImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      UpdateAgreeRefuseImpl instance, Provider<IUpdateAgreeRefuseContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
