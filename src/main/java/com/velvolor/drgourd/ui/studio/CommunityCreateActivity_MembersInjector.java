/*
 * Fills a CommunityCreateActivity's save-or-update presenter, update-stop-delete presenter and
 * user service from three providers kept by the constructor. injectMembers calls get() once on
 * each provider and writes the three fields directly, in that order. It throws
 * NullPointerException when the activity is null, while each static helper sets a single field
 * from the provider it is given, without that check.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityCreateActivity_MembersInjector
    implements MembersInjector<CommunityCreateActivity> {
  private final Provider<ISaveOrUpdateContract.IPresenter> saveOrUpdatePresenterProvider;

  private final Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public CommunityCreateActivity_MembersInjector(
      Provider<ISaveOrUpdateContract.IPresenter> saveOrUpdatePresenterProvider,
      Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // These asserts check only when JVM assertions are enabled.
    assert saveOrUpdatePresenterProvider != null;
    this.saveOrUpdatePresenterProvider = saveOrUpdatePresenterProvider;
    assert mUpdateStopDeletePresenterProvider != null;
    this.mUpdateStopDeletePresenterProvider = mUpdateStopDeletePresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<CommunityCreateActivity> create(
      Provider<ISaveOrUpdateContract.IPresenter> saveOrUpdatePresenterProvider,
      Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new CommunityCreateActivity_MembersInjector(
        saveOrUpdatePresenterProvider, mUpdateStopDeletePresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(CommunityCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether instances are shared depends on each
    // provider's scope.
    instance.saveOrUpdatePresenter = saveOrUpdatePresenterProvider.get();
    instance.mUpdateStopDeletePresenter = mUpdateStopDeletePresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectSaveOrUpdatePresenter(
      CommunityCreateActivity instance,
      Provider<ISaveOrUpdateContract.IPresenter> saveOrUpdatePresenterProvider) {
    instance.saveOrUpdatePresenter = saveOrUpdatePresenterProvider.get();
  }

  public static void injectMUpdateStopDeletePresenter(
      CommunityCreateActivity instance,
      Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider) {
    instance.mUpdateStopDeletePresenter = mUpdateStopDeletePresenterProvider.get();
  }

  public static void injectMUserService(
      CommunityCreateActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
