/*
 * Fills the userRepository and mView fields of a GiftRankingListImpl from two Providers. The
 * fields are package-private, which lets this class assign them directly. injectMembers
 * null-checks the target and then sets both fields, repository first. The static methods each set
 * one field from a Provider passed per call. Each assignment calls Provider.get() anew.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGiftRankingListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftRankingListImpl_MembersInjector
    implements MembersInjector<GiftRankingListImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IGiftRankingListContract.IView> mViewProvider;

  public GiftRankingListImpl_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IGiftRankingListContract.IView> mViewProvider) {
    // Effective only with assertions enabled; a null Provider otherwise fails at its first get().
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<GiftRankingListImpl> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IGiftRankingListContract.IView> mViewProvider) {
    return new GiftRankingListImpl_MembersInjector(userRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(GiftRankingListImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * No null check on instance; a null target throws on the field write.
   */
  public static void injectUserRepository(
      GiftRankingListImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMView(
      GiftRankingListImpl instance, Provider<IGiftRankingListContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
