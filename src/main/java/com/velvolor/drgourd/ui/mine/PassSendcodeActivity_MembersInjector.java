/*
 * Fills PassSendcodeActivity's two injected fields, mSendCodePresenter and userService, each from
 * its own Provider. injectMembers throws a NullPointerException for a null activity, then sets the
 * presenter first and the user service second. Each field also has a static injector that sets
 * only that field, with no null check on the activity. Each assignment calls its provider's get
 * once, so whether instances are shared depends on how each provider is scoped.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ISendCodeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassSendcodeActivity_MembersInjector implements MembersInjector<PassSendcodeActivity> {
  private final Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public PassSendcodeActivity_MembersInjector(Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider, Provider<UserService> userServiceProvider) {  
    // Both provider checks run only with assertions enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
    assert mSendCodePresenterProvider != null;
    this.mSendCodePresenterProvider = mSendCodePresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<PassSendcodeActivity> create(Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider, Provider<UserService> userServiceProvider) {
      return new PassSendcodeActivity_MembersInjector(mSendCodePresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(PassSendcodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSendCodePresenter = mSendCodePresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectMSendCodePresenter(PassSendcodeActivity instance, Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider) {
    instance.mSendCodePresenter = mSendCodePresenterProvider.get();
  }

  public static void injectUserService(PassSendcodeActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
