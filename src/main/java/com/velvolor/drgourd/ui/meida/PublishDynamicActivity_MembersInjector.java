/*
 * Dagger members injector that fills PublishDynamicActivity's mPresenter from a provider.
 * injectMembers rejects a null instance, while the static injectMPresenter does the same
 * assignment without that check. Each call asks the provider again, so the provider's scope
 * decides whether the same presenter is shared.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.IPublishDynamicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDynamicActivity_MembersInjector implements MembersInjector<PublishDynamicActivity> {
  private final Provider<IPublishDynamicContract.IPresenter> mPresenterProvider;

  public PublishDynamicActivity_MembersInjector(Provider<IPublishDynamicContract.IPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishDynamicActivity> create(
      Provider<IPublishDynamicContract.IPresenter> mPresenterProvider) {
    return new PublishDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishDynamicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PublishDynamicActivity instance, Provider<IPublishDynamicContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
