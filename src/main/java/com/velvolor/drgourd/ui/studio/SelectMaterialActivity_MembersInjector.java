/*
 * Assigns SelectMaterialActivity's answerPresenter field from a Provider: injectMembers rejects a
 * null activity before assigning, create wraps a provider in a new injector, and
 * injectAnswerPresenter assigns the field directly.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.di.contract.IAnswerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMaterialActivity_MembersInjector implements MembersInjector<SelectMaterialActivity> {
  private final Provider<IAnswerContract.IPresenter> answerPresenterProvider;

  public SelectMaterialActivity_MembersInjector(
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {  

    // Checked only when assertions are enabled at runtime.
    assert answerPresenterProvider != null;
    this.answerPresenterProvider = answerPresenterProvider;
  }

  public static MembersInjector<SelectMaterialActivity> create(
      Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    return new SelectMaterialActivity_MembersInjector(answerPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMaterialActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; the provider's binding decides whether the presenter is new
    // or shared.
    instance.answerPresenter = answerPresenterProvider.get();
  }

  public static void injectAnswerPresenter(
      SelectMaterialActivity instance, Provider<IAnswerContract.IPresenter> answerPresenterProvider) {
    // Unlike injectMembers, there is no null check on instance here.
    instance.answerPresenter = answerPresenterProvider.get();
  }
}
