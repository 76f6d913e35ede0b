/*
 * Dagger members injector that fills CommunityMemberRemoveActivity.saveRecordPresenter from a
 * Provider. create wraps a provider in a new injector. injectMembers rejects a null activity and
 * then assigns provider.get(), while the static injectSaveRecordPresenter does the same assignment
 * without the null check.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ISaveRecordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMemberRemoveActivity_MembersInjector 
    implements MembersInjector<CommunityMemberRemoveActivity> {
  private final Provider<ISaveRecordContract.IPresenter> saveRecordPresenterProvider;

  public CommunityMemberRemoveActivity_MembersInjector(
      Provider<ISaveRecordContract.IPresenter> saveRecordPresenterProvider) {  
    // The assert takes effect only when assertions are enabled at runtime; otherwise a null
    // provider is stored as given.
    assert saveRecordPresenterProvider != null;
    this.saveRecordPresenterProvider = saveRecordPresenterProvider;
  }

  public static MembersInjector<CommunityMemberRemoveActivity> create(
      Provider<ISaveRecordContract.IPresenter> saveRecordPresenterProvider) {
    return new CommunityMemberRemoveActivity_MembersInjector(saveRecordPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityMemberRemoveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.saveRecordPresenter = saveRecordPresenterProvider.get();
  }

  public static void injectSaveRecordPresenter(
      CommunityMemberRemoveActivity instance, Provider<ISaveRecordContract.IPresenter> saveRecordPresenterProvider) {
    instance.saveRecordPresenter = saveRecordPresenterProvider.get();
  }
}
