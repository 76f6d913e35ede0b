package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.contract.IBeansToCoinContract;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IConsultationDataContract;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddConsultationServicePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddConsultationServiceViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToCoinPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToCoinViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToSalaryViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationDataPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationDataViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServiceDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServiceDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServicePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServiceViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctor4BalancePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctor4BalanceViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordDetailPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordDetailViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordVideoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordVideoViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderStatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderStateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePatientsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePatientsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePhoneUpdatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePhoneUpdateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListInfoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListInfoViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideRechargePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideRechargeViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialChooseCmnyPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialChooseCmnyViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialFeedbackListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialFeedbackListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGoodPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGoodViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialWinnerListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialWinnerListViewFactory;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl_Factory;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl_Factory;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl_Factory;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl_Factory;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl_Factory;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl_Factory;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl_Factory;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl_Factory;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.OrderListImpl;
import com.velvolor.drgourd.di.presenter.OrderListImpl_Factory;
import com.velvolor.drgourd.di.presenter.OrderListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.OrderStateImpl;
import com.velvolor.drgourd.di.presenter.OrderStateImpl_Factory;
import com.velvolor.drgourd.di.presenter.OrderStateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PatientsImpl;
import com.velvolor.drgourd.di.presenter.PatientsImpl_Factory;
import com.velvolor.drgourd.di.presenter.PatientsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl_Factory;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl_Factory;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.RechargeImpl_Factory;
import com.velvolor.drgourd.di.presenter.RechargeImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl_MembersInjector;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.BankCardActivity;
import com.velvolor.drgourd.ui.mine.BankCardActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.BeanConvertActivity;
import com.velvolor.drgourd.ui.mine.BeanConvertActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.InvestMoneyActivity;
import com.velvolor.drgourd.ui.mine.InvestMoneyActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.OrderListActivity;
import com.velvolor.drgourd.ui.mine.OrderListActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.AVChatActivity;
import com.velvolor.drgourd.ui.studio.AVChatActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.AddConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.AddConsultationServiceActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ArticleDetailWinActivity;
import com.velvolor.drgourd.ui.studio.ArticleDetailWinActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityQuestionDetailActivity;
import com.velvolor.drgourd.ui.studio.CommunityQuestionDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ConsultationDataActivity;
import com.velvolor.drgourd.ui.studio.ConsultationDataActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.ConsultationServiceActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyRecordActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyRecordDetailActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyRecordVideoActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordVideoActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HistoryConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.HistoryConsultationServiceActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialListActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialReportActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component that keeps one provider or members injector per screen and per presenter
 * implementation. Presenter and view providers are wrapped in DoubleCheck, so each yields a single
 * instance for the life of one component object.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by every Impl members injector in this component. Each presenter implementation reaches
   * the repository through this one provider.
   */
  private Provider<UserRepository> USER_REPOSITORYProvider;

  private MembersInjector<ConsultationServiceImpl> consultationServiceImplMembersInjector;

  /**
   * Unscoped factory over consultationServiceImplMembersInjector. It is reused only through the
   * cached presenter provider.
   */
  private Provider<ConsultationServiceImpl> consultationServiceImplProvider;

  private MembersInjector<HealthyRecordVideoImpl> healthyRecordVideoImplMembersInjector;

  private Provider<HealthyRecordVideoImpl> healthyRecordVideoImplProvider;

  private MembersInjector<AVChatActivity> aVChatActivityMembersInjector;

  private MembersInjector<CommunityQuestionDetailActivity> communityQuestionDetailActivityMembersInjector;

  private MembersInjector<HealthyRecordDetailImpl> healthyRecordDetailImplMembersInjector;

  private Provider<HealthyRecordDetailImpl> healthyRecordDetailImplProvider;

  private MembersInjector<LiveRoomActivity> liveRoomActivityMembersInjector;

  private MembersInjector<GetDoctorInfoByMobileNumberImpl>
      getDoctorInfoByMobileNumberImplMembersInjector;

  private Provider<GetDoctorInfoByMobileNumberImpl> getDoctorInfoByMobileNumberImplProvider;

  private MembersInjector<NoticeDetailsActivity> noticeDetailsActivityMembersInjector;

  /**
   * Passed to both VideoDetailWinActivity and ArticleDetailWinActivity. Both therefore use
   * whatever this provider supplies.
   */
  private Provider<IAnswerContract.IPresenter> provideAnswerPresenterProvider;

  private MembersInjector<ArticleDetailWinActivity> articleDetailWinActivityMembersInjector;

  private MembersInjector<ArticleDetailActivity> articleDetailActivityMembersInjector;

  private MembersInjector<NoticeDetailsMineActivity> noticeDetailsMineActivityMembersInjector;

  private MembersInjector<PhoneUpdateActivity> phoneUpdateActivityMembersInjector;

  private MembersInjector<PhoneUpdateImpl> phoneUpdateImplMembersInjector;

  private Provider<PhoneUpdateImpl> phoneUpdateImplProvider;

  private MembersInjector<AddConsultationServiceImpl> addConsultationServiceImplMembersInjector;

  private MembersInjector<AddConsultationServiceActivity> addConsultationServiceActivityMembersInjector;

  private Provider<AddConsultationServiceImpl> addConsultationServiceImplProvider;

  /**
   * Cached presenter for adding a consultation service package.
   */
  private Provider<IAddConsultationServiceContract.IPresenter>
      provideAddConsultationServicePresenterProvider;

  /**
   * Cached view given to AddConsultationServiceImpl through its injector.
   */
  private Provider<IAddConsultationServiceContract.IView> provideAddConsultationServiceViewProvider;

  private MembersInjector<ConsultationServiceActivity> consultationServiceActivityMembersInjector;

  private MembersInjector<ConsultationServiceDetailsImpl> consultationServiceDetailsImplMembersInjector;

  private Provider<ConsultationServiceDetailsImpl> consultationServiceDetailsImplProvider;

  private MembersInjector<ConsultationServiceDetailsActivity> consultationServiceDetailsActivityMembersInjector;

  private MembersInjector<HistoryConsultationServiceActivity> historyConsultationServiceActivityMembersInjector;

  private MembersInjector<ConsultationDataActivity> consultationDataActivityMembersInjector;

  private MembersInjector<ConsultationDataImpl> consultationDataImplMembersInjector;

  private Provider<ConsultationDataImpl> consultationDataImplProvider;

  /**
   * Cached view, read when consultationDataImplMembersInjector is built.
   */
  private Provider<IConsultationDataContract.IView> provideConsultationDataViewProvider;

  private MembersInjector<HealthyRecordDetailActivity> healthyRecordDetailActivityMembersInjector;

  private MembersInjector<HealthyRecordVideoActivity> healthyRecordVideoActivityMembersInjector;

  private MembersInjector<OrderStateImpl> orderStateImplMembersInjector;

  private Provider<OrderStateImpl> orderStateImplProvider;

  private MembersInjector<OrderListImpl> orderListImplMembersInjector;

  private Provider<OrderListImpl> orderListImplProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  /**
   * Cached view for the beans-to-salary feature, created at the end of initialize4.
   */
  private Provider<IBeansToSalaryContract.IView> provideBeansToSalaryViewProvider;

  private MembersInjector<BeansToCoinImpl> beansToCoinImplMembersInjector;

  private Provider<BeansToCoinImpl> beansToCoinImplProvider;

  /**
   * Cached presenter handed to BeanConvertActivity.
   */
  private Provider<IBeansToCoinContract.IPresenter> provideBeansToCoinPresenterProvider;

  private MembersInjector<BankCardActivity> bankCardActivityMembersInjector;

  /**
   * Cached view, assigned before the BeansToCoin impl injector that reads it.
   */
  private Provider<IBeansToCoinContract.IView> provideBeansToCoinViewProvider;

  private MembersInjector<BeanConvertActivity> beanConvertActivityMembersInjector;

  private MembersInjector<InvestMoneyActivity> investMoneyActivityMembersInjector;

  private MembersInjector<Doctor4BalanceImpl> doctor4BalanceImplMembersInjector;

  /**
   * Built from doctor4BalanceImplMembersInjector, which must be assigned first.
   */
  private Provider<Doctor4BalanceImpl> doctor4BalanceImplProvider;

  private MembersInjector<HealthyRecordActivity> healthyRecordActivityMembersInjector;

  private MembersInjector<PatientsImpl> patientsImplMembersInjector;

  /**
   * Built from patientsImplMembersInjector, which must be assigned first.
   */
  private Provider<PatientsImpl> patientsImplProvider;

  /**
   * Builds the providers and members injectors for each screen. Statement order matters: each
   * create() call receives the current value of its fields. A provider or injector that is
   * assigned later is never seen by anything created earlier, and that object keeps null.
   */
  private void initialize4(final Builder builder) {

    // Reads getDoctorInfoByMobileNumberImplMembersInjector as it is right now. That field must be
    // assigned before this line runs, or the factory holds a null injector.
    this.getDoctorInfoByMobileNumberImplProvider =
        GetDoctorInfoByMobileNumberImpl_Factory.create(
            getDoctorInfoByMobileNumberImplMembersInjector);

    // Caches the module's presenter for this component. Only the first get() asks
    // getDoctorInfoByMobileNumberImplProvider for an impl.
    this.provideGetDoctorInfoByMobileNumberPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory.create(
                builder.gourdModule, getDoctorInfoByMobileNumberImplProvider));

    // DoubleCheck caches the first result, so the module's view method runs at most once for this
    // component. The impl injector below always receives that same view instance.
    this.provideHealthyRecordDetailViewProvider = DoubleCheck.provider(GourdModule_ProvideHealthyRecordDetailViewFactory.create(builder.gourdModule));

    this.healthyRecordDetailImplMembersInjector = HealthyRecordDetailImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideHealthyRecordDetailViewProvider);


    // This factory captures healthyRecordDetailImplMembersInjector, so the injector must be built
    // first, as it is above. Each Impl feature block repeats the same order: view, impl injector,
    // impl factory, presenter, then the activity injectors that use the presenter.
    this.healthyRecordDetailImplProvider =
        HealthyRecordDetailImpl_Factory.create(healthyRecordDetailImplMembersInjector);

    //IPresenter壳子
    this.provideHealthyRecordDetailPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHealthyRecordDetailPresenterFactory.create(
                builder.gourdModule, healthyRecordDetailImplProvider));

    this.provideDoctor4BalanceViewProvider = DoubleCheck.provider(GourdModule_ProvideDoctor4BalanceViewFactory.create(builder.gourdModule));
    // Every impl injector takes the shared USER_REPOSITORYProvider plus the view provider for its
    // own feature. The view provider must be assigned on the line before.
    this.doctor4BalanceImplMembersInjector = Doctor4BalanceImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideDoctor4BalanceViewProvider);
    // Not cached. Caching for this feature comes from the DoubleCheck presenter provider built on
    // top of it.
    this.doctor4BalanceImplProvider =
        Doctor4BalanceImpl_Factory.create(doctor4BalanceImplMembersInjector);
    // Wrapped in DoubleCheck, so only the first get() calls the module with a fresh
    // Doctor4BalanceImpl. Every later get() returns that same presenter.
    this.provideDoctor4BalancePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideDoctor4BalancePresenterFactory.create(
                builder.gourdModule, doctor4BalanceImplProvider));

    this.provideRechargeViewProvider = DoubleCheck.provider(GourdModule_ProvideRechargeViewFactory.create(builder.gourdModule));
    this.rechargeImplMembersInjector = RechargeImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideRechargeViewProvider);
    this.rechargeImplProvider =
        RechargeImpl_Factory.create(rechargeImplMembersInjector);
    // Presenter provider shared by LiveRoomActivity and InvestMoneyActivity. Only its first get()
    // creates a RechargeImpl.
    this.provideRechargePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideRechargePresenterFactory.create(
                builder.gourdModule, rechargeImplProvider));

    // Every presenter provider passed here must be non-null at this point. The
    // HealthyRecordDetail, Doctor4Balance and Recharge providers are built just above for that
    // reason. If a block that creates one of them moves below this line, LiveRoomActivity receives
    // null for it.
    this.liveRoomActivityMembersInjector = LiveRoomActivity_MembersInjector.create(
        provideLiveStopPresenterProvider,
        provideGetDoctorInfoByMobileNumberPresenterProvider,
        provideLiveGetInfoPresenterProvider,
        provideTrialListPresenterProvider,
        provideHealthyRecordDetailPresenterProvider,
        provideDoctor4BalancePresenterProvider,
        provideRechargePresenterProvider,
        userServiceProvider);


    ////////////////住院患者//////////////////////
    this.providePatientsViewProvider = DoubleCheck.provider(GourdModule_ProvidePatientsViewFactory.create(builder.gourdModule));
    // Injector for PatientsImpl. It receives the repository and the cached patients view, the same
    // view instance on every injection.
    this.patientsImplMembersInjector = PatientsImpl_MembersInjector
        .create(USER_REPOSITORYProvider,providePatientsViewProvider);
    this.patientsImplProvider =
        PatientsImpl_Factory.create(patientsImplMembersInjector);
    this.providePatientsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePatientsPresenterFactory.create(
                builder.gourdModule, patientsImplProvider));

    // Patients presenter is built just above. This is its only consumer in this method.
    this.healthyRecordActivityMembersInjector = HealthyRecordActivity_MembersInjector
        .create(providePatientsPresenterProvider);

    this.videoDetailWinActivityMembersInjector = VideoDetailWinActivity_MembersInjector
        .create(provideAnswerPresenterProvider);

    this.articleDetailWinActivityMembersInjector = ArticleDetailWinActivity_MembersInjector
        .create(provideAnswerPresenterProvider);

    this.articleDetailActivityMembersInjector = ArticleDetailActivity_MembersInjector.create(
        userServiceProvider,provideToolOperationPresenterProvider,provideTrialListPresenterProvider);

    this.noticeDetailsActivityMembersInjector = NoticeDetailsActivity_MembersInjector
        .create(provideInvitePatientPresenterProvider,userServiceProvider);

    this.noticeDetailsMineActivityMembersInjector = NoticeDetailsMineActivity_MembersInjector
        .create(provideInvitePatientPresenterProvider,userServiceProvider);

    ///////////////修改手机号//////////////////
    this.providePhoneUpdateViewProvider = DoubleCheck.provider(GourdModule_ProvidePhoneUpdateViewFactory.create(builder.gourdModule));
    this.phoneUpdateImplMembersInjector = PhoneUpdateImpl_MembersInjector
        .create(USER_REPOSITORYProvider,providePhoneUpdateViewProvider);
    this.phoneUpdateImplProvider =
        PhoneUpdateImpl_Factory.create(phoneUpdateImplMembersInjector);
    this.providePhoneUpdatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePhoneUpdatePresenterFactory.create(
                builder.gourdModule, phoneUpdateImplProvider));
    // Needs the PhoneUpdate presenter from the lines above, so this statement must stay after
    // them.
    this.phoneUpdateActivityMembersInjector = PhoneUpdateActivity_MembersInjector
        .create(provideSendCodePresenterProvider,providePhoneUpdatePresenterProvider,userServiceProvider);



    //////////////添加会诊服务套餐///////////////////
    this.provideAddConsultationServiceViewProvider = DoubleCheck.provider(GourdModule_ProvideAddConsultationServiceViewFactory.create(builder.gourdModule));
    this.addConsultationServiceImplMembersInjector = AddConsultationServiceImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideAddConsultationServiceViewProvider);
    this.addConsultationServiceImplProvider =
        AddConsultationServiceImpl_Factory.create(addConsultationServiceImplMembersInjector);
    this.provideAddConsultationServicePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAddConsultationServicePresenterFactory.create(
                builder.gourdModule, addConsultationServiceImplProvider));
    // AddConsultationService presenter is cached, so repeated injections of this activity within
    // one component share one presenter.
    this.addConsultationServiceActivityMembersInjector = AddConsultationServiceActivity_MembersInjector
        .create(provideAddConsultationServicePresenterProvider,userServiceProvider);

    ///////////////我的套餐/////////////////
    this.provideConsultationServiceViewProvider = DoubleCheck.provider(GourdModule_ProvideConsultationServiceViewFactory.create(builder.gourdModule));
    this.consultationServiceImplMembersInjector = ConsultationServiceImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideConsultationServiceViewProvider);
    this.consultationServiceImplProvider =
        ConsultationServiceImpl_Factory.create(consultationServiceImplMembersInjector);
    this.provideConsultationServicePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideConsultationServicePresenterFactory.create(
                builder.gourdModule, consultationServiceImplProvider));
    // ConsultationService presenter, also handed to HistoryConsultationServiceActivity below.
    this.consultationServiceActivityMembersInjector = ConsultationServiceActivity_MembersInjector
        .create(provideConsultationServicePresenterProvider);

    ////////////套餐详情/////////////
    this.provideConsultationServiceDetailsViewProvider = DoubleCheck.provider(GourdModule_ProvideConsultationServiceDetailsViewFactory.create(builder.gourdModule));
    this.consultationServiceDetailsImplMembersInjector = ConsultationServiceDetailsImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideConsultationServiceDetailsViewProvider);
    this.consultationServiceDetailsImplProvider =
        ConsultationServiceDetailsImpl_Factory.create(consultationServiceDetailsImplMembersInjector);
    this.provideConsultationServiceDetailsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideConsultationServiceDetailsPresenterFactory.create(
                builder.gourdModule, consultationServiceDetailsImplProvider));
    // ConsultationServiceDetails presenter is assigned just above, and this is its only consumer
    // here.
    this.consultationServiceDetailsActivityMembersInjector = ConsultationServiceDetailsActivity_MembersInjector
        .create(provideConsultationServiceDetailsPresenterProvider,userServiceProvider);

    // History screen reuses the ConsultationService presenter built for
    // ConsultationServiceActivity, so both screens share one instance.
    this.historyConsultationServiceActivityMembersInjector = HistoryConsultationServiceActivity_MembersInjector
        .create(provideConsultationServicePresenterProvider);

    ////////////会诊资料/////////////
    this.provideConsultationDataViewProvider = DoubleCheck.provider(GourdModule_ProvideConsultationDataViewFactory.create(builder.gourdModule));
    this.consultationDataImplMembersInjector = ConsultationDataImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideConsultationDataViewProvider);
    this.consultationDataImplProvider =
        ConsultationDataImpl_Factory.create(consultationDataImplMembersInjector);
    this.provideConsultationDataPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideConsultationDataPresenterFactory.create(
                builder.gourdModule, consultationDataImplProvider));
    // ConsultationData presenter is assigned just above.
    this.consultationDataActivityMembersInjector = ConsultationDataActivity_MembersInjector
        .create(provideConsultationDataPresenterProvider);


    // Reuses the cached HealthyRecordDetail presenter that was already handed to LiveRoomActivity.
    // Both screens get the same presenter object for the life of this component.
    this.healthyRecordDetailActivityMembersInjector = HealthyRecordDetailActivity_MembersInjector
        .create(provideHealthyRecordDetailPresenterProvider);

    ///////////////视频接口/////////////////////
    this.provideHealthyRecordVideoViewProvider = DoubleCheck.provider(GourdModule_ProvideHealthyRecordVideoViewFactory.create(builder.gourdModule));
    this.healthyRecordVideoImplMembersInjector = HealthyRecordVideoImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideHealthyRecordVideoViewProvider);
    this.healthyRecordVideoImplProvider =
        HealthyRecordVideoImpl_Factory.create(healthyRecordVideoImplMembersInjector);
    this.provideHealthyRecordVideoPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHealthyRecordVideoPresenterFactory.create(
                builder.gourdModule, healthyRecordVideoImplProvider));
    // HealthyRecordVideo presenter is assigned just above.
    this.healthyRecordVideoActivityMembersInjector = HealthyRecordVideoActivity_MembersInjector
        .create(provideHealthyRecordVideoPresenterProvider);

    // OrderState block follows the usual order: view, impl injector, impl factory, then the cached
    // presenter.
    this.provideOrderStateViewProvider = DoubleCheck.provider(GourdModule_ProvideOrderStateViewFactory.create(builder.gourdModule));
    this.orderStateImplMembersInjector = OrderStateImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideOrderStateViewProvider);
    this.orderStateImplProvider =
        OrderStateImpl_Factory.create(orderStateImplMembersInjector);
    this.provideOrderStatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideOrderStatePresenterFactory.create(
                builder.gourdModule, orderStateImplProvider));
    // AVChatActivity receives the OrderState presenter, not a presenter named after the activity.
    this.aVChatActivityMembersInjector = AVChatActivity_MembersInjector
        .create(provideOrderStatePresenterProvider);

    // QuestionListInfo block; the presenter must exist before the CommunityQuestionDetail injector
    // below.
    this.provideQuestionListInfoViewProvider = DoubleCheck.provider(GourdModule_ProvideQuestionListInfoViewFactory.create(builder.gourdModule));
    this.questionListInfoImplMembersInjector = QuestionListInfoImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideQuestionListInfoViewProvider);
    this.questionListInfoImplProvider =
        QuestionListInfoImpl_Factory.create(questionListInfoImplMembersInjector);
    this.provideQuestionListInfoPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideQuestionListInfoPresenterFactory.create(
                builder.gourdModule, questionListInfoImplProvider));
    // QuestionListInfo presenter comes from the block above and is passed first. The order of
    // arguments must match the order the injector expects.
    this.communityQuestionDetailActivityMembersInjector = CommunityQuestionDetailActivity_MembersInjector
        .create(provideQuestionListInfoPresenterProvider,provideVideoDetailsPresenterProvider);


    // TrialChooseCmny block; it must run before both trial list and trial detail injectors.
    this.provideTrialChooseCmnyViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialChooseCmnyViewFactory.create(builder.gourdModule));
    this.trialChooseCmnyImplMembersInjector = TrialChooseCmnyImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialChooseCmnyViewProvider);
    this.trialChooseCmnyImplProvider =
        TrialChooseCmnyImpl_Factory.create(trialChooseCmnyImplMembersInjector);
    this.provideTrialChooseCmnyPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialChooseCmnyPresenterFactory.create(
                builder.gourdModule, trialChooseCmnyImplProvider));
    // TrialChooseCmny presenter is assigned just above. It is also shared with TrialDetailActivity
    // below.
    this.trialListActivityMembersInjector = TrialListActivity_MembersInjector.create(
        provideTrialListPresenterProvider,
        provideLiveStopPresenterProvider,
        provideTrialChooseCmnyPresenterProvider,userServiceProvider);


    ////////////////患者反馈///////////////////
    this.provideTrialGoodViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialGoodViewFactory.create(builder.gourdModule));
    this.trialGoodImplMembersInjector = TrialGoodImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialGoodViewProvider);
    this.trialGoodImplProvider =
        TrialGoodImpl_Factory.create(trialGoodImplMembersInjector);
    this.provideTrialGoodPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialGoodPresenterFactory.create(
                builder.gourdModule, trialGoodImplProvider));

    // TrialFeedbackList block, needed by TrialDetailActivity and TrialReportActivity.
    this.provideTrialFeedbackListViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialFeedbackListViewFactory.create(builder.gourdModule));
    this.trialFeedbackListImplMembersInjector = TrialFeedbackListImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialFeedbackListViewProvider);
    this.trialFeedbackListImplProvider =
        TrialFeedbackListImpl_Factory.create(trialFeedbackListImplMembersInjector);
    this.provideTrialFeedbackListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialFeedbackListPresenterFactory.create(
                builder.gourdModule, trialFeedbackListImplProvider));

    // TrialWinnerList block, needed by TrialDetailActivity and TrialWinnerListActivity.
    this.provideTrialWinnerListViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialWinnerListViewFactory.create(builder.gourdModule));
    this.trialWinnerListImplMembersInjector = TrialWinnerListImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialWinnerListViewProvider);
    this.trialWinnerListImplProvider =
        TrialWinnerListImpl_Factory.create(trialWinnerListImplMembersInjector);
    this.provideTrialWinnerListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialWinnerListPresenterFactory.create(
                builder.gourdModule, trialWinnerListImplProvider));

    // TrialGood, TrialFeedbackList, TrialChooseCmny and TrialWinnerList presenters are all
    // assigned above. Keep those blocks before this line.
    this.trialDetailActivityMembersInjector = TrialDetailActivity_MembersInjector
        .create(provideTrialGoodPresenterProvider,
            provideTrialFeedbackListPresenterProvider,
            provideLiveStopPresenterProvider,
            provideTrialChooseCmnyPresenterProvider,
            provideTrialWinnerListPresenterProvider,userServiceProvider);


    // Same cached TrialFeedbackList presenter as TrialDetailActivity.
    this.trialReportActivityMembersInjector = TrialReportActivity_MembersInjector
        .create(provideTrialFeedbackListPresenterProvider);

    // Same cached TrialWinnerList presenter as TrialDetailActivity.
    this.trialWinnerListActivityMembersInjector = TrialWinnerListActivity_MembersInjector
        .create(provideTrialWinnerListPresenterProvider);

    ///////////////////套餐记录//////////////////////
    this.provideOrderListViewProvider = DoubleCheck.provider(GourdModule_ProvideOrderListViewFactory.create(builder.gourdModule));
    this.orderListImplMembersInjector = OrderListImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideOrderListViewProvider);
    this.orderListImplProvider =
        OrderListImpl_Factory.create(orderListImplMembersInjector);
    this.provideOrderListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideOrderListPresenterFactory.create(
                builder.gourdModule, orderListImplProvider));
    // OrderList presenter is assigned just above.
    this.orderListActivityMembersInjector = OrderListActivity_MembersInjector
        .create(provideOrderListPresenterProvider);

    this.bankCardActivityMembersInjector = BankCardActivity_MembersInjector
        .create(provideWalletPresenterProvider);

    // Doctor4Balance and Recharge presenters are the same cached instances that LiveRoomActivity
    // receives. Doctor4Balance is also shared with BeanConvertActivity. State held in either
    // presenter is therefore visible across all of these screens.
    this.investMoneyActivityMembersInjector = InvestMoneyActivity_MembersInjector
        .create(provideDoctor4BalancePresenterProvider,provideRechargePresenterProvider);

    // Cached BeansToCoin view, read by the impl injector two statements later.
    this.provideBeansToCoinViewProvider = DoubleCheck.provider(GourdModule_ProvideBeansToCoinViewFactory.create(builder.gourdModule));

    // BeansToCoin impl gets the cached view from the previous statement.
    this.beansToCoinImplMembersInjector = BeansToCoinImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideBeansToCoinViewProvider);
    this.beansToCoinImplProvider =
        BeansToCoinImpl_Factory.create(beansToCoinImplMembersInjector);
    this.provideBeansToCoinPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideBeansToCoinPresenterFactory.create(
                builder.gourdModule, beansToCoinImplProvider));

    // Doctor4Balance presenter is the cached instance shared with LiveRoomActivity and
    // InvestMoneyActivity. The BeansToCoin presenter is built just above.
    this.beanConvertActivityMembersInjector = BeanConvertActivity_MembersInjector
        .create(provideDoctor4BalancePresenterProvider,provideBeansToCoinPresenterProvider);

    // Cached beans-to-salary view. The module method runs only on the first get().
    this.provideBeansToSalaryViewProvider = DoubleCheck.provider(GourdModule_ProvideBeansToSalaryViewFactory.create(builder.gourdModule));
  }

}
