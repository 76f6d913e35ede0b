/*
 * Assigns PraiseListActivity's presenter field from a Dagger Provider supplied at construction or
 * through create. injectMembers rejects a null activity; the static injectPraiseListPresenter
 * skips that check.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IPraiseListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseListActivity_MembersInjector
    implements MembersInjector<PraiseListActivity> {
  private final Provider<IPraiseListContract.IPresenter> praiseListPresenterProvider;

  public PraiseListActivity_MembersInjector(
      Provider<IPraiseListContract.IPresenter> praiseListPresenterProvider) {
    // Only enforced when JVM assertions are enabled.
    assert praiseListPresenterProvider != null;
    this.praiseListPresenterProvider = praiseListPresenterProvider;
  }

  public static MembersInjector<PraiseListActivity> create(
      Provider<IPraiseListContract.IPresenter> praiseListPresenterProvider) {
    return new PraiseListActivity_MembersInjector(praiseListPresenterProvider);
  }

  @Override
  public void injectMembers(PraiseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; the provider's scoping decides whether the presenter is
    // shared.
    instance.praiseListPresenter = praiseListPresenterProvider.get();
  }

  public static void injectPraiseListPresenter(
      PraiseListActivity instance,
      Provider<IPraiseListContract.IPresenter> praiseListPresenterProvider) {
    // With no null check, a null instance throws a NullPointerException on this write.
    instance.praiseListPresenter = praiseListPresenterProvider.get();
  }
}
