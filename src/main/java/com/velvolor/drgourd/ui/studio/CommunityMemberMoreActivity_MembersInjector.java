/*
 * Dagger members injector that sets the activity's UserService field from its provider.
 * injectMembers rejects a null activity with a NullPointerException before it reads the provider,
 * while the static injectUserService makes the same assignment with no check. The constructor's
 * assert guards against a null provider only when assertions are enabled.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMemberMoreActivity_MembersInjector implements MembersInjector<CommunityMemberMoreActivity> {
  private final Provider<UserService> userServiceProvider;

  public CommunityMemberMoreActivity_MembersInjector(Provider<UserService> userServiceProvider) {  
      assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CommunityMemberMoreActivity> create(Provider<UserService> userServiceProvider) {  
      return new CommunityMemberMoreActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(CommunityMemberMoreActivity instance) {  
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserService(CommunityMemberMoreActivity instance, Provider<UserService> userServiceProvider) {  
      instance.userService = userServiceProvider.get();
  }
}
