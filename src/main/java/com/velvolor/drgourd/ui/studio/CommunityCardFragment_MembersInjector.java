/*
 * Sets a CommunityCardFragment's three presenter fields and its user service from four Dagger
 * Provider objects supplied at construction. injectMembers fills all four fields in a fixed order,
 * calling get() on each provider at that moment. The static inject methods each fill one field
 * from a provider given at call time, and create is a static shorthand for the constructor.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityCardFragment_MembersInjector
    implements MembersInjector<CommunityCardFragment> {
  /**
   * Each provider's get() is called once per injectMembers call; whether that yields a new
   * presenter or a shared one depends on the provider's binding, not on this class.
   */
  private final Provider<IUpdateBaseDataContract.IPresenter> mUpdateBaseDataPresenterProvider;

  private final Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider;

  private final Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public CommunityCardFragment_MembersInjector(
      Provider<IUpdateBaseDataContract.IPresenter> mUpdateBaseDataPresenterProvider,
      Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider,
      Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // Checked only with assertions enabled; otherwise a null provider is accepted here and fails
    // on the first injectMembers call with a NullPointerException.
    assert mUpdateBaseDataPresenterProvider != null;
    this.mUpdateBaseDataPresenterProvider = mUpdateBaseDataPresenterProvider;
    assert mUpdateStopDeletePresenterProvider != null;
    this.mUpdateStopDeletePresenterProvider = mUpdateStopDeletePresenterProvider;
    assert mCmnyTwoImagePresenterProvider != null;
    this.mCmnyTwoImagePresenterProvider = mCmnyTwoImagePresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<CommunityCardFragment> create(
      Provider<IUpdateBaseDataContract.IPresenter> mUpdateBaseDataPresenterProvider,
      Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider,
      Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new CommunityCardFragment_MembersInjector(
        mUpdateBaseDataPresenterProvider,
        mUpdateStopDeletePresenterProvider,
        mCmnyTwoImagePresenterProvider,
        mUserServiceProvider);
  }

  @Override
  public void injectMembers(CommunityCardFragment instance) {
    // Rejects a null target before any provider is asked for a value, so no get() call happens for
    // a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a get() throws, the fields assigned before it stay
    // set and the later ones keep their previous values.
    instance.mUpdateBaseDataPresenter = mUpdateBaseDataPresenterProvider.get();
    instance.mUpdateStopDeletePresenter = mUpdateStopDeletePresenterProvider.get();
    instance.mCmnyTwoImagePresenter = mCmnyTwoImagePresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check instance for null; a null instance
   * throws NullPointerException at the field write, after get() has already been called.
   */
  public static void injectMUpdateBaseDataPresenter(
      CommunityCardFragment instance,
      Provider<IUpdateBaseDataContract.IPresenter> mUpdateBaseDataPresenterProvider) {
    instance.mUpdateBaseDataPresenter = mUpdateBaseDataPresenterProvider.get();
  }

  public static void injectMUpdateStopDeletePresenter(
      CommunityCardFragment instance,
      Provider<IUpdateStopDeleteContract.IPresenter> mUpdateStopDeletePresenterProvider) {
    instance.mUpdateStopDeletePresenter = mUpdateStopDeletePresenterProvider.get();
  }

  public static void injectMCmnyTwoImagePresenter(
      CommunityCardFragment instance,
      Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider) {
    instance.mCmnyTwoImagePresenter = mCmnyTwoImagePresenterProvider.get();
  }

  public static void injectMUserService(
      CommunityCardFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
