/*
 * Dagger members injector that fills the activity's two presenter fields from their providers. The
 * component calls injectMembers with the activity, and each field receives whatever its provider
 * returns at that moment, so both presenters must already be bound to this view in the module. The
 * static inject helpers each set one field by itself, without the null check.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityManagementActivity_MembersInjector implements MembersInjector<CommunityManagementActivity> {
  private final Provider<ICmnyListContract.IPresenter> listPresenterProvider;

  private final Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider;

  /**
   * Providers are checked with assert, which runs only when assertions are enabled, so a null
   * provider may instead show up later as an exception inside injectMembers.
   */
  public CommunityManagementActivity_MembersInjector(Provider<ICmnyListContract.IPresenter> listPresenterProvider, Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider) {  
      assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
      assert mWorkbenchPresenterProvider != null;
    this.mWorkbenchPresenterProvider = mWorkbenchPresenterProvider;
  }

  public static MembersInjector<CommunityManagementActivity> create(Provider<ICmnyListContract.IPresenter> listPresenterProvider, Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider) {  
      return new CommunityManagementActivity_MembersInjector(listPresenterProvider, mWorkbenchPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityManagementActivity instance) {  
      // A null target is rejected before either provider is asked for a value.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.listPresenter = listPresenterProvider.get();
    instance.mWorkbenchPresenter = mWorkbenchPresenterProvider.get();
  }

  public static void injectListPresenter(CommunityManagementActivity instance, Provider<ICmnyListContract.IPresenter> listPresenterProvider) {  
      instance.listPresenter = listPresenterProvider.get();
  }

  public static void injectMWorkbenchPresenter(CommunityManagementActivity instance, Provider<IWorkbenchContract.IPresenter> mWorkbenchPresenterProvider) {  
      instance.mWorkbenchPresenter = mWorkbenchPresenterProvider.get();
  }
}
