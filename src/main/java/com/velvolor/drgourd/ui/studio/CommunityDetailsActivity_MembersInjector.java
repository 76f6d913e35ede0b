/*
 * Dagger MembersInjector that fills seven fields of CommunityDetailsActivity, namely six presenter
 * fields and a UserService field, from Providers it holds. create and the constructor take the
 * providers in one fixed order. injectMembers calls get on each provider at injection time, so
 * whether an instance is new or shared depends on that provider's binding. The static inject
 * methods set a single field each from a provider passed in by the caller.
 */
package com.velvolor.drgourd.ui.studio;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.ITrendListContract;
import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDetailsActivity_MembersInjector implements MembersInjector<CommunityDetailsActivity> {
  /**
   * Each provider is stored unresolved, and get is deferred until injectMembers or a static inject
   * method runs.
   */
  private final Provider<IUpdateBaseDataContract.IPresenter> updateBaseDataPresenterProvider;

  private final Provider<IALiYunContract.IPresenter> aLiYunPresenterProvider;

  private final Provider<ITrendListContract.IPresenter> trendListPresenterProvider;

  private final Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider;

  private final Provider<ITrialGetgoodsInCmnyContract.IPresenter> mTrialGetgoodsInCmnyPresenterProvider;

  public CommunityDetailsActivity_MembersInjector(
      Provider<IUpdateBaseDataContract.IPresenter> updateBaseDataPresenterProvider,
      Provider<IALiYunContract.IPresenter> aLiYunPresenterProvider,
      Provider<ITrendListContract.IPresenter> trendListPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider,
      Provider<ITrialGetgoodsInCmnyContract.IPresenter> mTrialGetgoodsInCmnyPresenterProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException on get.
    assert updateBaseDataPresenterProvider != null;
    this.updateBaseDataPresenterProvider = updateBaseDataPresenterProvider;
    assert aLiYunPresenterProvider != null;
    this.aLiYunPresenterProvider = aLiYunPresenterProvider;
    assert trendListPresenterProvider != null;
    this.trendListPresenterProvider = trendListPresenterProvider;
    assert mVideoDetailsPresenterProvider != null;
    this.mVideoDetailsPresenterProvider = mVideoDetailsPresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mCmnyTwoImagePresenterProvider != null;
    this.mCmnyTwoImagePresenterProvider = mCmnyTwoImagePresenterProvider;
    assert mTrialGetgoodsInCmnyPresenterProvider != null;
    this.mTrialGetgoodsInCmnyPresenterProvider = mTrialGetgoodsInCmnyPresenterProvider;
  }

  public static MembersInjector<CommunityDetailsActivity> create(
      Provider<IUpdateBaseDataContract.IPresenter> updateBaseDataPresenterProvider,
      Provider<IALiYunContract.IPresenter> aLiYunPresenterProvider,
      Provider<ITrendListContract.IPresenter> trendListPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider,
      Provider<ITrialGetgoodsInCmnyContract.IPresenter> mTrialGetgoodsInCmnyPresenterProvider) {
    // All seven provider types differ, so passing them in the wrong order fails to compile rather
    // than injecting the wrong object.
    return new CommunityDetailsActivity_MembersInjector(
        updateBaseDataPresenterProvider,
        aLiYunPresenterProvider,
        trendListPresenterProvider,
        mVideoDetailsPresenterProvider,
        mUserServiceProvider,
        mCmnyTwoImagePresenterProvider,
        mTrialGetgoodsInCmnyPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityDetailsActivity instance) {
    // Rejects a null target before any provider is consulted, so no get call happens for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order with one get per field. If a provider throws, the
    // earlier fields stay set and the later ones are not.
    instance.updateBaseDataPresenter = updateBaseDataPresenterProvider.get();
    instance.aLiYunPresenter = aLiYunPresenterProvider.get();
    instance.trendListPresenter = trendListPresenterProvider.get();
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mCmnyTwoImagePresenter = mCmnyTwoImagePresenterProvider.get();
    instance.mTrialGetgoodsInCmnyPresenter = mTrialGetgoodsInCmnyPresenterProvider.get();
  }

  /**
   * Sets just this field, calling get on every use, so repeated calls may assign different
   * instances depending on the binding.
   */
  public static void injectUpdateBaseDataPresenter(CommunityDetailsActivity instance,
      Provider<IUpdateBaseDataContract.IPresenter> updateBaseDataPresenterProvider) {
    instance.updateBaseDataPresenter = updateBaseDataPresenterProvider.get();
  }

  public static void injectALiYunPresenter(CommunityDetailsActivity instance,
      Provider<IALiYunContract.IPresenter> aLiYunPresenterProvider) {
    instance.aLiYunPresenter = aLiYunPresenterProvider.get();
  }

  public static void injectTrendListPresenter(CommunityDetailsActivity instance,
      Provider<ITrendListContract.IPresenter> trendListPresenterProvider) {
    instance.trendListPresenter = trendListPresenterProvider.get();
  }

  public static void injectMVideoDetailsPresenter(CommunityDetailsActivity instance,
      Provider<IVideoDetailsContract.IPresenter> mVideoDetailsPresenterProvider) {
    instance.mVideoDetailsPresenter = mVideoDetailsPresenterProvider.get();
  }

  public static void injectMUserService(CommunityDetailsActivity instance,
      Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMCmnyTwoImagePresenter(CommunityDetailsActivity instance,
      Provider<ICmnyTwoImageContract.IPresenter> mCmnyTwoImagePresenterProvider) {
    instance.mCmnyTwoImagePresenter = mCmnyTwoImagePresenterProvider.get();
  }

  public static void injectMTrialGetgoodsInCmnyPresenter(CommunityDetailsActivity instance,
      Provider<ITrialGetgoodsInCmnyContract.IPresenter> mTrialGetgoodsInCmnyPresenterProvider) {
    instance.mTrialGetgoodsInCmnyPresenter = mTrialGetgoodsInCmnyPresenterProvider.get();
  }
}
