/*
 * Wires four dependencies into a LiveActivity. The constructor or create stores one provider per
 * field, and injectMembers asks each provider for a value and writes it straight into the
 * activity's matching field, so those fields must be reachable from this package. The static
 * inject methods do the same for a single field, using a provider the caller passes in. The stored
 * providers are only read and never replaced, so one injector can serve many activities.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.contract.ILiveStartContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  /**
   * Held for the injector's lifetime; get() is called on it again for every activity injected.
   */
  private final Provider<ILiveStartContract.IPresenter> mLiveStartPresenterProvider;

  private final Provider<IALiYunContract.IPresenter> mAliPresenterProvider;

  private final Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider;

  private final Provider<UserService> userServiceProvider;

  public LiveActivity_MembersInjector(
      Provider<ILiveStartContract.IPresenter> mLiveStartPresenterProvider,
      Provider<IALiYunContract.IPresenter> mAliPresenterProvider,
      Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException when injectMembers calls get().
    assert mLiveStartPresenterProvider != null;
    this.mLiveStartPresenterProvider = mLiveStartPresenterProvider;
    assert mAliPresenterProvider != null;
    this.mAliPresenterProvider = mAliPresenterProvider;
    assert getLiveGetInfoPresenterProvider != null;
    this.getLiveGetInfoPresenterProvider = getLiveGetInfoPresenterProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Only forwards to the constructor, giving callers that hold the four providers a static entry
   * point.
   */
  public static MembersInjector<LiveActivity> create(
      Provider<ILiveStartContract.IPresenter> mLiveStartPresenterProvider,
      Provider<IALiYunContract.IPresenter> mAliPresenterProvider,
      Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider,
      Provider<UserService> userServiceProvider) {
    return new LiveActivity_MembersInjector(
        mLiveStartPresenterProvider,
        mAliPresenterProvider,
        getLiveGetInfoPresenterProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // Rejects null before any provider is consulted, so the error names the cause instead of
    // surfacing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if one provider's get() throws, the fields after
    // it are left as they were.
    instance.mLiveStartPresenter = mLiveStartPresenterProvider.get();
    instance.mAliPresenter = mAliPresenterProvider.get();
    instance.getLiveGetInfoPresenter = getLiveGetInfoPresenterProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Sets only the start presenter and leaves the other three fields untouched.
   */
  public static void injectMLiveStartPresenter(LiveActivity instance,
      Provider<ILiveStartContract.IPresenter> mLiveStartPresenterProvider) {
    instance.mLiveStartPresenter = mLiveStartPresenterProvider.get();
  }

  public static void injectMAliPresenter(LiveActivity instance,
      Provider<IALiYunContract.IPresenter> mAliPresenterProvider) {
    instance.mAliPresenter = mAliPresenterProvider.get();
  }

  public static void injectGetLiveGetInfoPresenter(LiveActivity instance,
      Provider<ILiveGetInfoContract.IPresenter> getLiveGetInfoPresenterProvider) {
    instance.getLiveGetInfoPresenter = getLiveGetInfoPresenterProvider.get();
  }

  public static void injectUserService(LiveActivity instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
