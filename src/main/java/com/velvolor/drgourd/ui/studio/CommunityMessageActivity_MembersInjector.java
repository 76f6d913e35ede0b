/*
 * Implements Dagger's MembersInjector for CommunityMessageActivity. It holds one Provider per
 * injected field: the put-red presenter and the UserService. injectMembers pulls a value from each
 * provider and assigns it to the activity's package-visible fields. create is the factory entry,
 * and the two static methods each set a single field.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMessageActivity_MembersInjector
    implements MembersInjector<CommunityMessageActivity> {
  private final Provider<ICommunityPutRedContract.IPresenter> mCommunityPutRedPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public CommunityMessageActivity_MembersInjector(
      Provider<ICommunityPutRedContract.IPresenter> mCommunityPutRedPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get() during injection.
    assert mCommunityPutRedPresenterProvider != null;
    this.mCommunityPutRedPresenterProvider = mCommunityPutRedPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CommunityMessageActivity> create(
      Provider<ICommunityPutRedContract.IPresenter> mCommunityPutRedPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new CommunityMessageActivity_MembersInjector(
        mCommunityPutRedPresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CommunityMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommunityPutRedPresenter = mCommunityPutRedPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Sets one field without injectMembers' explicit null check; a null instance still fails when
   * the field is assigned.
   */
  public static void injectMCommunityPutRedPresenter(
      CommunityMessageActivity instance,
      Provider<ICommunityPutRedContract.IPresenter> mCommunityPutRedPresenterProvider) {
    instance.mCommunityPutRedPresenter = mCommunityPutRedPresenterProvider.get();
  }

  public static void injectUserService(
      CommunityMessageActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
