/*
 * Fills the eight injectable fields of a VideoDetailActivity (one user service and seven presenter
 * interfaces) from providers handed in when the injector is built. The constructor or create
 * stores one provider per field. injectMembers then calls each provider's get once and writes the
 * result straight into the matching field of the given activity, in declaration order. The static
 * inject methods set a single field from a provider the caller passes in, without touching any
 * stored provider. The injector holds only its final provider references, so one instance can
 * serve many activities.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.IToolOperationContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  /**
   * Source for the activity's user service field; each of the seven provider fields below feeds
   * the one presenter field of the same contract type.
   */
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<IGetVideoListContract.IPresenter> getVideoListPresenterProvider;

  private final Provider<IVideoDetailsContract.IPresenter> getVideoDetailsPresenterProvider;

  private final Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider;

  private final Provider<IWorkDynamicDetailsContract.IPresenter>
      mWorkDynamicDetailsPresenterProvider;

  private final Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider;

  private final Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider;

  private final Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider;

  /**
   * The asserts reject a null provider only when Java assertions are enabled at run time.
   * Otherwise a null provider is stored and fails later with a NullPointerException when
   * injectMembers calls get on it.
   */
  public VideoDetailActivity_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<IGetVideoListContract.IPresenter> getVideoListPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> getVideoDetailsPresenterProvider,
      Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider,
      Provider<IWorkDynamicDetailsContract.IPresenter> mWorkDynamicDetailsPresenterProvider,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider,
      Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert getVideoListPresenterProvider != null;
    this.getVideoListPresenterProvider = getVideoListPresenterProvider;
    assert getVideoDetailsPresenterProvider != null;
    this.getVideoDetailsPresenterProvider = getVideoDetailsPresenterProvider;
    assert mToolOperationPresenterProvider != null;
    this.mToolOperationPresenterProvider = mToolOperationPresenterProvider;
    assert mWorkDynamicDetailsPresenterProvider != null;
    this.mWorkDynamicDetailsPresenterProvider = mWorkDynamicDetailsPresenterProvider;
    assert mLiveWatchPresenterProvider != null;
    this.mLiveWatchPresenterProvider = mLiveWatchPresenterProvider;
    assert mCommentDelPresenterProvider != null;
    this.mCommentDelPresenterProvider = mCommentDelPresenterProvider;
    assert iTrialListPresenterProvider != null;
    this.iTrialListPresenterProvider = iTrialListPresenterProvider;
  }

  /**
   * Static factory that forwards its eight providers unchanged to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<VideoDetailActivity> create(
      Provider<UserService> mUserServiceProvider,
      Provider<IGetVideoListContract.IPresenter> getVideoListPresenterProvider,
      Provider<IVideoDetailsContract.IPresenter> getVideoDetailsPresenterProvider,
      Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider,
      Provider<IWorkDynamicDetailsContract.IPresenter> mWorkDynamicDetailsPresenterProvider,
      Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider,
      Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    return new VideoDetailActivity_MembersInjector(
        mUserServiceProvider,
        getVideoListPresenterProvider,
        getVideoDetailsPresenterProvider,
        mToolOperationPresenterProvider,
        mWorkDynamicDetailsPresenterProvider,
        mLiveWatchPresenterProvider,
        mCommentDelPresenterProvider,
        iTrialListPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // A null activity is rejected with an explicit message before any provider is asked for a
    // value, so no provider's get runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment asks its provider for a value at injection time, not at construction time,
    // so the activity holds whatever the provider returns now. If one get throws, the fields
    // before it stay set and the ones after it stay untouched.
    instance.mUserService = mUserServiceProvider.get();
    instance.getVideoListPresenter = getVideoListPresenterProvider.get();
    instance.getVideoDetailsPresenter = getVideoDetailsPresenterProvider.get();
    instance.mToolOperationPresenter = mToolOperationPresenterProvider.get();
    instance.mWorkDynamicDetailsPresenter = mWorkDynamicDetailsPresenterProvider.get();
    instance.mLiveWatchPresenter = mLiveWatchPresenterProvider.get();
    instance.mCommentDelPresenter = mCommentDelPresenterProvider.get();
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
  }

  /**
   * These static helpers set one field each and skip the null check. For a null instance, Java
   * still evaluates the provider's get first and only then throws a NullPointerException on the
   * field write.
   */
  public static void injectMUserService(
      VideoDetailActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * As in the helper above, the value comes from the provider passed here, so a caller can inject
   * a different presenter than the one this injector stores.
   */
  public static void injectGetVideoListPresenter(
      VideoDetailActivity instance, Provider<IGetVideoListContract.IPresenter> getVideoListPresenterProvider) {
    instance.getVideoListPresenter = getVideoListPresenterProvider.get();
  }

  public static void injectGetVideoDetailsPresenter(
      VideoDetailActivity instance, Provider<IVideoDetailsContract.IPresenter> getVideoDetailsPresenterProvider) {
    instance.getVideoDetailsPresenter = getVideoDetailsPresenterProvider.get();
  }

  public static void injectMToolOperationPresenter(
      VideoDetailActivity instance, Provider<IToolOperationContract.IPresenter> mToolOperationPresenterProvider) {
    instance.mToolOperationPresenter = mToolOperationPresenterProvider.get();
  }

  public static void injectMWorkDynamicDetailsPresenter(
      VideoDetailActivity instance, Provider<IWorkDynamicDetailsContract.IPresenter> mWorkDynamicDetailsPresenterProvider) {
    instance.mWorkDynamicDetailsPresenter = mWorkDynamicDetailsPresenterProvider.get();
  }

  public static void injectMLiveWatchPresenter(
      VideoDetailActivity instance, Provider<ILiveWatchContract.IPresenter> mLiveWatchPresenterProvider) {
    instance.mLiveWatchPresenter = mLiveWatchPresenterProvider.get();
  }

  public static void injectMCommentDelPresenter(
      VideoDetailActivity instance, Provider<ICommentDelContract.IPresenter> mCommentDelPresenterProvider) {
    instance.mCommentDelPresenter = mCommentDelPresenterProvider.get();
  }

  public static void injectITrialListPresenter(
      VideoDetailActivity instance, Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
  }
}
