/*
 * Fills the presenter field of NoticeEnterCmnyApplyActivity from a Dagger Provider held since
 * construction. injectMembers checks the instance for null before assigning, while the static
 * injectSecondaryListPresenter assigns directly.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.ISecondaryListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeEnterCmnyApplyActivity_MembersInjector
    implements MembersInjector<NoticeEnterCmnyApplyActivity> {
  private final Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider;

  public NoticeEnterCmnyApplyActivity_MembersInjector(
      Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later on get().
    assert secondaryListPresenterProvider != null;
    this.secondaryListPresenterProvider = secondaryListPresenterProvider;
  }

  public static MembersInjector<NoticeEnterCmnyApplyActivity> create(
      Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider) {
    return new NoticeEnterCmnyApplyActivity_MembersInjector(secondaryListPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeEnterCmnyApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; whether that yields a shared or a fresh presenter depends
    // on the provider's scoping.
    instance.secondaryListPresenter = secondaryListPresenterProvider.get();
  }

  public static void injectSecondaryListPresenter(
      NoticeEnterCmnyApplyActivity instance,
      Provider<ISecondaryListContract.IPresenter> secondaryListPresenterProvider) {
    // There is no null check here, so a null instance throws a NullPointerException on the field
    // write.
    instance.secondaryListPresenter = secondaryListPresenterProvider.get();
  }
}
