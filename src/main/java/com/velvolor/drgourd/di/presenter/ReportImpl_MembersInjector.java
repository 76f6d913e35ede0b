/*
 * Fills ReportImpl's two injected fields from two Providers. injectMembers rejects a null instance
 * with a NullPointerException, then sets the repository first and the view second. The static
 * inject methods each set a single field for callers that inject fields one at a time.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IReportContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportImpl_MembersInjector implements MembersInjector<ReportImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IReportContract.IView> mViewProvider;

  public ReportImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IReportContract.IView> mViewProvider) {
    // These asserts run only with assertions enabled, so without them a null provider shows up as
    // a NullPointerException at the first injection instead.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ReportImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IReportContract.IView> mViewProvider) {
    return new ReportImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ReportImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so each instance receives whatever the provider
    // returns at that moment; nothing is cached in this class.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      ReportImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      ReportImpl instance, Provider<IReportContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
