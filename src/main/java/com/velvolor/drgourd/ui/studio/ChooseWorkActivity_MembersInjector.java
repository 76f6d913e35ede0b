/*
 * Dagger members injector for ChooseWorkActivity. It holds providers for the user service and the
 * work presenter, and injectMembers assigns one value from each to the activity's package-private
 * fields. create builds an instance from the two providers. The static inject methods set a single
 * field each.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseWorkActivity_MembersInjector implements MembersInjector<ChooseWorkActivity> {
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider;

  public ChooseWorkActivity_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    // Active only when JVM assertions are enabled; otherwise a null provider fails later at get().
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseWorkActivity> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    return new ChooseWorkActivity_MembersInjector(mUserServiceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseWorkActivity instance) {
    // Rejects a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether instances are shared depends on its
    // scoping.
    instance.mUserService = mUserServiceProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Per-field helpers set one field without touching the other.
   */
  public static void injectMUserService(
      ChooseWorkActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPresenter(
      ChooseWorkActivity instance,
      Provider<IWorkEntertainmentContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
