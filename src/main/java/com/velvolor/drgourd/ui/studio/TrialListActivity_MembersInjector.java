/*
 * Fills the four injected fields of TrialListActivity for Dagger. The constructor or create stores
 * one Provider per field, and injectMembers calls each provider's get and assigns the result to
 * the matching field. The static inject methods set one field at a time from a provider passed in.
 * Because the fields are assigned directly, they must stay visible to this package.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialListActivity_MembersInjector implements MembersInjector<TrialListActivity> {
  private final Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider;

  private final Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider;

  private final Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public TrialListActivity_MembersInjector(
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider,
      Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider,
      Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // only fails with a NullPointerException once injectMembers calls it.
    assert iTrialListPresenterProvider != null;
    this.iTrialListPresenterProvider = iTrialListPresenterProvider;
    assert iLiveStopPresenterProvider != null;
    this.iLiveStopPresenterProvider = iLiveStopPresenterProvider;
    assert iTrialChooseCmnyPresenterProvider != null;
    this.iTrialChooseCmnyPresenterProvider = iTrialChooseCmnyPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TrialListActivity> create(
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider,
      Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider,
      Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new TrialListActivity_MembersInjector(iTrialListPresenterProvider, iLiveStopPresenterProvider, iTrialChooseCmnyPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(TrialListActivity instance) {
    // A null target is rejected before any provider is called, so no provider work is wasted on
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers anew, so whether the activity gets a shared or a fresh
    // presenter depends on the providers' scoping, not on this class.
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
    instance.iLiveStopPresenter = iLiveStopPresenterProvider.get();
    instance.iTrialChooseCmnyPresenter = iTrialChooseCmnyPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectITrialListPresenter(
      TrialListActivity instance, Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
  }

  public static void injectILiveStopPresenter(
      TrialListActivity instance, Provider<ILiveStopContract.IPresenter> iLiveStopPresenterProvider) {
    instance.iLiveStopPresenter = iLiveStopPresenterProvider.get();
  }

  public static void injectITrialChooseCmnyPresenter(
      TrialListActivity instance,
      Provider<ITrialChooseCmnyContract.IPresenter> iTrialChooseCmnyPresenterProvider) {
    instance.iTrialChooseCmnyPresenter = iTrialChooseCmnyPresenterProvider.get();
  }

  public static void injectMUserService(
      TrialListActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
