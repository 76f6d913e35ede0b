/*
 * Dagger members injector that sets CommunityMembersActivity.memberListPresenter from a Provider.
 * create returns a new injector for a given provider. injectMembers throws on a null activity and
 * then assigns provider.get(), and the static injectMemberListPresenter makes the same assignment
 * without checking for null.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IMemberListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMembersActivity_MembersInjector 
    implements MembersInjector<CommunityMembersActivity> {
  private final Provider<IMemberListContract.IPresenter> memberListPresenterProvider;

  public CommunityMembersActivity_MembersInjector(
      Provider<IMemberListContract.IPresenter> memberListPresenterProvider) {  
    // This check runs only with assertions enabled; otherwise a null provider is stored without
    // complaint.
    assert memberListPresenterProvider != null;
    this.memberListPresenterProvider = memberListPresenterProvider;
  }

  public static MembersInjector<CommunityMembersActivity> create(
      Provider<IMemberListContract.IPresenter> memberListPresenterProvider) {
    return new CommunityMembersActivity_MembersInjector(memberListPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityMembersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.memberListPresenter = memberListPresenterProvider.get();
  }

  public static void injectMemberListPresenter(
      CommunityMembersActivity instance, Provider<IMemberListContract.IPresenter> memberListPresenterProvider) {
    instance.memberListPresenter = memberListPresenterProvider.get();
  }
}
