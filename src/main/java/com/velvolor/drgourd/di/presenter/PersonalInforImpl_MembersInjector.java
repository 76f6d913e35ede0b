/*
 * Copies a UserRepository and a personal-information view from their providers into the
 * package-private fields of a PersonalInforImpl. injectMembers sets both fields, repository first.
 * The two static helpers each set one field from a provider passed in per call. Every assignment
 * calls the provider's get() again, so whether instances are shared depends on how each provider
 * is scoped.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPersonalInforContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInforImpl_MembersInjector
    implements MembersInjector<PersonalInforImpl> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<IPersonalInforContract.IView> mViewProvider;

  public PersonalInforImpl_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPersonalInforContract.IView> mViewProvider) {
    // Java asserts, evaluated only when the JVM runs with assertions enabled.
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PersonalInforImpl> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<IPersonalInforContract.IView> mViewProvider) {
    return new PersonalInforImpl_MembersInjector(mUserRepositoryProvider, mViewProvider);
  }

  @Override
  public void injectMembers(PersonalInforImpl instance) {
    // Reports a missing target with an explicit message at injection time instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectMUserRepository(
      PersonalInforImpl instance, Provider<UserRepository> mUserRepositoryProvider) {
    // There is no null check on instance here; a null instance throws NullPointerException on the
    // assignment.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMView(
      PersonalInforImpl instance, Provider<IPersonalInforContract.IView> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
