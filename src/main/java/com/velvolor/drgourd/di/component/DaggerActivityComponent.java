package com.velvolor.drgourd.di.component;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;
import com.velvolor.drgourd.di.contract.IAuditInfoContract;
import com.velvolor.drgourd.di.contract.IBeansToCoinContract;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IBlackNameContract;
import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.ICollectionContract;
import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;
import com.velvolor.drgourd.di.contract.IConsultationDataContract;
import com.velvolor.drgourd.di.contract.IConsultationServiceContract;
import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;
import com.velvolor.drgourd.di.contract.IDepartmentContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IDoctorHomeContract;
import com.velvolor.drgourd.di.contract.IFeedBackContract;
import com.velvolor.drgourd.di.contract.IFirstLevelListContract;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;
import com.velvolor.drgourd.di.contract.IGiftRankingListContract;
import com.velvolor.drgourd.di.contract.IGoodAtagsContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;
import com.velvolor.drgourd.di.contract.IHospitalContract;
import com.velvolor.drgourd.di.contract.IJobTitleContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.contract.ILiveStartContract;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.ILoginContract;
import com.velvolor.drgourd.di.contract.IMemberListContract;
import com.velvolor.drgourd.di.contract.INoticeDetailsContract;
import com.velvolor.drgourd.di.contract.IOrderListContract;
import com.velvolor.drgourd.di.contract.IOrderStateContract;
import com.velvolor.drgourd.di.contract.IPatientsContract;
import com.velvolor.drgourd.di.contract.IPersonalInforContract;
import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;
import com.velvolor.drgourd.di.contract.IPraiseListContract;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;
import com.velvolor.drgourd.di.contract.IPublishDynamicContract;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;
import com.velvolor.drgourd.di.contract.IRechargeContract;
import com.velvolor.drgourd.di.contract.IReportContract;
import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;
import com.velvolor.drgourd.di.contract.IncomeBillContract;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;
import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl;
import com.velvolor.drgourd.di.presenter.OrderListImpl;
import com.velvolor.drgourd.di.presenter.OrderStateImpl;
import com.velvolor.drgourd.di.presenter.PatientsImpl;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl;
import com.velvolor.drgourd.di.presenter.PraiseListImpl;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity;
import com.velvolor.drgourd.ui.mine.OrderListActivity;
import com.velvolor.drgourd.ui.mine.PassManagerActivity;
import com.velvolor.drgourd.ui.mine.PassResetActivity;
import com.velvolor.drgourd.ui.mine.PassSendcodeActivity;
import com.velvolor.drgourd.ui.mine.PassSetActivity;
import com.velvolor.drgourd.ui.mine.PassUpdateActivity;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity;
import com.velvolor.drgourd.ui.studio.NoticeActivity;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity;
import com.velvolor.drgourd.ui.studio.PraiseListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the members injectors and the presenter and view providers used by
 * the activity component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every field here stays null until it is assigned, because none is final or initialized at
   * declaration. A get() or injectMembers() call made through a field before it has been set
   * throws NullPointerException.
   */
  private Provider<ILoginContract.IPresenter> provideLoginPresenterProvider;

  /**
   * Views are held as providers of the contract's nested IView type, so a caller sees only that
   * interface and never a concrete class. A new object from get() versus a shared one depends on
   * how the binding is scoped; the Provider type alone does not decide it.
   */
  private Provider<ILoginContract.IView> provideLoginViewProvider;

  private Provider<IMemberListContract.IPresenter> provideMemberListPresenterProvider;

  private Provider<IMemberListContract.IView> provideMemberListViewProvider;

  /**
   * A MembersInjector fills the injectable members of an object that already exists. Android
   * constructs activities itself, so MembersDetailsActivity can only receive its dependencies this
   * way, after creation, through injectMembers.
   */
  private MembersInjector<MembersDetailsActivity> membersDetailsActivityMembersInjector;

  private Provider<IGetVideoListContract.IPresenter> provideGetVideoListPresenterProvider;

  private Provider<IGetVideoListContract.IView> provideGetVideoListViewProvider;

  private Provider<IHealthyRecordVideoContract.IPresenter>
      provideHealthyRecordVideoPresenterProvider;

  private Provider<IHealthyRecordVideoContract.IView> provideHealthyRecordVideoViewProvider;

  /**
   * PersonalInforImpl has a MembersInjector, a Provider of the concrete class and an IPresenter
   * provider for its contract. The concrete class therefore needs its own members filled in as
   * well as being handed out under the contract interface. All three have to be set before the
   * presenter can be obtained through IPersonalInforContract.
   */
  private MembersInjector<PersonalInforImpl> personalInforImplMembersInjector;

  private Provider<PersonalInforImpl> personalInforImplProvider;

  private Provider<IPersonalInforContract.IPresenter> providePersonalInforPresenterProvider;

  private Provider<IPersonalInforContract.IView> providePersonalInforViewProvider;

  private MembersInjector<PersonalInforActivity> personalInforActivityMembersInjector;

  /**
   * PhoneUpdateImpl uses the same three fields as PersonalInforImpl: an injector for the concrete
   * class, a provider of it, and the contract-typed presenter provider.
   */
  private MembersInjector<PhoneUpdateImpl> phoneUpdateImplMembersInjector;

  private Provider<PhoneUpdateImpl> phoneUpdateImplProvider;

  private Provider<IPhoneUpdateContract.IPresenter> providePhoneUpdatePresenterProvider;

  private Provider<IPhoneUpdateContract.IView> providePhoneUpdateViewProvider;

  private MembersInjector<PhoneUpdateActivity> phoneUpdateActivityMembersInjector;

  private Provider<IDepartmentContract.IPresenter> provideDepartmentPresenterProvider;

  private Provider<IDepartmentContract.IView> provideDepartmentViewProvider;

  private Provider<IGetDoctorInfoByMobileNumberContract.IPresenter>
      provideGetDoctorInfoByMobileNumberPresenterProvider;

  private Provider<IGetDoctorInfoByMobileNumberContract.IView>
      provideGetDoctorInfoByMobileNumberViewProvider;

  private Provider<InviteContract.IPresenter> provideInvitePresenterProvider;

  private Provider<InviteContract.IView> provideInviteViewProvider;

  private Provider<IJobTitleContract.IPresenter> provideJobTitlePresenterProvider;

  private Provider<IJobTitleContract.IView> provideJobTitleViewProvider;

  private Provider<ICmnyListContract.IPresenter> provideCmnyListPresenterProvider;

  private Provider<ICmnyListContract.IView> provideCmnyListViewProvider;

  private Provider<IConsultationDataContract.IPresenter> provideConsultationDataPresenterProvider;

  private Provider<IConsultationDataContract.IView> provideConsultationDataViewProvider;

  /**
   * The IPatientsContract presenter provider is declared ahead of the PatientsImpl injector and
   * provider. Declaration order does not affect these fields, since each gets its value only when
   * assigned.
   */
  private Provider<IPatientsContract.IPresenter> providePatientsPresenterProvider;

  private MembersInjector<PatientsImpl> patientsImplMembersInjector;

  private Provider<PatientsImpl> patientsImplProvider;

  private Provider<IPatientsContract.IView> providePatientsViewProvider;

  private Provider<ICollectionContract.IPresenter> provideCollectionPresenterProvider;

  private Provider<ICollectionContract.IView> provideCollectionViewProvider;

  private Provider<IBlackNameContract.IPresenter> provideBlackNamePresenterProvider;

  private Provider<IBlackNameContract.IView> provideBlackNameViewProvider;

  private Provider<IFeedBackContract.IPresenter> provideFeedBackPresenterProvider;

  private Provider<IFeedBackContract.IView> provideFeedBackViewProvider;

  private Provider<IOrderStateContract.IPresenter> provideOrderStatePresenterProvider;

  /**
   * OrderStateImpl and, below, OrderListImpl each keep an injector and a provider of the concrete
   * class beside their contract providers. Neither the presenter nor the view of these contracts
   * can be exposed through a concrete type held here.
   */
  private MembersInjector<OrderStateImpl> orderStateImplMembersInjector;

  private Provider<OrderStateImpl> orderStateImplProvider;

  private Provider<IOrderStateContract.IView> provideOrderStateViewProvider;

  private MembersInjector<OrderListImpl> orderListImplMembersInjector;

  private Provider<OrderListImpl> orderListImplProvider;

  private Provider<IOrderListContract.IPresenter> provideOrderListPresenterProvider;

  private Provider<IOrderListContract.IView> provideOrderListViewProvider;

  private Provider<IPublishArticleContract.IPresenter> providePublishArticlePresenterProvider;

  private Provider<IPublishArticleContract.IView> providePublishArticleViewProvider;

  private Provider<IQuestionListContract.IPresenter> provideQuestionListPresenterProvider;

  private Provider<IQuestionListContract.IView> provideQuestionListViewProvider;

  private Provider<IRechargeContract.IPresenter> provideRechargePresenterProvider;

  private Provider<IRechargeContract.IView> provideRechargeViewProvider;

  private Provider<ICommentDelContract.IPresenter> provideCommentDelPresenterProvider;

  private Provider<ICommentDelContract.IView> provideCommentDelViewProvider;

  private Provider<IBeansToSalaryContract.IPresenter> provideBeansToSalaryPresenterProvider;

  private Provider<IBeansToSalaryContract.IView> provideBeansToSalaryViewProvider;

  private Provider<ISaveOrUpdateContract.IPresenter> provideSaveOrUpdatePresenterProvider;

  private Provider<ISaveOrUpdateContract.IView> provideSaveOrUpdateViewProvider;

  private Provider<IPublishDynamicContract.IPresenter> providePublishDynamicPresenterProvider;

  private Provider<IPublishDynamicContract.IView> providePublishDynamicViewProvider;

  private Provider<IGetRemarksContract.IPresenter> provideGetRemarksPresenterProvider;

  private Provider<IGetRemarksContract.IView> provideGetRemarksViewProvider;

  private Provider<ILiveStartContract.IPresenter> provideLiveStartPresenterProvider;

  private Provider<ILiveStartContract.IView> provideLiveStartViewProvider;

  private Provider<ILiveWatchContract.IPresenter> provideLiveWatchPresenterProvider;

  private Provider<ILiveWatchContract.IView> provideLiveWatchViewProvider;

  private Provider<IReportContract.IPresenter> provideReportPresenterProvider;

  private Provider<IReportContract.IView> provideReportViewProvider;

  private Provider<InvitePatientContract.IPresenter> provideInvitePatientPresenterProvider;

  private Provider<InvitePatientContract.IView> provideInvitePatientViewProvider;

  private Provider<IFirstLevelListContract.IPresenter> provideFirstLevelListPresenterProvider;

  private Provider<IFirstLevelListContract.IView> provideFirstLevelListViewProvider;

  private Provider<IAnswerContract.IPresenter> provideAnswerPresenterProvider;

  private Provider<IAnswerContract.IView> provideAnswerViewProvider;

  private Provider<IAssociatedProblemsContract.IPresenter> provideAssociatedProblemsPresenterProvider;

  private Provider<IAssociatedProblemsContract.IView> provideAssociatedProblemsViewProvider;

  private Provider<IQuestionListInfoContract.IPresenter> provideQuestionListInfoPresenterProvider;

  private Provider<IQuestionListInfoContract.IView> provideQuestionListInfoViewProvider;

  /**
   * NoticeDetailsActivity and NoticeDetailsMineActivity each have their own injector. Injecting
   * one screen does not fill the members of the other, even though they sit next to the same
   * notice-details presenter fields.
   */
  private MembersInjector<NoticeDetailsActivity> noticeDetailsActivityMembersInjector;

  /**
   * NoticeDetailsImpl and PraiseListImpl follow the injector, concrete provider and contract
   * provider pattern. The contract-typed field is the one typed for callers of
   * INoticeDetailsContract and IPraiseListContract.
   */
  private MembersInjector<NoticeDetailsImpl> noticeDetailsImplMembersInjector;

  private Provider<NoticeDetailsImpl> noticeDetailsImplProvider;

  private Provider<INoticeDetailsContract.IPresenter> provideNoticeDetailsPresenterProvider;

  private Provider<INoticeDetailsContract.IView> provideNoticeDetailsViewProvider;

  private MembersInjector<NoticeDetailsMineActivity> noticeDetailsMineActivityMembersInjector;

  private Provider<IALiYunContract.IPresenter> provideALiYunPresenterProvider;

  private Provider<IALiYunContract.IView> provideALiYunViewProvider;

  private Provider<IAuditInfoContract.IPresenter> provideAuditInfoPresenterProvider;

  private Provider<IAuditInfoContract.IView> provideAuditInfoViewProvider;

  private Provider<IHospitalContract.IPresenter> provideHospitalPresenterProvider;

  private Provider<IHospitalContract.IView> provideHospitalViewProvider;

  private Provider<ICmnyTwoImageContract.IPresenter> provideCmnyTwoImagePresenterProvider;

  private Provider<ICmnyTwoImageContract.IView> provideCmnyTwoImageViewProvider;

  private Provider<IConsultationServiceContract.IPresenter> provideConsultationServicePresenterProvider;

  private Provider<IConsultationServiceContract.IView> provideConsultationServiceViewProvider;

  private Provider<IAddConsultationServiceContract.IPresenter>
      provideAddConsultationServicePresenterProvider;

  private Provider<IAddConsultationServiceContract.IView> provideAddConsultationServiceViewProvider
      ;

  private Provider<IBeansToCoinContract.IPresenter> provideBeansToCoinPresenterProvider;

  private Provider<IBeansToCoinContract.IView> provideBeansToCoinViewProvider;

  private Provider<ICommunityPutRedContract.IPresenter> provideCommunityPutRedPresenterProvider;

  private Provider<ICommunityPutRedContract.IView> provideCommunityPutRedViewProvider;

  /**
   * NoticeActivity, PraiseListActivity, NoticeReplyOrPraiseActivity, OrderListActivity and
   * NoticeEnterCmnyApplyActivity each get their own members injector. An activity without an
   * injector field here cannot have its members filled through this class.
   */
  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private Provider<IGoodAtagsContract.IPresenter> provideGoodAtagsPresenterProvider;

  private Provider<IGoodAtagsContract.IView> provideGoodAtagsViewProvider;

  private Provider<IDoctorHomeContract.IPresenter> provideDoctorHomePresenterProvider;

  private Provider<IDoctorHomeContract.IView> provideDoctorHomeViewProvider;

  private MembersInjector<PraiseListActivity> praiseListActivityMembersInjector;

  private MembersInjector<PraiseListImpl> praiseListImplMembersInjector;

  private Provider<PraiseListImpl> praiseListImplProvider;

  private Provider<IPraiseListContract.IPresenter> providePraiseListPresenterProvider;

  private Provider<IPraiseListContract.IView> providePraiseListViewProvider;

  private Provider<IHealthyRecordDetailContract.IPresenter>
      provideHealthyRecordDetailPresenterProvider;

  private Provider<IHealthyRecordDetailContract.IView> provideHealthyRecordDetailViewProvider;

  private Provider<IDoctor4BalanceContract.IPresenter> provideDoctor4BalancePresenterProvider;

  private Provider<IDoctor4BalanceContract.IView> provideDoctor4BalanceViewProvider;

  private Provider<IAddBankCardContract.IPresenter> provideAddBankCardPresenterProvider;

  private Provider<IAddBankCardContract.IView> provideAddBankCardViewProvider;

  private MembersInjector<NoticeReplyOrPraiseActivity>
      noticeReplyOrPraiseActivityMembersInjector;

  private Provider<ILiveGetInfoContract.IPresenter> provideLiveGetInfoPresenterProvider;

  /**
   * This view provider's name contains Number, unlike its sibling ILiveGetInfoContract presenter
   * provider. Code that reaches it must use this exact name, not one built from the contract name.
   */
  private Provider<ILiveGetInfoContract.IView> provideLiveGetInfoNumberViewProvider;

  private Provider<IGetExpiringCmnyListContract.IPresenter>
      provideGetExpiringCmnyListPresenterProvider;

  private Provider<IGetExpiringCmnyListContract.IView> provideGetExpiringCmnyListViewProvider;

  private Provider<IGiftRankingListContract.IPresenter> provideGiftRankingListPresenterProvider;

  private Provider<IGiftRankingListContract.IView> provideGiftRankingListViewProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private Provider<ILiveStopContract.IPresenter> provideLiveStopPresenterProvider;

  private Provider<ILiveStopContract.IView> provideLiveStopViewProvider;

  private Provider<IConsultationServiceDetailsContract.IPresenter>
      provideConsultationServiceDetailsPresenterProvider;

  private Provider<IConsultationServiceDetailsContract.IView>
      provideConsultationServiceDetailsViewProvider;

  private Provider<IncomeBillContract.IPresenter> provideIncomeBillPresenterProvider;

  private Provider<IncomeBillContract.IView> provideIncomeBillViewProvider;

  private Provider<IncomeBillDetailsContract.IPresenter>
      provideIncomeBillDetailsPresenterProvider;

  private Provider<IncomeBillDetailsContract.IView> provideIncomeBillDetailsViewProvider;

  private MembersInjector<NoticeEnterCmnyApplyActivity> noticeEnterCmnyApplyActivityMembersInjector
      ;

  /**
   * The Pass activities have members injectors but no contract-typed presenter or view providers
   * of their own in this class. Whatever they receive comes only through injectMembers on an
   * existing activity.
   */
  private MembersInjector<PassManagerActivity> passManagerActivityMembersInjector;

  private MembersInjector<PassResetActivity> passResetActivityMembersInjector;

  private MembersInjector<PassSendcodeActivity> passSendcodeActivityMembersInjector;

  private MembersInjector<PassSetActivity> passSetActivityMembersInjector;

  private MembersInjector<PassUpdateActivity> passUpdateActivityMembersInjector;
}
