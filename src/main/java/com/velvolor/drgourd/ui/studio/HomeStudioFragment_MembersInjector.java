/*
 * Dagger members injector that fills three fields of a HomeStudioFragment: the user service, the
 * workbench presenter and the authorization-status presenter. It keeps one Provider for each
 * field. injectMembers pulls one value from each Provider and assigns it to its field. The static
 * inject methods set a single field from a given Provider.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IGetAutStatusContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeStudioFragment_MembersInjector implements MembersInjector<HomeStudioFragment> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider;

  private final Provider<IGetAutStatusContract.IPresenter> getAutStatusPresenterProvider;

  public HomeStudioFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider,
      Provider<IGetAutStatusContract.IPresenter> getAutStatusPresenterProvider) {
    // These assert checks run only when the JVM enables assertions; otherwise a null provider is
    // stored and fails later at get().
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mWorkbenchPresenterProvider != null;
    this.mWorkbenchPresenterProvider = mWorkbenchPresenterProvider;
    assert getAutStatusPresenterProvider != null;
    this.getAutStatusPresenterProvider = getAutStatusPresenterProvider;
  }

  public static MembersInjector<HomeStudioFragment> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider,
      Provider<IGetAutStatusContract.IPresenter> getAutStatusPresenterProvider) {
    return new HomeStudioFragment_MembersInjector(
        mUserServiceProvider, mWorkbenchPresenterProvider, getAutStatusPresenterProvider);
  }

  /**
   * Rejects a null target explicitly, then assigns the three fields in declaration order; whether
   * each get() yields a new or shared object depends on the provider's binding.
   */
  @Override
  public void injectMembers(HomeStudioFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
    instance.mWorkbenchPresenter = mWorkbenchPresenterProvider.get();
    instance.getAutStatusPresenter = getAutStatusPresenterProvider.get();
  }

  /**
   * Sets only mUserService, leaving the other injected fields untouched; the instance and provider
   * must be non-null.
   */
  public static void injectMUserService(HomeStudioFragment instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMWorkbenchPresenter(HomeStudioFragment instance, Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider) {
    instance.mWorkbenchPresenter = mWorkbenchPresenterProvider.get();
  }

  public static void injectGetAutStatusPresenter(HomeStudioFragment instance, Provider<IGetAutStatusContract.IPresenter> getAutStatusPresenterProvider) {
    instance.getAutStatusPresenter = getAutStatusPresenterProvider.get();
  }
}
