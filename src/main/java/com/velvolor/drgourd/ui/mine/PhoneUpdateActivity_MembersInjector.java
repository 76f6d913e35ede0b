/*
 * Fills the three @Inject fields of PhoneUpdateActivity from Dagger providers. The component calls
 * injectMembers, which asks each provider for a value and assigns it straight to the activity's
 * package-private fields. The static inject methods do the same for one field at a time.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;
import com.velvolor.drgourd.di.contract.ISendCodeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneUpdateActivity_MembersInjector implements MembersInjector<PhoneUpdateActivity> {
  private final Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider;

  private final Provider<IPhoneUpdateContract.IPresenter> mPhoneUpdatePresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public PhoneUpdateActivity_MembersInjector(
      Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider,
      Provider<IPhoneUpdateContract.IPresenter> mPhoneUpdatePresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later in injectMembers.
    assert mSendCodePresenterProvider != null;
    this.mSendCodePresenterProvider = mSendCodePresenterProvider;
    assert mPhoneUpdatePresenterProvider != null;
    this.mPhoneUpdatePresenterProvider = mPhoneUpdatePresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory that just wraps the constructor, so callers can obtain the injector without
   * naming the class.
   */
  public static MembersInjector<PhoneUpdateActivity> create(
      Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider,
      Provider<IPhoneUpdateContract.IPresenter> mPhoneUpdatePresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new PhoneUpdateActivity_MembersInjector(
        mSendCodePresenterProvider, mPhoneUpdatePresenterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(PhoneUpdateActivity instance) {
    // A null activity is rejected with an explicit message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so the provider's own scoping decides whether
    // the same instance is reused or a new one is built.
    instance.mSendCodePresenter = mSendCodePresenterProvider.get();
    instance.mPhoneUpdatePresenter = mPhoneUpdatePresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectMSendCodePresenter(
      PhoneUpdateActivity instance,
      Provider<ISendCodeContract.IPresenter> mSendCodePresenterProvider) {
    instance.mSendCodePresenter = mSendCodePresenterProvider.get();
  }

  public static void injectMPhoneUpdatePresenter(
      PhoneUpdateActivity instance,
      Provider<IPhoneUpdateContract.IPresenter> mPhoneUpdatePresenterProvider) {
    instance.mPhoneUpdatePresenter = mPhoneUpdatePresenterProvider.get();
  }

  public static void injectUserService(
      PhoneUpdateActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
