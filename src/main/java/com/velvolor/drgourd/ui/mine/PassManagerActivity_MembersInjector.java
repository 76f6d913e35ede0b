/*
 * Fills PassManagerActivity's userService field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException before assigning. The static injectUserService does the
 * same assignment without that check. Each injection calls Provider.get once.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.data.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassManagerActivity_MembersInjector implements MembersInjector<PassManagerActivity> {
  private final Provider<UserService> userServiceProvider;

  public PassManagerActivity_MembersInjector(Provider<UserService> userServiceProvider) {  
    // Like every assert, this is checked only when assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<PassManagerActivity> create(Provider<UserService> userServiceProvider) {
      return new PassManagerActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(PassManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserService(PassManagerActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
