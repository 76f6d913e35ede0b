/*
 * Dagger members injector that sets the activity's update-remarks presenter from its provider. Its
 * injectMembers checks the activity for null and then assigns whatever the provider returns, so
 * the presenter must be bound to this view before injection. The static
 * injectUpdateRemarksPresenter assigns the same field without the null check.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMemberRemarkActivity_MembersInjector implements MembersInjector<CommunityMemberRemarkActivity> {
  private final Provider<IUpdateRemarksContract.IPresenter> updateRemarksPresenterProvider;

  public CommunityMemberRemarkActivity_MembersInjector(Provider<IUpdateRemarksContract.IPresenter> updateRemarksPresenterProvider) {  
      // This assert rejects a null provider only when assertions are enabled.
      assert updateRemarksPresenterProvider != null;
    this.updateRemarksPresenterProvider = updateRemarksPresenterProvider;
  }

  public static MembersInjector<CommunityMemberRemarkActivity> create(Provider<IUpdateRemarksContract.IPresenter> updateRemarksPresenterProvider) {  
      return new CommunityMemberRemarkActivity_MembersInjector(updateRemarksPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityMemberRemarkActivity instance) {  
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.UpdateRemarksPresenter = updateRemarksPresenterProvider.get();
  }

  public static void injectUpdateRemarksPresenter(CommunityMemberRemarkActivity instance, Provider<IUpdateRemarksContract.IPresenter> updateRemarksPresenterProvider) {  
      instance.UpdateRemarksPresenter = updateRemarksPresenterProvider.get();
  }
}
