/*
 * Fills the dependency fields of a TrialDetailActivity from six javax.inject providers: five
 * presenters and a UserService. An injector is built with one provider per field, either through
 * its constructor or through create. injectMembers then calls get on each provider and assigns the
 * result, so whether the activity gets a fresh or a shared object depends on the provider. The
 * static inject methods set a single field without a full injection.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;
import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;
import com.velvolor.drgourd.di.contract.ITrialGoodContract;
import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and keeps them for its whole life, so the same injector
 * can be reused on several activity instances.
 */
public final class TrialDetailActivity_MembersInjector implements MembersInjector<TrialDetailActivity> {
  private final Provider<ITrialGoodContract.IPresenter> iTrialGoodPresenterProvider;

  private final Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider;

  private final Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider;

  private final Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider;

  private final Provider<ITrialWinnerListContract.IPresenter> mTrialWinnerListPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public TrialDetailActivity_MembersInjector(
      Provider<ITrialGoodContract.IPresenter> iTrialGoodPresenterProvider, 
      Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider, 
      Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider, 
      Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider, 
      Provider<ITrialWinnerListContract.IPresenter> mTrialWinnerListPresenterProvider, 
      Provider<UserService> mUserServiceProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored here and fails later with a NullPointerException when injectMembers calls
    // get on it.
    assert iTrialGoodPresenterProvider != null;
    this.iTrialGoodPresenterProvider = iTrialGoodPresenterProvider;
    assert iTrialFeedbackListPresenterProvider != null;
    this.iTrialFeedbackListPresenterProvider = iTrialFeedbackListPresenterProvider;
    assert iLiveStopPresenterProvider != null;
    this.iLiveStopPresenterProvider = iLiveStopPresenterProvider;
    assert iTrialChooseCmnyPresenterProvider != null;
    this.iTrialChooseCmnyPresenterProvider = iTrialChooseCmnyPresenterProvider;
    assert mTrialWinnerListPresenterProvider != null;
    this.mTrialWinnerListPresenterProvider = mTrialWinnerListPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Does the same as the constructor, with the arguments in the same order; it returns the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<TrialDetailActivity> create(
      Provider<ITrialGoodContract.IPresenter> iTrialGoodPresenterProvider, 
      Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider, 
      Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider, 
      Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider, 
      Provider<ITrialWinnerListContract.IPresenter> mTrialWinnerListPresenterProvider, 
      Provider<UserService> mUserServiceProvider) {
    return new TrialDetailActivity_MembersInjector(iTrialGoodPresenterProvider, iTrialFeedbackListPresenterProvider, iLiveStopPresenterProvider, iTrialChooseCmnyPresenterProvider, mTrialWinnerListPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(TrialDetailActivity instance) {
    // Rejects a null activity with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this fixed order. If one provider's get throws, the fields before
    // it are already set and those after it stay untouched.
    instance.iTrialGoodPresenter = iTrialGoodPresenterProvider.get();
    instance.iTrialFeedbackListPresenter = iTrialFeedbackListPresenterProvider.get();
    instance.iLiveStopPresenter = iLiveStopPresenterProvider.get();
    instance.iTrialChooseCmnyPresenter = iTrialChooseCmnyPresenterProvider.get();
    instance.mTrialWinnerListPresenter = mTrialWinnerListPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only the one field, calling get on the provider passed in rather than on a stored one.
   * Unlike injectMembers, it does not check for a null instance.
   */
  public static void injectITrialGoodPresenter(TrialDetailActivity instance, Provider<ITrialGoodContract.IPresenter> iTrialGoodPresenterProvider) {
    instance.iTrialGoodPresenter = iTrialGoodPresenterProvider.get();
  }

  public static void injectITrialFeedbackListPresenter(TrialDetailActivity instance, Provider<ITrialFeedbackListContract.IPresenter> iTrialFeedbackListPresenterProvider) {
    instance.iTrialFeedbackListPresenter = iTrialFeedbackListPresenterProvider.get();
  }

  public static void injectILiveStopPresenter(TrialDetailActivity instance, Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider) {
    instance.iLiveStopPresenter = iLiveStopPresenterProvider.get();
  }

  public static void injectITrialChooseCmnyPresenter(TrialDetailActivity instance, Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider) {
    instance.iTrialChooseCmnyPresenter = iTrialChooseCmnyPresenterProvider.get();
  }

  public static void injectMTrialWinnerListPresenter(TrialDetailActivity instance, Provider<ITrialWinnerListContract.IPresenter> mTrialWinnerListPresenterProvider) {
    instance.mTrialWinnerListPresenter = mTrialWinnerListPresenterProvider.get();
  }

  /**
   * A null instance here fails with a plain NullPointerException from the field write.
   */
  public static void injectMUserService(TrialDetailActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
