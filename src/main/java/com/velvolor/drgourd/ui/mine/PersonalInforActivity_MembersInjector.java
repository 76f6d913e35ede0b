/*
 * Dagger MembersInjector that fills four fields of PersonalInforActivity: three presenters and a
 * UserService. It holds one Provider per field; injectMembers pulls a value from each provider in
 * turn and assigns it, while the static inject methods set one field at a time. Whether a call
 * yields a new object or a shared one depends on each provider's binding.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IJobTitleContract;
import com.velvolor.drgourd.di.contract.IPersonalInforContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInforActivity_MembersInjector implements MembersInjector<PersonalInforActivity> {
  /**
   * Each provider here is asked for a value every time a field is injected, not once when the
   * injector is built.
   */
  private final Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider;

  private final Provider<IJobTitleContract.IPresenter> mJobTitlePresenterProvider;

  private final Provider<IPersonalInforContract.IPresenter> mPersonInfoPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public PersonalInforActivity_MembersInjector(
      Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider,
      Provider<IJobTitleContract.IPresenter> mJobTitlePresenterProvider,
      Provider<IPersonalInforContract.IPresenter> mPersonInfoPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, when get is called on it.
    assert mAliYunPresenterProvider != null;
    this.mAliYunPresenterProvider = mAliYunPresenterProvider;
    assert mJobTitlePresenterProvider != null;
    this.mJobTitlePresenterProvider = mJobTitlePresenterProvider;
    assert mPersonInfoPresenterProvider != null;
    this.mPersonInfoPresenterProvider = mPersonInfoPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Factory that forwards to the constructor, keeping the same order of the four providers.
   */
  public static MembersInjector<PersonalInforActivity> create(
      Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider,
      Provider<IJobTitleContract.IPresenter> mJobTitlePresenterProvider,
      Provider<IPersonalInforContract.IPresenter> mPersonInfoPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new PersonalInforActivity_MembersInjector(
        mAliYunPresenterProvider, mJobTitlePresenterProvider, mPersonInfoPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(PersonalInforActivity instance) {
    // Rejects a null activity up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another in this order; if a provider throws, the fields before it
    // are already set and the ones after it are not.
    instance.mAliYunPresenter = mAliYunPresenterProvider.get();
    instance.mJobTitlePresenter = mJobTitlePresenterProvider.get();
    instance.mPersonInfoPresenter = mPersonInfoPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only this one field from its provider; unlike injectMembers it does not check the
   * instance for null first.
   */
  public static void injectMAliYunPresenter(
      PersonalInforActivity instance, Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider) {
    instance.mAliYunPresenter = mAliYunPresenterProvider.get();
  }

  public static void injectMJobTitlePresenter(
      PersonalInforActivity instance, Provider<IJobTitleContract.IPresenter> mJobTitlePresenterProvider) {
    instance.mJobTitlePresenter = mJobTitlePresenterProvider.get();
  }

  public static void injectMPersonInfoPresenter(
      PersonalInforActivity instance,
      Provider<IPersonalInforContract.IPresenter> mPersonInfoPresenterProvider) {
    instance.mPersonInfoPresenter = mPersonInfoPresenterProvider.get();
  }

  public static void injectMUserService(
      PersonalInforActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
