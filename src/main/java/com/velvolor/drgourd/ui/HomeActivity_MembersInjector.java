/*
 * Fills HomeActivity's three injected fields, a UserService and two presenters, from providers
 * given at construction. The constructor and create only store the providers. Each injectMembers
 * call takes one value from every provider and assigns it straight into the activity's fields, so
 * those fields must stay reachable from this package. The static inject methods set a single field
 * from a provider passed in, without needing an injector instance.
 */
package com.velvolor.drgourd.ui;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IGetExpiringCmnyListContract.IPresenter>
      getGetExpiringCmnyListPresenterProvider;

  private final Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IGetExpiringCmnyListContract.IPresenter> getGetExpiringCmnyListPresenterProvider,
      Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider) {
    // These checks run only when Java assertions are enabled; the providers are stored as given.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert getGetExpiringCmnyListPresenterProvider != null;
    this.getGetExpiringCmnyListPresenterProvider = getGetExpiringCmnyListPresenterProvider;
    assert getLiveGetInfoPresenterProvider != null;
    this.getLiveGetInfoPresenterProvider = getLiveGetInfoPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IGetExpiringCmnyListContract.IPresenter> getGetExpiringCmnyListPresenterProvider,
      Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider) {
    return new HomeActivity_MembersInjector(
        mUserServiceProvider,
        getGetExpiringCmnyListPresenterProvider,
        getLiveGetInfoPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null target is rejected before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared instance depends on how that provider is bound.
    instance.mUserService = mUserServiceProvider.get();
    instance.getGetExpiringCmnyListPresenter = getGetExpiringCmnyListPresenterProvider.get();
    instance.getLiveGetInfoPresenter = getLiveGetInfoPresenterProvider.get();
  }

  /**
   * Sets only mUserService and leaves both presenter fields as they are.
   */
  public static void injectMUserService(
      HomeActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Like the other static setters, this asks the provider for a value on every call.
   */
  public static void injectGetGetExpiringCmnyListPresenter(
      HomeActivity instance,
      Provider<IGetExpiringCmnyListContract.IPresenter> getGetExpiringCmnyListPresenterProvider) {
    instance.getGetExpiringCmnyListPresenter = getGetExpiringCmnyListPresenterProvider.get();
  }

  public static void injectGetLiveGetInfoPresenter(
      HomeActivity instance,
      Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider) {
    instance.getLiveGetInfoPresenter = getLiveGetInfoPresenterProvider.get();
  }
}
