/*
 * Fills eight dependencies of LiveRoomActivity: seven contract presenters and a UserService. The
 * constructor or create stores one provider per field. injectMembers then calls get() on each
 * provider and writes the result into the activity field of the same name, so those fields must be
 * reachable from this package. The static inject methods set one field at a time from providers
 * the caller supplies, without touching the other fields.
 */
package com.velvolor.drgourd.ui.meida;

import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.IRechargeContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  /**
   * The ILiveStopContract presenter goes into the activity's iPresenter field, so that field's
   * name does not show its contract type.
   */
  private final Provider<ILiveStopContract.IPresenter> iPresenterProvider;

  private final Provider<IGetDoctorInfoByMobileNumberContract.IPresenter> iGetDoctorInfoByMobileNumberPresenterProvider;

  private final Provider<ILiveGetInfoContract.IPresenter> iLiveGetInfoPresenterProvider;

  private final Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider;

  private final Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider;

  private final Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider;

  private final Provider<IRechargeContract.IPresenter> iRechargePresenterProvider;

  /**
   * Supplies mUserService, the one dependency that is not a presenter; injectMembers assigns it
   * last.
   */
  private final Provider<UserService> mUserServiceProvider;

  public LiveRoomActivity_MembersInjector(
      Provider<ILiveStopContract.IPresenter> iPresenterProvider,
      Provider<IGetDoctorInfoByMobileNumberContract.IPresenter> iGetDoctorInfoByMobileNumberPresenterProvider,
      Provider<ILiveGetInfoContract.IPresenter> iLiveGetInfoPresenterProvider,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider,
      Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider,
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IRechargeContract.IPresenter> iRechargePresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider is kept and
    // surfaces as a NullPointerException on the first injectMembers call.
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
    assert iGetDoctorInfoByMobileNumberPresenterProvider != null;
    this.iGetDoctorInfoByMobileNumberPresenterProvider = iGetDoctorInfoByMobileNumberPresenterProvider;
    assert iLiveGetInfoPresenterProvider != null;
    this.iLiveGetInfoPresenterProvider = iLiveGetInfoPresenterProvider;
    assert iTrialListPresenterProvider != null;
    this.iTrialListPresenterProvider = iTrialListPresenterProvider;
    assert iHealthyRecordDetailPresenterProvider != null;
    this.iHealthyRecordDetailPresenterProvider = iHealthyRecordDetailPresenterProvider;
    assert iDoctor4BalancePresenterProvider != null;
    this.iDoctor4BalancePresenterProvider = iDoctor4BalancePresenterProvider;
    assert iRechargePresenterProvider != null;
    this.iRechargePresenterProvider = iRechargePresenterProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * The presenter providers all have distinct types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong presenter.
   */
  public static MembersInjector<LiveRoomActivity> create(
      Provider<ILiveStopContract.IPresenter> iPresenterProvider,
      Provider<IGetDoctorInfoByMobileNumberContract.IPresenter> iGetDoctorInfoByMobileNumberPresenterProvider,
      Provider<ILiveGetInfoContract.IPresenter> iLiveGetInfoPresenterProvider,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider,
      Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider,
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider,
      Provider<IRechargeContract.IPresenter> iRechargePresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new LiveRoomActivity_MembersInjector(
        iPresenterProvider,
        iGetDoctorInfoByMobileNumberPresenterProvider,
        iLiveGetInfoPresenterProvider,
        iTrialListPresenterProvider,
        iHealthyRecordDetailPresenterProvider,
        iDoctor4BalancePresenterProvider,
        iRechargePresenterProvider,
        mUserServiceProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // A null activity is rejected before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in declaration order; an exception from one provider leaves every later field as it
    // was.
    instance.iPresenter = iPresenterProvider.get();
    instance.iGetDoctorInfoByMobileNumberPresenter = iGetDoctorInfoByMobileNumberPresenterProvider.get();
    instance.iLiveGetInfoPresenter = iLiveGetInfoPresenterProvider.get();
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
    instance.iHealthyRecordDetailPresenter = iHealthyRecordDetailPresenterProvider.get();
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
    instance.iRechargePresenter = iRechargePresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Single-field variant: the other seven fields keep whatever they held.
   */
  public static void injectIPresenter(LiveRoomActivity instance,
      Provider<ILiveStopContract.IPresenter> iPresenterProvider) {
    instance.iPresenter = iPresenterProvider.get();
  }

  /**
   * Like the other static helpers, this calls get() once and does not check instance, so a null
   * activity throws a NullPointerException at the assignment.
   */
  public static void injectIGetDoctorInfoByMobileNumberPresenter(LiveRoomActivity instance,
      Provider<IGetDoctorInfoByMobileNumberContract.IPresenter> iGetDoctorInfoByMobileNumberPresenterProvider) {
    instance.iGetDoctorInfoByMobileNumberPresenter = iGetDoctorInfoByMobileNumberPresenterProvider.get();
  }

  public static void injectILiveGetInfoPresenter(LiveRoomActivity instance,
      Provider<ILiveGetInfoContract.IPresenter> iLiveGetInfoPresenterProvider) {
    instance.iLiveGetInfoPresenter = iLiveGetInfoPresenterProvider.get();
  }

  public static void injectITrialListPresenter(LiveRoomActivity instance,
      Provider<ITrialListContract.IPresenter> iTrialListPresenterProvider) {
    instance.iTrialListPresenter = iTrialListPresenterProvider.get();
  }

  public static void injectIHealthyRecordDetailPresenter(LiveRoomActivity instance,
      Provider<IHealthyRecordDetailContract.IPresenter> iHealthyRecordDetailPresenterProvider) {
    instance.iHealthyRecordDetailPresenter = iHealthyRecordDetailPresenterProvider.get();
  }

  public static void injectIDoctor4BalancePresenter(LiveRoomActivity instance,
      Provider<IDoctor4BalanceContract.IPresenter> iDoctor4BalancePresenterProvider) {
    instance.iDoctor4BalancePresenter = iDoctor4BalancePresenterProvider.get();
  }

  public static void injectIRechargePresenter(LiveRoomActivity instance,
      Provider<IRechargeContract.IPresenter> iRechargePresenterProvider) {
    instance.iRechargePresenter = iRechargePresenterProvider.get();
  }
}
