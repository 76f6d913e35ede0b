/*
 * Dagger member injector for DoctorHomeActivity that holds one provider for the presenter and one
 * for the user service. injectMembers rejects a null activity and then pulls a value from each
 * provider into the matching field. The static inject methods set a single field from a given
 * provider.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IDoctorHomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorHomeActivity_MembersInjector implements MembersInjector<DoctorHomeActivity> {
  private final Provider<IDoctorHomeContract.IPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public DoctorHomeActivity_MembersInjector(
      Provider<IDoctorHomeContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<DoctorHomeActivity> create(
      Provider<IDoctorHomeContract.IPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new DoctorHomeActivity_MembersInjector(mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(DoctorHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever the provider's get() returns, so whether a new object is created
    // depends on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMPresenter(
      DoctorHomeActivity instance, Provider<IDoctorHomeContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(
      DoctorHomeActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
