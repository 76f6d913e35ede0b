/*
 * Injects the activity's presenter field from a Dagger provider. Each injection calls get() once,
 * so the provider's scoping decides whether the instance is shared.
 */
package com.velvolor.drgourd.ui.mine;

import com.velvolor.drgourd.di.contract.IALiYunContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCertificateActivity_MembersInjector implements MembersInjector<UploadCertificateActivity> {
  private final Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider;

  public UploadCertificateActivity_MembersInjector(
      Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider) {
    // Java assert only runs when assertions are enabled, so a null provider may otherwise be
    // caught only at injection time.
    assert mAliYunPresenterProvider != null;
    this.mAliYunPresenterProvider = mAliYunPresenterProvider;
  }

  public static MembersInjector<UploadCertificateActivity> create(
      Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider) {
    return new UploadCertificateActivity_MembersInjector(mAliYunPresenterProvider);
  }

  @Override
  public void injectMembers(UploadCertificateActivity instance) {
    if (instance == null) {
      // Injecting into a null activity fails at once instead of on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAliYunPresenter = mAliYunPresenterProvider.get();
  }

  public static void injectMAliYunPresenter(
      UploadCertificateActivity instance,
      Provider<IALiYunContract.IPresenter> mAliYunPresenterProvider) {
    // Used when the field is injected on its own. It also pulls a new value from the provider on
    // every call.
    instance.mAliYunPresenter = mAliYunPresenterProvider.get();
  }
}
