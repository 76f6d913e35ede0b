/*
 * Dagger members injector for AssociatedProblemsActivity. It holds one Provider per @Inject field,
 * and injectMembers pulls a value from each provider and writes it straight into the activity's
 * package-private fields, which is why it sits in the same package. create builds an injector from
 * the four providers. The static inject methods set a single field each from a given provider.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedProblemsActivity_MembersInjector implements MembersInjector<AssociatedProblemsActivity> {
  private final Provider<IAssociatedProblemsContract.IPresenter> associatedProblemsPresenterProvider;
  private final Provider<IAnswerContract.IPresenter> answerPresenterProvider;
  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;
  private final Provider<UserService> userServiceProvider;

  public AssociatedProblemsActivity_MembersInjector(
      Provider<IAssociatedProblemsContract.IPresenter> associatedProblemsPresenterProvider,
      Provider<IAnswerContract.IPresenter> answerPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when JVM assertions are enabled; with them off, a null provider is
    // stored and fails later at get().
    assert associatedProblemsPresenterProvider != null;
    this.associatedProblemsPresenterProvider = associatedProblemsPresenterProvider;
    assert answerPresenterProvider != null;
    this.answerPresenterProvider = answerPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AssociatedProblemsActivity> create(
      Provider<IAssociatedProblemsContract.IPresenter> associatedProblemsPresenterProvider,
      Provider<IAnswerContract.IPresenter> answerPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new AssociatedProblemsActivity_MembersInjector(
        associatedProblemsPresenterProvider,
        answerPresenterProvider,
        mVideoDetailsPresenterProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(AssociatedProblemsActivity instance) {
    // Checked up front so a null activity fails with a clear message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field per injection; whether instances are shared depends on each
    // provider's scoping.
    instance.associatedProblemsPresenter = associatedProblemsPresenterProvider.get();
    instance.answerPresenter = answerPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Per-field helpers set one field without touching the others.
   */
  public static void injectAssociatedProblemsPresenter(
      AssociatedProblemsActivity instance,
      Provider<IAssociatedProblemsContract.IPresenter> associatedProblemsPresenterProvider) {
    instance.associatedProblemsPresenter = associatedProblemsPresenterProvider.get();
  }

  public static void injectAnswerPresenter(
      AssociatedProblemsActivity instance,
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    instance.answerPresenter = answerPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(
      AssociatedProblemsActivity instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectUserService(
      AssociatedProblemsActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
