/*
 * Fills the two presenter fields of a PublishArticleActivity from Dagger providers: the article
 * presenter and the ALiYun presenter. The constructor or create stores both providers. Each
 * injectMembers call takes one value from each provider and assigns them in order, and the static
 * helpers set a single field each.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishArticleActivity_MembersInjector implements MembersInjector<PublishArticleActivity> {
  private final Provider<IPublishArticleContract.IPresenter> mPresenterProvider;

  private final Provider<IALiYunContract.IPresenter> mAliPresenterProvider;

  public PublishArticleActivity_MembersInjector(Provider<IPublishArticleContract.IPresenter> mPresenterProvider, Provider<IALiYunContract.IPresenter> mAliPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAliPresenterProvider != null;
    this.mAliPresenterProvider = mAliPresenterProvider;
  }

  public static MembersInjector<PublishArticleActivity> create(Provider<IPublishArticleContract.IPresenter> mPresenterProvider, Provider<IALiYunContract.IPresenter> mAliPresenterProvider) {
    return new PublishArticleActivity_MembersInjector(mPresenterProvider, mAliPresenterProvider);
  }

  @Override
  public void injectMembers(PublishArticleActivity instance) {
    // A null target fails fast here, before either provider produces a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAliPresenter = mAliPresenterProvider.get();
  }

  /**
   * This helper has no null check, so a null instance fails on the assignment. It pulls a new
   * value from the given provider on every call.
   */
  public static void injectMPresenter(PublishArticleActivity instance, Provider<IPublishArticleContract.IPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAliPresenter(PublishArticleActivity instance, Provider<IALiYunContract.IPresenter> mAliPresenterProvider) {
    instance.mAliPresenter = mAliPresenterProvider.get();
  }
}
