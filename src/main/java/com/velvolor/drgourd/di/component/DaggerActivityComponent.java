/*
 * Builds the object graph for the app's activity screens with the Dagger library. For each screen
 * contract it creates a memoized view provider from GourdModule and a members injector that gives
 * the presenter implementation the shared UserRepository provider, that view, and in two cases the
 * UserService provider. It then creates a provider of that implementation and a memoized presenter
 * provider typed by the contract. Activity members injectors are assembled from these presenter
 * providers and the UserService provider. The constructor runs five initialize methods in a fixed
 * order because later ones read fields that earlier ones set. Each inject method only hands the
 * activity to its stored injector.
 */
package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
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
import com.velvolor.drgourd.di.contract.ISaveRecordContract;
import com.velvolor.drgourd.di.contract.ISecondaryListContract;
import com.velvolor.drgourd.di.contract.ISelectLabelContract;
import com.velvolor.drgourd.di.contract.ISendCodeContract;
import com.velvolor.drgourd.di.contract.ISendGiftListContract;
import com.velvolor.drgourd.di.contract.ISetPasswordContract;
import com.velvolor.drgourd.di.contract.ISettingContract;
import com.velvolor.drgourd.di.contract.IToolOperationContract;
import com.velvolor.drgourd.di.contract.ITrendListContract;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;
import com.velvolor.drgourd.di.contract.ITrialFeedbackListContract;
import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;
import com.velvolor.drgourd.di.contract.ITrialGoodContract;
import com.velvolor.drgourd.di.contract.ITrialListContract;
import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;
import com.velvolor.drgourd.di.contract.IUpdateAgreeRefuseContract;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.contract.IUpdateContract;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;
import com.velvolor.drgourd.di.contract.IUpdateRemarksContract;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWalletContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;
import com.velvolor.drgourd.di.contract.IncomeBillContract;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;
import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.di.module.GourdModule_ProvideALiYunPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideALiYunViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddBankCardPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddBankCardViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddConsultationServicePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddConsultationServiceViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAnswerPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAnswerViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAssociatedProblemsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAssociatedProblemsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAuditInfoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAuditInfoViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToCoinPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToCoinViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToSalaryPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToSalaryViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBlackNamePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBlackNameViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyTwoImagePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyTwoImageViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCollectionPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCollectionViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommentDelPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommentDelViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommunityPutRedPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommunityPutRedViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationDataPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationDataViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServiceDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServiceDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServicePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideConsultationServiceViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDepartmentPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDepartmentViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctor4BalancePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctor4BalanceViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctorHomePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctorHomeViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFeedBackPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFeedBackViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFirstLevelListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFirstLevelListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetExpiringCmnyListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetExpiringCmnyListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetRemarksPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetRemarksViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetVideoListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetVideoListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGiftRankingListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGiftRankingListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGoodAtagsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGoodAtagsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordDetailPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordDetailViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordVideoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordVideoViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHospitalPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHospitalViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInvitePatientPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInvitePatientViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInvitePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInviteViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideJobTitlePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideJobTitleViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveGetInfoNumberViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveGetInfoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStartPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStartViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStopPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStopViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveWatchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveWatchViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLoginPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLoginViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideMemberListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideMemberListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideNoticeDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideNoticeDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderStatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideOrderStateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePatientsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePatientsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePersonalInforPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePersonalInforViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePhoneUpdatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePhoneUpdateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePraiseListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePraiseListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishArticlePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishArticleViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishDynamicPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishDynamicViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListInfoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListInfoViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideRechargePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideRechargeViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideReportPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideReportViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveOrUpdatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveOrUpdateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveRecordPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveRecordViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSecondaryListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSecondaryListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSelectLabelPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSelectLabelViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendCodePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendCodeViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendGiftListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendGiftListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSetPasswordPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSetPasswordViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSettingPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSettingViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideToolOperationPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideToolOperationViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrendListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrendListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialChooseCmnyPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialChooseCmnyViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialFeedbackListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialFeedbackListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGetgoodsInCmnyPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGetgoodsInCmnyViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGoodPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGoodViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialWinnerListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialWinnerListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateAgreeRefusePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateAgreeRefuseViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateBaseDataPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateBaseDataViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdatePasswordPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdatePasswordViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateRemarksPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateRemarksViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateStopDeletePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateStopDeleteViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideVideoDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideVideoDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWalletPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWalletViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkDynamicDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkDynamicDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkEntertainmentPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkEntertainmentViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkbenchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkbenchViewFactory;
import com.velvolor.drgourd.di.presenter.ALiYunImpl;
import com.velvolor.drgourd.di.presenter.ALiYunImpl_Factory;
import com.velvolor.drgourd.di.presenter.ALiYunImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl_Factory;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl_Factory;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AnswerImpl;
import com.velvolor.drgourd.di.presenter.AnswerImpl_Factory;
import com.velvolor.drgourd.di.presenter.AnswerImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl_Factory;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl_Factory;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl_Factory;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl_Factory;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.BlackNameImpl;
import com.velvolor.drgourd.di.presenter.BlackNameImpl_Factory;
import com.velvolor.drgourd.di.presenter.BlackNameImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CmnyListImpl;
import com.velvolor.drgourd.di.presenter.CmnyListImpl_Factory;
import com.velvolor.drgourd.di.presenter.CmnyListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl_Factory;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CollectionImpl;
import com.velvolor.drgourd.di.presenter.CollectionImpl_Factory;
import com.velvolor.drgourd.di.presenter.CollectionImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CommentDelImpl;
import com.velvolor.drgourd.di.presenter.CommentDelImpl_Factory;
import com.velvolor.drgourd.di.presenter.CommentDelImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl_Factory;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl_Factory;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl_Factory;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.DepartmentImpl;
import com.velvolor.drgourd.di.presenter.DepartmentImpl_Factory;
import com.velvolor.drgourd.di.presenter.DepartmentImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl_Factory;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl_Factory;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.FeedbackImpl;
import com.velvolor.drgourd.di.presenter.FeedbackImpl_Factory;
import com.velvolor.drgourd.di.presenter.FeedbackImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl_Factory;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl_Factory;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl_Factory;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl_Factory;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl_Factory;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HospitalImpl;
import com.velvolor.drgourd.di.presenter.HospitalImpl_Factory;
import com.velvolor.drgourd.di.presenter.HospitalImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl_Factory;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.InviteImpl;
import com.velvolor.drgourd.di.presenter.InviteImpl_Factory;
import com.velvolor.drgourd.di.presenter.InviteImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl_Factory;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.JobTitleImpl;
import com.velvolor.drgourd.di.presenter.JobTitleImpl_Factory;
import com.velvolor.drgourd.di.presenter.JobTitleImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveStartImpl;
import com.velvolor.drgourd.di.presenter.LiveStartImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveStartImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveStopImpl;
import com.velvolor.drgourd.di.presenter.LiveStopImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveStopImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.MemberListImpl;
import com.velvolor.drgourd.di.presenter.MemberListImpl_Factory;
import com.velvolor.drgourd.di.presenter.MemberListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.OrderListImpl;
import com.velvolor.drgourd.di.presenter.OrderListImpl_Factory;
import com.velvolor.drgourd.di.presenter.OrderListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.OrderStateImpl;
import com.velvolor.drgourd.di.presenter.OrderStateImpl_Factory;
import com.velvolor.drgourd.di.presenter.OrderStateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PatientsImpl;
import com.velvolor.drgourd.di.presenter.PatientsImpl_Factory;
import com.velvolor.drgourd.di.presenter.PatientsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl_Factory;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl_Factory;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PraiseListImpl;
import com.velvolor.drgourd.di.presenter.PraiseListImpl_Factory;
import com.velvolor.drgourd.di.presenter.PraiseListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl_Factory;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl_Factory;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.QuestionListImpl;
import com.velvolor.drgourd.di.presenter.QuestionListImpl_Factory;
import com.velvolor.drgourd.di.presenter.QuestionListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl_Factory;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.RechargeImpl;
import com.velvolor.drgourd.di.presenter.RechargeImpl_Factory;
import com.velvolor.drgourd.di.presenter.RechargeImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ReportImpl;
import com.velvolor.drgourd.di.presenter.ReportImpl_Factory;
import com.velvolor.drgourd.di.presenter.ReportImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl_Factory;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl_Factory;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl_Factory;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl_Factory;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl_Factory;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SettingImpl;
import com.velvolor.drgourd.di.presenter.SettingImpl_Factory;
import com.velvolor.drgourd.di.presenter.SettingImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl_Factory;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrendListImpl;
import com.velvolor.drgourd.di.presenter.TrendListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrendListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialListImpl;
import com.velvolor.drgourd.di.presenter.TrialListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateImpl;
import com.velvolor.drgourd.di.presenter.UpdateImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WalletImpl;
import com.velvolor.drgourd.di.presenter.WalletImpl_Factory;
import com.velvolor.drgourd.di.presenter.WalletImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl_MembersInjector;
import com.velvolor.drgourd.ui.HomeActivity;
import com.velvolor.drgourd.ui.HomeActivity_MembersInjector;
import com.velvolor.drgourd.ui.LaunchActivity;
import com.velvolor.drgourd.ui.LaunchActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.GetPasswordActivity;
import com.velvolor.drgourd.ui.meida.GetPasswordActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LiveActivity;
import com.velvolor.drgourd.ui.meida.LiveActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LiveRankingListActivity;
import com.velvolor.drgourd.ui.meida.LiveRankingListActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginPassActivity;
import com.velvolor.drgourd.ui.meida.LoginPassActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginResetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LoginResetPasswordActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginSetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LoginSetPasswordActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.ReportActivity;
import com.velvolor.drgourd.ui.meida.ReportActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.SelectLableActivity;
import com.velvolor.drgourd.ui.meida.SelectLableActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.AboutActivity;
import com.velvolor.drgourd.ui.mine.AboutActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.AddBankCardActivity;
import com.velvolor.drgourd.ui.mine.AddBankCardActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.BankCardActivity;
import com.velvolor.drgourd.ui.mine.BankCardActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.BeanConvertActivity;
import com.velvolor.drgourd.ui.mine.BeanConvertActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.BlackNameActivity;
import com.velvolor.drgourd.ui.mine.BlackNameActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.CollectionActivity;
import com.velvolor.drgourd.ui.mine.CollectionActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.FeedBackActivity;
import com.velvolor.drgourd.ui.mine.FeedBackActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.GetMoneyActivity;
import com.velvolor.drgourd.ui.mine.GetMoneyActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.GoodAtActivity;
import com.velvolor.drgourd.ui.mine.GoodAtActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.GoodAtNewActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.IncomeBillDetailsActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.InvestMoneyActivity;
import com.velvolor.drgourd.ui.mine.InvestMoneyActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.InviteActivity;
import com.velvolor.drgourd.ui.mine.InviteActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.InvitePatientActivity;
import com.velvolor.drgourd.ui.mine.InvitePatientActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.OrderListActivity;
import com.velvolor.drgourd.ui.mine.OrderListActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PassManagerActivity;
import com.velvolor.drgourd.ui.mine.PassManagerActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PassResetActivity;
import com.velvolor.drgourd.ui.mine.PassResetActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PassSendcodeActivity;
import com.velvolor.drgourd.ui.mine.PassSendcodeActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PassSetActivity;
import com.velvolor.drgourd.ui.mine.PassSetActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PassUpdateActivity;
import com.velvolor.drgourd.ui.mine.PassUpdateActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity;
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SelectHospitalActivity;
import com.velvolor.drgourd.ui.mine.SelectHospitalActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SettingActivity;
import com.velvolor.drgourd.ui.mine.SettingActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.UploadCertificateActivity;
import com.velvolor.drgourd.ui.mine.UploadCertificateActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.WalletActivity;
import com.velvolor.drgourd.ui.mine.WalletActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.AVChatActivity;
import com.velvolor.drgourd.ui.studio.AVChatActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.AddConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.AddConsultationServiceActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ApplyDetailsActivity;
import com.velvolor.drgourd.ui.studio.ApplyDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ArticleDetailWinActivity;
import com.velvolor.drgourd.ui.studio.ArticleDetailWinActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.AssociatedProblemsActivity;
import com.velvolor.drgourd.ui.studio.AssociatedProblemsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityCreateActivity;
import com.velvolor.drgourd.ui.studio.CommunityCreateActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityDetailsActivity;
import com.velvolor.drgourd.ui.studio.CommunityDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityManagementActivity;
import com.velvolor.drgourd.ui.studio.CommunityManagementActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityMemberMoreActivity;
import com.velvolor.drgourd.ui.studio.CommunityMemberMoreActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityMemberRemarkActivity;
import com.velvolor.drgourd.ui.studio.CommunityMemberRemarkActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityMemberRemoveActivity;
import com.velvolor.drgourd.ui.studio.CommunityMemberRemoveActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityMembersActivity;
import com.velvolor.drgourd.ui.studio.CommunityMembersActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityMessageActivity;
import com.velvolor.drgourd.ui.studio.CommunityMessageActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityQuestionDetailActivity;
import com.velvolor.drgourd.ui.studio.CommunityQuestionDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ConsultationDataActivity;
import com.velvolor.drgourd.ui.studio.ConsultationDataActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.ConsultationServiceActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthRecordsActivity;
import com.velvolor.drgourd.ui.studio.HealthRecordsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyRecordActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyRecordDetailActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyRecordVideoActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordVideoActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.HistoryConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.HistoryConsultationServiceActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.NoticeActivity;
import com.velvolor.drgourd.ui.studio.NoticeActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.PraiseListActivity;
import com.velvolor.drgourd.ui.studio.PraiseListActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.SelectMaterialActivity;
import com.velvolor.drgourd.ui.studio.SelectMaterialActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialListActivity;
import com.velvolor.drgourd.ui.studio.TrialListActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialReportActivity;
import com.velvolor.drgourd.ui.studio.TrialReportActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the members injectors and the presenter and view providers used by
 * the activity component.
 *
 * Holds one Provider or MembersInjector per binding it can supply. Most presenters follow the same
 * four-field pattern: a view provider, a presenter provider typed by the contract, a
 * MembersInjector, and a Provider of the concrete Impl. Adding a presenter here means adding all
 * four in the same pattern.
 *
 * Wires each screen's presenter and view for the activities listed below. It takes shared services
 * from builder.appComponent and screen bindings from builder.gourdModule. Every provider and
 * injector is built once in initialize and kept in a field, so all injections through one instance
 * of this component share the same memoized objects.
 *
 * Holds one provider per contract view and presenter, plus one members injector per screen that
 * fills that screen's fields from those providers. Providers wrapped in DoubleCheck hand out a
 * single instance per component, so screens injected from the same component share those
 * instances.
 *
 * Activity-level component that holds one Provider or MembersInjector per binding. The fields are
 * not final because they are assigned in initialization methods such as initialize3 rather than at
 * declaration. Each field is read only after it has been assigned, when an activity or presenter
 * is injected.
 *
 * Component that keeps one provider or members injector per screen and per presenter
 * implementation. Presenter and view providers are wrapped in DoubleCheck, so each yields a single
 * instance for the life of one component object.
 *
 * Component holding one members injector per activity type, plus the providers for the gift-list,
 * gift-ranking, beans-to-salary and balance presenters and views they depend on.
 *
 * This is the activity-scope component. It injects each listed activity by handing it to the
 * MembersInjector kept for that activity type. Objects the activities need from the application
 * scope come from the AppComponent given to the Builder.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Contract-typed login presenter, wrapped in DoubleCheck in initialize. LoginSendCodeActivity
   * and LoginPassActivity both read it, so they get the same LoginPresenterImpl for as long as
   * this component exists. Apart from ALiYunImpl, this is the only presenter whose members
   * injector also receives the UserService provider.
   */
  private Provider<ILoginContract.IPresenter> provideLoginPresenterProvider;

  /**
   * Memoized login view taken from GourdModule. It reaches the presenter only through
   * LoginPresenterImpl's members injector; no activity injector reads it directly. The module
   * method therefore runs once per component, and the presenter gets whatever that first call
   * returned.
   */
  private Provider<ILoginContract.IView> provideLoginViewProvider;

  /**
   * Member-list presenter, assigned in initialize3 and read only by the CommunityMembersActivity
   * injector.
   */
  private Provider<IMemberListContract.IPresenter> provideMemberListPresenterProvider;

  private Provider<IMemberListContract.IView> provideMemberListViewProvider;

  /**
   * Injector for the member-details screen, built in initialize3. It carries four dependencies:
   * the question-list, get-remarks and video-details presenters plus the UserService provider. The
   * video-details presenter it gets is the same memoized one shared by several other screens.
   */
  private MembersInjector<MembersDetailsActivity> membersDetailsActivityMembersInjector;

  /**
   * Video-list presenter assigned in initialize2. Within this component the VideoDetailActivity
   * injector is its only reader.
   */
  private Provider<IGetVideoListContract.IPresenter> provideGetVideoListPresenterProvider;

  private Provider<IGetVideoListContract.IView> provideGetVideoListViewProvider;

  /**
   * Presenter for the healthy-record video contract, set in initialize4 and read only by
   * HealthyRecordVideoActivity's injector. It follows the usual order: view provider, Impl
   * injector, Impl provider, then this memoized provider.
   */
  private Provider<IHealthyRecordVideoContract.IPresenter>
      provideHealthyRecordVideoPresenterProvider;

  private Provider<IHealthyRecordVideoContract.IView> provideHealthyRecordVideoViewProvider;

  /**
   * Impl members injector built from the repository provider and the personal-info view provider.
   * It captures the provider objects themselves, not their values. Those providers must already be
   * assigned when this line runs, or the injector holds null and fails only when the presenter is
   * first built.
   */
  private MembersInjector<PersonalInforImpl> personalInforImplMembersInjector;

  /**
   * Unscoped provider of PersonalInforImpl. Within this class it is passed only to the memoized
   * presenter factory, so it is called at most once per component. The same holds for every other
   * *ImplProvider field here.
   */
  private Provider<PersonalInforImpl> personalInforImplProvider;

  private Provider<IPersonalInforContract.IPresenter> providePersonalInforPresenterProvider;

  private Provider<IPersonalInforContract.IView> providePersonalInforViewProvider;

  /**
   * Injector for the personal-info screen. It takes the ALiYun, job-title and personal-info
   * presenter providers plus UserService. The ALiYun presenter it receives is the same instance
   * handed to the certificate upload, article publishing, video upload, community details and live
   * screens.
   */
  private MembersInjector<PersonalInforActivity> personalInforActivityMembersInjector;

  private MembersInjector<PhoneUpdateImpl> phoneUpdateImplMembersInjector;

  private Provider<PhoneUpdateImpl> phoneUpdateImplProvider;

  private Provider<IPhoneUpdateContract.IPresenter> providePhoneUpdatePresenterProvider;

  private Provider<IPhoneUpdateContract.IView> providePhoneUpdateViewProvider;

  /**
   * Phone-update screen injector, built in initialize4. It combines the send-code presenter, which
   * is created in initialize and shared with three login and password screens, with the
   * phone-update presenter and UserService.
   */
  private MembersInjector<PhoneUpdateActivity> phoneUpdateActivityMembersInjector;

  /**
   * Department presenter used only by the SelectDepartmetnActivity injector. Like every presenter
   * provider here, it is wrapped in DoubleCheck, so the module's presenter method runs on the
   * first get() and its result is reused afterwards.
   */
  private Provider<IDepartmentContract.IPresenter> provideDepartmentPresenterProvider;

  private Provider<IDepartmentContract.IView> provideDepartmentViewProvider;

  /**
   * Doctor-lookup presenter. Its Impl injector is created at the end of initialize3, and this
   * provider is created in initialize4 from it. The LiveRoomActivity injector is its only reader.
   */
  private Provider<IGetDoctorInfoByMobileNumberContract.IPresenter>
      provideGetDoctorInfoByMobileNumberPresenterProvider;

  private Provider<IGetDoctorInfoByMobileNumberContract.IView>
      provideGetDoctorInfoByMobileNumberViewProvider;

  /**
   * Invite presenter, read only by the InviteActivity injector, which also receives UserService.
   */
  private Provider<InviteContract.IPresenter> provideInvitePresenterProvider;

  private Provider<InviteContract.IView> provideInviteViewProvider;

  /**
   * Job-title presenter from initialize. PersonalInforActivity is the only screen injected with
   * it.
   */
  private Provider<IJobTitleContract.IPresenter> provideJobTitlePresenterProvider;

  private Provider<IJobTitleContract.IView> provideJobTitleViewProvider;

  /**
   * Wrapped in DoubleCheck, so SelectCommunityActivity always receives the same CmnyListImpl from
   * this component.
   *
   * Passed to the CommunityManagementActivity injector in initialize3 without being assigned
   * there, so it has to be set beforehand.
   */
  private Provider<ICmnyListContract.IPresenter> provideCmnyListPresenterProvider;

  /**
   * Community-list view provider from initialize2. It feeds CmnyListImpl, whose memoized presenter
   * is shared by SelectCommunityActivity and CommunityManagementActivity.
   */
  private Provider<ICmnyListContract.IView> provideCmnyListViewProvider;

  private Provider<IConsultationDataContract.IPresenter> provideConsultationDataPresenterProvider;

  private Provider<IConsultationDataContract.IView> provideConsultationDataViewProvider;

  /**
   * Inpatient-list presenter, set in initialize4 and given to the HealthyRecordActivity injector
   * only.
   */
  private Provider<IPatientsContract.IPresenter> providePatientsPresenterProvider;

  private MembersInjector<PatientsImpl> patientsImplMembersInjector;

  private Provider<PatientsImpl> patientsImplProvider;

  private Provider<IPatientsContract.IView> providePatientsViewProvider;

  /**
   * Collection presenter from initialize2, read only by CollectionActivity's injector.
   */
  private Provider<ICollectionContract.IPresenter> provideCollectionPresenterProvider;

  private Provider<ICollectionContract.IView> provideCollectionViewProvider;

  private Provider<IBlackNameContract.IPresenter> provideBlackNamePresenterProvider;

  private Provider<IBlackNameContract.IView> provideBlackNameViewProvider;

  private Provider<IFeedBackContract.IPresenter> provideFeedBackPresenterProvider;

  private Provider<IFeedBackContract.IView> provideFeedBackViewProvider;

  /**
   * Order-state presenter, built in initialize4 and read only by the AVChatActivity injector.
   */
  private Provider<IOrderStateContract.IPresenter> provideOrderStatePresenterProvider;

  private MembersInjector<OrderStateImpl> orderStateImplMembersInjector;

  private Provider<OrderStateImpl> orderStateImplProvider;

  private Provider<IOrderStateContract.IView> provideOrderStateViewProvider;

  private MembersInjector<OrderListImpl> orderListImplMembersInjector;

  private Provider<OrderListImpl> orderListImplProvider;

  /**
   * Order-list presenter, set in initialize4 for OrderListActivity.
   */
  private Provider<IOrderListContract.IPresenter> provideOrderListPresenterProvider;

  private Provider<IOrderListContract.IView> provideOrderListViewProvider;

  /**
   * Article-publishing presenter from initialize2. Both PublishArticleActivity and
   * VideoUploadActivity receive it, so one PublishArticleImpl serves both screens within a
   * component.
   */
  private Provider<IPublishArticleContract.IPresenter> providePublishArticlePresenterProvider;

  private Provider<IPublishArticleContract.IView> providePublishArticleViewProvider;

  private Provider<IQuestionListContract.IPresenter> provideQuestionListPresenterProvider;

  private Provider<IQuestionListContract.IView> provideQuestionListViewProvider;

  /**
   * Recharge presenter from initialize4. It is shared by LiveRoomActivity and InvestMoneyActivity
   * through DoubleCheck.
   */
  private Provider<IRechargeContract.IPresenter> provideRechargePresenterProvider;

  private Provider<IRechargeContract.IView> provideRechargeViewProvider;

  private Provider<ICommentDelContract.IPresenter> provideCommentDelPresenterProvider;

  private Provider<ICommentDelContract.IView> provideCommentDelViewProvider;

  /**
   * Salary-conversion presenter. Its view provider is set at the very end of initialize4, but this
   * provider is set in initialize5. GetMoneyActivity is its only reader.
   */
  private Provider<IBeansToSalaryContract.IPresenter> provideBeansToSalaryPresenterProvider;

  private Provider<IBeansToSalaryContract.IView> provideBeansToSalaryViewProvider;

  private Provider<ISaveOrUpdateContract.IPresenter> provideSaveOrUpdatePresenterProvider;

  private Provider<ISaveOrUpdateContract.IView> provideSaveOrUpdateViewProvider;

  private Provider<IPublishDynamicContract.IPresenter> providePublishDynamicPresenterProvider;

  private Provider<IPublishDynamicContract.IView> providePublishDynamicViewProvider;

  private Provider<IGetRemarksContract.IPresenter> provideGetRemarksPresenterProvider;

  private Provider<IGetRemarksContract.IView> provideGetRemarksViewProvider;

  /**
   * Live-start presenter built in initialize3 and given to LiveActivity along with the ALiYun and
   * live-info presenters.
   */
  private Provider<ILiveStartContract.IPresenter> provideLiveStartPresenterProvider;

  private Provider<ILiveStartContract.IView> provideLiveStartViewProvider;

  /**
   * Live-watch presenter from initialize2, read only by the VideoDetailActivity injector.
   */
  private Provider<ILiveWatchContract.IPresenter> provideLiveWatchPresenterProvider;

  private Provider<ILiveWatchContract.IView> provideLiveWatchViewProvider;

  private Provider<IReportContract.IPresenter> provideReportPresenterProvider;

  private Provider<IReportContract.IView> provideReportViewProvider;

  /**
   * Patient-invite presenter from initialize2. Three injectors read it: InvitePatientActivity,
   * NoticeDetailsActivity and NoticeDetailsMineActivity. The last two are built in initialize4, so
   * this field must already be assigned by then.
   */
  private Provider<InvitePatientContract.IPresenter> provideInvitePatientPresenterProvider;

  private Provider<InvitePatientContract.IView> provideInvitePatientViewProvider;

  private Provider<IFirstLevelListContract.IPresenter> provideFirstLevelListPresenterProvider;

  private Provider<IFirstLevelListContract.IView> provideFirstLevelListViewProvider;

  /**
   * Answer presenter set in initialize3. It is shared by AssociatedProblemsActivity and
   * SelectMaterialActivity, and later by VideoDetailWinActivity and ArticleDetailWinActivity in
   * initialize4.
   */
  private Provider<IAnswerContract.IPresenter> provideAnswerPresenterProvider;

  private Provider<IAnswerContract.IView> provideAnswerViewProvider;

  private Provider<IAssociatedProblemsContract.IPresenter> provideAssociatedProblemsPresenterProvider;

  private Provider<IAssociatedProblemsContract.IView> provideAssociatedProblemsViewProvider;

  private Provider<IQuestionListInfoContract.IPresenter> provideQuestionListInfoPresenterProvider;

  private Provider<IQuestionListInfoContract.IView> provideQuestionListInfoViewProvider;

  /**
   * Injector for the notice-details screen, built in initialize4 from the patient-invite presenter
   * and UserService.
   */
  private MembersInjector<NoticeDetailsActivity> noticeDetailsActivityMembersInjector;

  private MembersInjector<NoticeDetailsImpl> noticeDetailsImplMembersInjector;

  private Provider<NoticeDetailsImpl> noticeDetailsImplProvider;

  private Provider<INoticeDetailsContract.IPresenter> provideNoticeDetailsPresenterProvider;

  private Provider<INoticeDetailsContract.IView> provideNoticeDetailsViewProvider;

  private MembersInjector<NoticeDetailsMineActivity> noticeDetailsMineActivityMembersInjector;

  /**
   * initialize2 reads this field but never assigns it. It has to hold a provider before
   * initialize2 runs, or the upload-certificate, publish-article and video-upload injectors
   * capture null.
   *
   * Read by the CommunityDetailsActivity and LiveActivity injectors in initialize3 but not
   * assigned there, so it must be set before that method runs.
   */
  private Provider<IALiYunContract.IPresenter> provideALiYunPresenterProvider;

  /**
   * ALiYun view from GourdModule, memoized. ALiYunImpl's injector receives it together with the
   * repository and UserService providers.
   */
  private Provider<IALiYunContract.IView> provideALiYunViewProvider;

  private Provider<IAuditInfoContract.IPresenter> provideAuditInfoPresenterProvider;

  private Provider<IAuditInfoContract.IView> provideAuditInfoViewProvider;

  /**
   * Hospital presenter from initialize, read only by SelectHospitalActivity's injector.
   */
  private Provider<IHospitalContract.IPresenter> provideHospitalPresenterProvider;

  private Provider<IHospitalContract.IView> provideHospitalViewProvider;

  private Provider<ICmnyTwoImageContract.IPresenter> provideCmnyTwoImagePresenterProvider;

  private Provider<ICmnyTwoImageContract.IView> provideCmnyTwoImageViewProvider;

  /**
   * Consultation-service presenter from initialize4. ConsultationServiceActivity and
   * HistoryConsultationServiceActivity both get this one memoized instance.
   */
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

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private Provider<IGoodAtagsContract.IPresenter> provideGoodAtagsPresenterProvider;

  private Provider<IGoodAtagsContract.IView> provideGoodAtagsViewProvider;

  /**
   * Doctor-home presenter from initialize2, given to DoctorHomeActivity together with UserService.
   */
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

  /**
   * Balance presenter from initialize4 with four readers: LiveRoomActivity, InvestMoneyActivity,
   * BeanConvertActivity and, in initialize5, GetMoneyActivity. Because it is memoized, all four
   * see one Doctor4BalanceImpl per component.
   */
  private Provider<IDoctor4BalanceContract.IPresenter> provideDoctor4BalancePresenterProvider;

  private Provider<IDoctor4BalanceContract.IView> provideDoctor4BalanceViewProvider;

  private Provider<IAddBankCardContract.IPresenter> provideAddBankCardPresenterProvider;

  private Provider<IAddBankCardContract.IView> provideAddBankCardViewProvider;

  private MembersInjector<NoticeReplyOrPraiseActivity>
      noticeReplyOrPraiseActivityMembersInjector;

  private Provider<ILiveGetInfoContract.IPresenter> provideLiveGetInfoPresenterProvider;

  /**
   * View provider for the live-info contract, kept under this field name. It is created in
   * initialize and fed to LiveGetInfoImpl's injector.
   */
  private Provider<ILiveGetInfoContract.IView> provideLiveGetInfoNumberViewProvider;

  private Provider<IGetExpiringCmnyListContract.IPresenter>
      provideGetExpiringCmnyListPresenterProvider;

  private Provider<IGetExpiringCmnyListContract.IView> provideGetExpiringCmnyListViewProvider;

  /**
   * Gift-ranking presenter, created in initialize5 and read only by LiveRankingListActivity's
   * injector.
   */
  private Provider<IGiftRankingListContract.IPresenter> provideGiftRankingListPresenterProvider;

  private Provider<IGiftRankingListContract.IView> provideGiftRankingListViewProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  /**
   * Live-stop presenter created in initialize3. LiveRoomActivity, TrialListActivity and
   * TrialDetailActivity read it, and all three injectors are built later in initialize4.
   */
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

  private MembersInjector<PassManagerActivity> passManagerActivityMembersInjector;

  private MembersInjector<PassResetActivity> passResetActivityMembersInjector;

  private MembersInjector<PassSendcodeActivity> passSendcodeActivityMembersInjector;

  private MembersInjector<PassSetActivity> passSetActivityMembersInjector;

  private MembersInjector<PassUpdateActivity> passUpdateActivityMembersInjector;

  /**
   * Provider that asks the AppComponent for UserService on every get(). It is not wrapped in
   * DoubleCheck, so this component caches nothing. It is the first field set in initialize, and
   * both activity injectors and two Impl injectors read it.
   */
  private Provider<UserService> userServiceProvider;

  private Provider<ISendCodeContract.IView> provideSendCodeViewProvider;

  /**
   * Send-code presenter from initialize. LoginSendCodeActivity, GetPasswordActivity and
   * PassSendcodeActivity read it, and PhoneUpdateActivity reads it in initialize4, so all four
   * share one SendCodePresenterImpl.
   */
  private Provider<ISendCodeContract.IPresenter> provideSendCodePresenterProvider;

  private MembersInjector<SendCodePresenterImpl> sendCodePresenterImplMembersInjector;

  private Provider<SendCodePresenterImpl> sendCodePresenterImplProvider;

  private Provider<ISetPasswordContract.IView> provideSetPasswordViewProvider;

  /**
   * Set-password presenter from initialize, shared by LoginResetPasswordActivity and
   * PassResetActivity.
   */
  private Provider<ISetPasswordContract.IPresenter> provideSetPasswordPresenterProvider;

  private MembersInjector<SetPasswordPresenterImpl> setPasswordPresenterImplMembersInjector;

  private Provider<SetPasswordPresenterImpl> setPasswordPresenterImplProvider;

  private Provider<IUpdatePasswordContract.IView> provideUpdatePasswordViewProvider;

  /**
   * Update-password presenter from initialize. It is shared by LoginSetPasswordActivity,
   * PassUpdateActivity and PassSetActivity; each of those also receives UserService.
   */
  private Provider<IUpdatePasswordContract.IPresenter> provideUpdatePasswordPresenterProvider;

  private MembersInjector<UpdatePasswordPresenterImpl> updatePasswordPresenterImplMembersInjector;

  private Provider<UpdatePasswordPresenterImpl> updatePasswordPresenterImplProvider;

  private Provider<IUpdateBaseDataContract.IView> provideUpdateBaseDataViewProvider;

  private Provider<IUpdateBaseDataContract.IPresenter> provideUpdateBaseDataPresenterProvider;

  private MembersInjector<UpdateBaseDataImpl> updateBaseDataImplMembersInjector;

  private Provider<UpdateBaseDataImpl> updateBaseDataImplProvider;

  private Provider<ISelectLabelContract.IView> provideSelectLabelViewProvider;

  private Provider<ISelectLabelContract.IPresenter> provideSelectLabelPresenterProvider;

  private MembersInjector<SelectLabelImpl> selectLabelImplMembersInjector;

  private Provider<SelectLabelImpl> selectLabelImplProvider;

  private Provider<IWorkbenchContract.IView> provideWorkbenchViewProvider;

  /**
   * Workbench presenter created in initialize3 and read only by CommunityManagementActivity's
   * injector.
   */
  private Provider<IWorkbenchContract.IPresenter> provideWorkbenchPresenterProvider;

  private MembersInjector<WorkbenchImpl> workbenchImplMembersInjector;

  private Provider<WorkbenchImpl> workbenchImplProvider;

  private Provider<IWalletContract.IView> provideWalletViewProvider;

  /**
   * Wallet presenter from initialize. WalletActivity reads it, and BankCardActivity reads it in
   * initialize4.
   */
  private Provider<IWalletContract.IPresenter> provideWalletPresenterProvider;

  private MembersInjector<WalletImpl> walletImplMembersInjector;

  private Provider<WalletImpl> walletImplProvider;

  private MembersInjector<SaveOrUpdateImpl> saveOrUpdateImplMembersInjector;

  private Provider<SaveOrUpdateImpl> saveOrUpdateImplProvider;

  private Provider<IToolOperationContract.IView> provideToolOperationViewProvider;

  private Provider<IToolOperationContract.IPresenter> provideToolOperationPresenterProvider;

  private MembersInjector<ToolOperationImpl> toolOperationImplMembersInjector;

  private Provider<ToolOperationImpl> toolOperationImplProvider;

  private Provider<IVideoDetailsContract.IView> provideVideoDetailsViewProvider;

  /**
   * Video-details presenter from initialize2. It is the most widely shared presenter here.
   * VideoUploadActivity, VideoDetailActivity and WorkDynaimcDetailsActivity receive it, then
   * CommunityDetailsActivity, AssociatedProblemsActivity and MembersDetailsActivity in
   * initialize3, and CommunityQuestionDetailActivity in initialize4.
   */
  private Provider<IVideoDetailsContract.IPresenter> provideVideoDetailsPresenterProvider;

  private MembersInjector<VideoDetailsImpl> videoDetailsImplMembersInjector;

  private Provider<VideoDetailsImpl> videoDetailsImplProvider;

  private MembersInjector<SaveRecordImpl> saveRecordImplMembersInjector;

  private Provider<SaveRecordImpl> saveRecordImplProvider;

  private Provider<ISaveRecordContract.IView> provideSaveRecordViewProvider;

  private Provider<ISaveRecordContract.IPresenter> provideSaveRecordPresenterProvider;

  private MembersInjector<ReportImpl> reportImplMembersInjector;

  private Provider<ReportImpl> reportImplProvider;

  private Provider<IWorkEntertainmentContract.IView> provideWorkEntertainmentViewProvider;

  private Provider<IWorkEntertainmentContract.IPresenter> provideWorkEntertainmentPresenterProvider;

  private MembersInjector<WorkEntertainmentImpl> workEntertainmentImplMembersInjector;

  private Provider<WorkEntertainmentImpl> workEntertainmentImplProvider;

  private Provider<ISettingContract.IView> provideSettingViewProvider;

  private Provider<ISettingContract.IPresenter> provideSettingPresenterProvider;

  private MembersInjector<SettingImpl> settingImplMembersInjector;

  private Provider<SettingImpl> settingImplProvider;

  private Provider<IWorkDynamicDetailsContract.IView> provideWorkDynamicDetailsViewProvider;

  private Provider<IWorkDynamicDetailsContract.IPresenter>
      provideWorkDynamicDetailsPresenterProvider;

  private MembersInjector<WorkDynamicDetailsImpl> workDynamicDetailsImplMembersInjector;

  private Provider<WorkDynamicDetailsImpl> workDynamicDetailsImplProvider;

  private MembersInjector<QuestionListImpl> questionListImplMembersInjector;

  private Provider<QuestionListImpl> questionListImplProvider;

  private Provider<IUpdateContract.IView> provideUpdateViewProvider;

  /**
   * Update presenter from initialize2. AboutActivity and LaunchActivity both read it and get the
   * same UpdateImpl.
   */
  private Provider<IUpdateContract.IPresenter> provideUpdatePresenterProvider;

  private MembersInjector<UpdateImpl> updateImplMembersInjector;

  private Provider<UpdateImpl> updateImplProvider;

  private Provider<ITrendListContract.IView> provideTrendListViewProvider;

  private Provider<ITrendListContract.IPresenter> provideTrendListPresenterProvider;

  private MembersInjector<TrendListImpl> trendListImplMembersInjector;

  private Provider<TrendListImpl> trendListImplProvider;

  private MembersInjector<QuestionListInfoImpl> questionListInfoImplMembersInjector;

  private Provider<QuestionListInfoImpl> questionListInfoImplProvider;

  private MembersInjector<TrialListImpl> trialListImplMembersInjector;

  private Provider<TrialListImpl> trialListImplProvider;

  private Provider<ITrialListContract.IView> provideTrialListViewProvider;

  /**
   * Trial-list presenter created in initialize2. It is read there by VideoDetailActivity, and in
   * initialize4 by LiveRoomActivity, ArticleDetailActivity and TrialListActivity.
   */
  private Provider<ITrialListContract.IPresenter> provideTrialListPresenterProvider;

  private MembersInjector<TrialGoodImpl> trialGoodImplMembersInjector;

  private Provider<TrialGoodImpl> trialGoodImplProvider;

  private Provider<ITrialGoodContract.IView> provideTrialGoodViewProvider;

  private Provider<ITrialGoodContract.IPresenter> provideTrialGoodPresenterProvider;

  private MembersInjector<RechargeImpl> rechargeImplMembersInjector;

  private Provider<RechargeImpl> rechargeImplProvider;

  private MembersInjector<TrialGetgoodsInCmnyImpl> trialGetgoodsInCmnyImplMembersInjector;

  private Provider<TrialGetgoodsInCmnyImpl> trialGetgoodsInCmnyImplProvider;

  private Provider<ITrialGetgoodsInCmnyContract.IView> provideTrialGetgoodsInCmnyViewProvider;

  private Provider<ITrialGetgoodsInCmnyContract.IPresenter>
      provideTrialGetgoodsInCmnyPresenterProvider;

  private MembersInjector<TrialWinnerListImpl> trialWinnerListImplMembersInjector;

  private Provider<TrialWinnerListImpl> trialWinnerListImplProvider;

  private Provider<ITrialWinnerListContract.IView> provideTrialWinnerListViewProvider;

  private Provider<ITrialWinnerListContract.IPresenter> provideTrialWinnerListPresenterProvider;

  private MembersInjector<UpdateRemarksImpl> updateRemarksImplMembersInjector;

  private Provider<UpdateRemarksImpl> updateRemarksImplProvider;

  private Provider<IUpdateRemarksContract.IView> provideUpdateRemarksViewProvider;

  private Provider<IUpdateRemarksContract.IPresenter> provideUpdateRemarksPresenterProvider;

  private MembersInjector<UpdateAgreeRefuseImpl> updateAgreeRefuseImplMembersInjector;

  private Provider<UpdateAgreeRefuseImpl> updateAgreeRefuseImplProvider;

  private Provider<IUpdateAgreeRefuseContract.IView> provideUpdateAgreeRefuseViewProvider;

  private Provider<IUpdateAgreeRefuseContract.IPresenter> provideUpdateAgreeRefusePresenterProvider;

  private MembersInjector<UpdateStopDeleteImpl> updateStopDeleteImplMembersInjector;

  private Provider<UpdateStopDeleteImpl> updateStopDeleteImplProvider;

  private Provider<IUpdateStopDeleteContract.IView> provideUpdateStopDeleteViewProvider;

  private Provider<IUpdateStopDeleteContract.IPresenter> provideUpdateStopDeletePresenterProvider;

  private MembersInjector<TrialFeedbackListImpl> trialFeedbackListImplMembersInjector;

  private Provider<TrialFeedbackListImpl> trialFeedbackListImplProvider;

  private Provider<ITrialFeedbackListContract.IView> provideTrialFeedbackListViewProvider;

  private Provider<ITrialFeedbackListContract.IPresenter>
      provideTrialFeedbackListPresenterProvider;

  private MembersInjector<PublishDynamicImpl> publishDynamicImplMembersInjector;

  private Provider<PublishDynamicImpl> publishDynamicImplProvider;

  private MembersInjector<PublishArticleImpl> publishArticleImplMembersInjector;

  private Provider<PublishArticleImpl> publishArticleImplProvider;

  private MembersInjector<TrialChooseCmnyImpl> trialChooseCmnyImplMembersInjector;

  private Provider<TrialChooseCmnyImpl> trialChooseCmnyImplProvider;

  private Provider<ITrialChooseCmnyContract.IView> provideTrialChooseCmnyViewProvider;

  private Provider<ITrialChooseCmnyContract.IPresenter> provideTrialChooseCmnyPresenterProvider;

  private MembersInjector<SecondaryListImpl> secondaryListImplMembersInjector;

  private Provider<SecondaryListImpl> secondaryListImplProvider;

  private Provider<ISecondaryListContract.IView> provideSecondaryListViewProvider;

  /**
   * Second-level list presenter from initialize2, shared by NoticeEnterCmnyApplyActivity and
   * NoticeReplyOrPraiseActivity.
   */
  private Provider<ISecondaryListContract.IPresenter> provideSecondaryListPresenterProvider;

  private MembersInjector<SendGiftListImpl> sendGiftListImplMembersInjector;

  private Provider<SendGiftListImpl> sendGiftListImplProvider;

  private Provider<ISendGiftListContract.IView> provideSendGiftListViewProvider;

  private Provider<ISendGiftListContract.IPresenter> provideSendGiftListPresenterProvider;

  /**
   * Injector with the widest set of inputs in initialize2: UserService plus seven presenter
   * providers (video list, video details, tool operation, work dynamic details, live watch,
   * comment delete and trial list). All seven must be assigned before it is created.
   */
  private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

  private MembersInjector<PublishArticleActivity> publishArticleActivityMembersInjector;

  private MembersInjector<TrialDetailActivity> trialDetailActivityMembersInjector;

  private MembersInjector<SendGiftListActivity> sendGiftListActivityMembersInjector;

  private MembersInjector<VideoDetailWinActivity> videoDetailWinActivityMembersInjector;

  private MembersInjector<TrialWinnerListActivity> trialWinnerListActivityMembersInjector;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private MembersInjector<VideoUploadActivity> videoUploadActivityMembersInjector;

  private MembersInjector<WalletActivity> walletActivityMembersInjector;

  private MembersInjector<SelectCommunityActivity> selectCommunityActivityMembersInjector;

  private MembersInjector<SelectLableActivity> selectLableActivityMembersInjector;

  private MembersInjector<TrialListActivity> trialListActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<TrialReportActivity> trialReportActivityMembersInjector;

  private MembersInjector<WorkDynaimcDetailsActivity> workDynaimcDetailsActivityMembersInjector;

  private MembersInjector<SelectHospitalActivity> selectHospitalActivityMembersInjector;

  private MembersInjector<SelectDepartmetnActivity> selectDepartmetnActivityMembersInjector;

  private MembersInjector<SelectMaterialActivity> selectMaterialActivityMembersInjector;

  private MembersInjector<UploadCertificateActivity> uploadCertificateActivityMembersInjector;

  private MembersInjector<PublishDynamicActivity> publishDynamicActivityMembersInjector;

  /**
   * Every Impl members injector below reads this provider. It must be assigned before initialize2
   * runs. Otherwise each injector keeps a null reference and fails only when a presenter is first
   * built.
   *
   * Every presenter Impl members injector below takes this repository provider as its first
   * argument. initialize3 never assigns it, so it must already be set before initialize3 runs;
   * otherwise each injector captures null.
   *
   * Shared by every Impl members injector in this component. Each presenter implementation reaches
   * the repository through this one provider.
   *
   * Shared by the BeansToSalaryImpl, GiftRankingListImpl and SendGiftListImpl injectors, so it
   * must hold a provider before initialize5 runs.
   */
  private Provider<UserRepository> USER_REPOSITORYProvider;

  /**
   * Home-screen injector built in initialize from UserService and the expiring-community and
   * live-info presenters. These are the first two presenters set up in that method.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LoginSendCodeActivity> loginSendCodeActivityMembersInjector;

  private MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<LoginPassActivity> loginPassActivityMembersInjector;

  private MembersInjector<GetPasswordActivity> getPasswordActivityMembersInjector;

  private MembersInjector<LoginSetPasswordActivity> loginSetPasswordActivityMembersInjector;

  private MembersInjector<LoginResetPasswordActivity> loginResetPasswordActivityMembersInjector;

  private MembersInjector<GoodAtagsImpl> goodAtagsImplMembersInjector;

  private Provider<GoodAtagsImpl> goodAtagsImplProvider;

  private MembersInjector<GoodAtActivity> goodAtActivityMembersInjector;

  private MembersInjector<DepartmentImpl> departmentImplMembersInjector;

  private Provider<DepartmentImpl> departmentImplProvider;

  private MembersInjector<ALiYunImpl> aLiYunImplMembersInjector;

  private Provider<ALiYunImpl> aLiYunImplProvider;

  private MembersInjector<JobTitleImpl> jobTitleImplMembersInjector;

  private Provider<JobTitleImpl> jobTitleImplProvider;

  private MembersInjector<HospitalImpl> hospitalImplMembersInjector;

  private Provider<HospitalImpl> hospitalImplProvider;

  private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

  private MembersInjector<AddBankCardImpl> addBankCardImplMembersInjector;

  private Provider<AddBankCardImpl> addBankCardImplProvider;

  private MembersInjector<IncomeBillActivity> incomeBillActivityMembersInjector;

  private MembersInjector<IncomeBillImpl> incomeBillImplMembersInjector;

  private Provider<IncomeBillImpl> incomeBillImplProvider;

  private MembersInjector<IncomeBillDetailsActivity> incomeBillDetailsActivityMembersInjector;

  private MembersInjector<IncomeBillDetailsImpl> incomeBillDetailsImplMembersInjector;

  private Provider<IncomeBillDetailsImpl> incomeBillDetailsImplProvider;

  private MembersInjector<BlackNameActivity> blackNameActivityMembersInjector;

  private MembersInjector<BlackNameImpl> blackNameImplMembersInjector;

  private Provider<BlackNameImpl> blackNameImplProvider;

  private MembersInjector<LiveGetInfoImpl> liveGetInfoImplMembersInjector;

  private Provider<LiveGetInfoImpl> liveGetInfoImplProvider;

  private MembersInjector<GetExpiringCmnyImpl> getExpiringCmnyImplMembersInjector;

  private Provider<GetExpiringCmnyImpl> getExpiringCmnyImplProvider;

  /**
   * Launch-screen injector from initialize2. It takes only the update presenter that AboutActivity
   * also uses.
   */
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private MembersInjector<CmnyListImpl> cmnyListImplMembersInjector;

  private Provider<CmnyListImpl> cmnyListImplProvider;

  private MembersInjector<FeedbackImpl> feedbackImplMembersInjector;

  private Provider<FeedbackImpl> feedbackImplProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<DoctorHomeImpl> doctorHomeImplMembersInjector;

  private Provider<DoctorHomeImpl> doctorHomeImplProvider;

  private MembersInjector<DoctorHomeActivity> doctorHomeActivityMembersInjector;

  private MembersInjector<InviteImpl> inviteImplMembersInjector;

  private Provider<InviteImpl> inviteImplProvider;

  private MembersInjector<InviteActivity> inviteActivityMembersInjector;

  private MembersInjector<InvitePatientImpl> invitePatientImplMembersInjector;

  private Provider<InvitePatientImpl> invitePatientImplProvider;

  private MembersInjector<InvitePatientActivity> invitePatientActivityMembersInjector;

  private MembersInjector<GetVideoListImpl> getVideoListImplMembersInjector;

  private Provider<GetVideoListImpl> getVideoListImplProvider;

  private MembersInjector<LiveWatchImpl> liveWatchImplMembersInjector;

  private Provider<LiveWatchImpl> liveWatchImplProvider;

  private MembersInjector<CommentDelImpl> commentDelImplMembersInjector;

  private Provider<CommentDelImpl> commentDelImplProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<FirstLevelListImpl> firstLevelListImplMembersInjector;

  private Provider<FirstLevelListImpl> firstLevelListImplProvider;

  private MembersInjector<CollectionImpl> collectionImplMembersInjector;

  private Provider<CollectionImpl> collectionImplProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private MembersInjector<AnswerImpl> answerImplMembersInjector;

  private Provider<AnswerImpl> answerImplProvider;

  private MembersInjector<ApplyDetailsActivity> applyDetailsActivityMembersInjector;

  private MembersInjector<AssociatedProblemsActivity> associatedProblemsActivityMembersInjector;

  private MembersInjector<AssociatedProblemsImpl> associatedProblemsImplMembersInjector;

  private Provider<AssociatedProblemsImpl> associatedProblemsImplProvider;

  private MembersInjector<AuditInfoImpl> auditInfoImplMembersInjector;

  private Provider<AuditInfoImpl> auditInfoImplProvider;

  private MembersInjector<ChooseWorkActivity> chooseWorkActivityMembersInjector;

  private MembersInjector<CmnyTwoImageImpl> cmnyTwoImageImplMembersInjector;

  private Provider<CmnyTwoImageImpl> cmnyTwoImageImplProvider;

  private MembersInjector<CommunityCreateActivity> communityCreateActivityMembersInjector;

  private MembersInjector<CommunityDetailsActivity> communityDetailsActivityMembersInjector;

  private MembersInjector<CommunityManagementActivity> communityManagementActivityMembersInjector;

  private MembersInjector<CommunityMemberMoreActivity> communityMemberMoreActivityMembersInjector;

  private MembersInjector<CommunityMemberRemarkActivity>
      communityMemberRemarkActivityMembersInjector;

  private MembersInjector<CommunityMemberRemoveActivity>
      communityMemberRemoveActivityMembersInjector;

  private MembersInjector<CommunityMembersActivity> communityMembersActivityMembersInjector;

  private MembersInjector<CommunityMessageActivity> communityMessageActivityMembersInjector;

  private MembersInjector<CommunityPutRedImpl> communityPutRedImplMembersInjector;

  private Provider<CommunityPutRedImpl> communityPutRedImplProvider;

  private MembersInjector<GetDoctorInfoByMobileNumberImpl>
      getDoctorInfoByMobileNumberImplMembersInjector;

  private MembersInjector<GetRemarksImpl> getRemarksImplMembersInjector;

  private Provider<GetRemarksImpl> getRemarksImplProvider;

  private MembersInjector<HealthRecordsActivity> healthRecordsActivityMembersInjector;

  /**
   * Live-screen injector from initialize3. It mixes providers from three initialize methods:
   * live-start from initialize3, and ALiYun and live-info from initialize.
   */
  private MembersInjector<LiveActivity> liveActivityMembersInjector;

  private MembersInjector<LiveStartImpl> liveStartImplMembersInjector;

  private Provider<LiveStartImpl> liveStartImplProvider;

  private MembersInjector<LiveStopImpl> liveStopImplMembersInjector;

  private Provider<LiveStopImpl> liveStopImplProvider;

  private MembersInjector<MemberListImpl> memberListImplMembersInjector;

  private Provider<MemberListImpl> memberListImplProvider;

  private MembersInjector<ConsultationServiceImpl> consultationServiceImplMembersInjector;

  private Provider<ConsultationServiceImpl> consultationServiceImplProvider;

  private MembersInjector<HealthyRecordVideoImpl> healthyRecordVideoImplMembersInjector;

  private Provider<HealthyRecordVideoImpl> healthyRecordVideoImplProvider;

  private MembersInjector<AVChatActivity> aVChatActivityMembersInjector;

  private MembersInjector<CommunityQuestionDetailActivity> communityQuestionDetailActivityMembersInjector;

  private MembersInjector<HealthyRecordDetailImpl> healthyRecordDetailImplMembersInjector;

  private Provider<HealthyRecordDetailImpl> healthyRecordDetailImplProvider;

  /**
   * Live-room injector from initialize4 with eight inputs: seven presenter providers and
   * UserService. Among them are the live-stop presenter from initialize3 and the trial-list
   * presenter from initialize2.
   */
  private MembersInjector<LiveRoomActivity> liveRoomActivityMembersInjector;

  /**
   * Provider of GetDoctorInfoByMobileNumberImpl, declared apart from its injector. It is assigned
   * at the start of initialize4, after initialize3 builds the injector it wraps.
   */
  private Provider<GetDoctorInfoByMobileNumberImpl> getDoctorInfoByMobileNumberImplProvider;

  private MembersInjector<ArticleDetailWinActivity> articleDetailWinActivityMembersInjector;

  private MembersInjector<ArticleDetailActivity> articleDetailActivityMembersInjector;

  private MembersInjector<AddConsultationServiceImpl> addConsultationServiceImplMembersInjector;

  private MembersInjector<AddConsultationServiceActivity> addConsultationServiceActivityMembersInjector;

  private Provider<AddConsultationServiceImpl> addConsultationServiceImplProvider;

  private MembersInjector<ConsultationServiceActivity> consultationServiceActivityMembersInjector;

  private MembersInjector<ConsultationServiceDetailsImpl> consultationServiceDetailsImplMembersInjector;

  private Provider<ConsultationServiceDetailsImpl> consultationServiceDetailsImplProvider;

  private MembersInjector<ConsultationServiceDetailsActivity> consultationServiceDetailsActivityMembersInjector;

  private MembersInjector<HistoryConsultationServiceActivity> historyConsultationServiceActivityMembersInjector;

  private MembersInjector<ConsultationDataActivity> consultationDataActivityMembersInjector;

  private MembersInjector<ConsultationDataImpl> consultationDataImplMembersInjector;

  private Provider<ConsultationDataImpl> consultationDataImplProvider;

  private MembersInjector<HealthyRecordDetailActivity> healthyRecordDetailActivityMembersInjector;

  private MembersInjector<HealthyRecordVideoActivity> healthyRecordVideoActivityMembersInjector;

  private MembersInjector<BeansToCoinImpl> beansToCoinImplMembersInjector;

  private Provider<BeansToCoinImpl> beansToCoinImplProvider;

  private MembersInjector<BankCardActivity> bankCardActivityMembersInjector;

  private MembersInjector<BeanConvertActivity> beanConvertActivityMembersInjector;

  private MembersInjector<InvestMoneyActivity> investMoneyActivityMembersInjector;

  private MembersInjector<Doctor4BalanceImpl> doctor4BalanceImplMembersInjector;

  private Provider<Doctor4BalanceImpl> doctor4BalanceImplProvider;

  private MembersInjector<HealthyRecordActivity> healthyRecordActivityMembersInjector;

  private MembersInjector<BeansToSalaryImpl> beansToSalaryImplMembersInjector;

  private Provider<BeansToSalaryImpl> beansToSalaryImplProvider;

  private MembersInjector<GetMoneyActivity> getMoneyActivityMembersInjector;

  private MembersInjector<GiftRankingListImpl> giftRankingListImplMembersInjector;

  private Provider<GiftRankingListImpl> giftRankingListImplProvider;

  private MembersInjector<LiveRankingListActivity> liveRankingListActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that an
   * AppComponent was set. All providers and injectors are created here, once, before any inject
   * method can run.
   */
  private DaggerActivityComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes itself, so the value is
    // never null here.
    assert builder != null;
    // The five calls must stay in this order. initialize3 reads the community-list presenter from
    // initialize2 and the ALiYun presenter from initialize. initialize4 reads the doctor-lookup
    // Impl injector that ends initialize3. initialize5 reads the salary view and balance presenter
    // from initialize4. Reordering them leaves injectors holding null providers.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  /**
   * Entry point for building a component. The Builder's constructor is private, so this is the
   * only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up the two AppComponent-backed providers first, because almost every later wiring step
   * reads them. It then wires the home, login, password, profile, hospital, dynamic, label,
   * wallet, bank card, income and blacklist screens.
   */
  private void initialize(final Builder builder) {
    // Bridges the AppComponent's userService() into a Provider. Creating it reads nothing from the
    // AppComponent; the call happens on each get().
    this.userServiceProvider =
        new com_velvolor_drgourd_di_component_AppComponent_userService(builder.appComponent);
    // Repository bridge that every presenter Impl injector in this class takes as its first
    // argument. It must be assigned before any of those injectors is built.
    this.USER_REPOSITORYProvider =
        new com_velvolor_drgourd_di_component_AppComponent_USER_REPOSITORY(builder.appComponent);
    // Start of the usual four-step chain for one contract: memoized view provider, then Impl
    // members injector, then Impl factory, then memoized presenter provider. Nothing is
    // constructed yet; DoubleCheck only calls the module on the first get().
    this.provideGetExpiringCmnyListViewProvider =
        DoubleCheck.provider(GourdModule_ProvideGetExpiringCmnyListViewFactory.create(builder.gourdModule));
    // Captures the repository and view providers so that each GetExpiringCmnyImpl gets both when
    // the factory builds it.
    this.getExpiringCmnyImplMembersInjector =
        GetExpiringCmnyImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideGetExpiringCmnyListViewProvider);
    // The Impl factory is handed the members injector. In this pattern the Impl gets its
    // repository and view from that injector, not from its constructor.
    this.getExpiringCmnyImplProvider =
        GetExpiringCmnyImpl_Factory.create(getExpiringCmnyImplMembersInjector);
    // Memoizing here means the unscoped Impl factory above is invoked once. For example,
    // HomeActivity injected twice from the same component receives the same presenter both times.
    this.provideGetExpiringCmnyListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetExpiringCmnyListPresenterFactory.create(
                builder.gourdModule, getExpiringCmnyImplProvider));
    // Live-info chain. It is built here, not next to the other live screens, because
    // HomeActivity's injector below needs its presenter, and so do LiveActivity and
    // LiveRoomActivity later.
    this.provideLiveGetInfoNumberViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLiveGetInfoNumberViewFactory.create(builder.gourdModule));
    this.liveGetInfoImplMembersInjector =
        LiveGetInfoImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideLiveGetInfoNumberViewProvider);
    this.liveGetInfoImplProvider =
        LiveGetInfoImpl_Factory.create(liveGetInfoImplMembersInjector);
    this.provideLiveGetInfoPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLiveGetInfoPresenterFactory.create(
                builder.gourdModule, liveGetInfoImplProvider));
    // Can be built only after both presenter chains above, since the injector captures their
    // provider fields as they are at this moment.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            userServiceProvider,
            provideGetExpiringCmnyListPresenterProvider,
            provideLiveGetInfoPresenterProvider);
    this.provideLoginViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLoginViewFactory.create(builder.gourdModule));
    // One of only two Impl injectors here with three inputs. The UserService provider sits between
    // the repository and the view, matching the members injector's parameter order.
    this.loginPresenterImplMembersInjector =
        LoginPresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, userServiceProvider, provideLoginViewProvider);
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(loginPresenterImplMembersInjector);
    // Memoized login presenter. The two login screens below capture it next.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLoginPresenterFactory.create(
                builder.gourdModule, loginPresenterImplProvider));
    // The send-code chain is set up before LoginSendCodeActivity's injector because that injector
    // needs both the login and send-code presenters.
    this.provideSendCodeViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSendCodeViewFactory.create(builder.gourdModule));
    this.sendCodePresenterImplMembersInjector =
        SendCodePresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideSendCodeViewProvider);
    this.sendCodePresenterImplProvider =
        SendCodePresenterImpl_Factory.create(sendCodePresenterImplMembersInjector);
    this.provideSendCodePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSendCodePresenterFactory.create(
                builder.gourdModule, sendCodePresenterImplProvider));
    // Both arguments must be non-null provider objects at this point; the login and send-code
    // chains above guarantee that.
    this.loginSendCodeActivityMembersInjector =
        LoginSendCodeActivity_MembersInjector.create(
            provideLoginPresenterProvider, provideSendCodePresenterProvider);
    // The password-login screen only needs the shared login presenter.
    this.loginPassActivityMembersInjector =
        LoginPassActivity_MembersInjector.create(provideLoginPresenterProvider);
    // The retrieve-password screen receives only the send-code presenter, the same instance
    // LoginSendCodeActivity gets.
    this.getPasswordActivityMembersInjector =
        GetPasswordActivity_MembersInjector.create(provideSendCodePresenterProvider);
    // Set-password chain. Its presenter later goes to LoginResetPasswordActivity and
    // PassResetActivity.
    this.provideSetPasswordViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSetPasswordViewFactory.create(builder.gourdModule));
    this.setPasswordPresenterImplMembersInjector =
        SetPasswordPresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideSetPasswordViewProvider);
    this.setPasswordPresenterImplProvider =
        SetPasswordPresenterImpl_Factory.create(setPasswordPresenterImplMembersInjector);
    this.provideSetPasswordPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSetPasswordPresenterFactory.create(
                builder.gourdModule, setPasswordPresenterImplProvider));
    // The reset-password screen is wired with the set-password presenter, not the update-password
    // one.
    this.loginResetPasswordActivityMembersInjector =
        LoginResetPasswordActivity_MembersInjector.create(provideSetPasswordPresenterProvider);
    // The update-password chain has to exist before the three password screens that follow.
    this.provideUpdatePasswordViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdatePasswordViewFactory.create(builder.gourdModule));
    this.updatePasswordPresenterImplMembersInjector =
        UpdatePasswordPresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdatePasswordViewProvider);
    this.updatePasswordPresenterImplProvider =
        UpdatePasswordPresenterImpl_Factory.create(updatePasswordPresenterImplMembersInjector);
    this.provideUpdatePasswordPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdatePasswordPresenterFactory.create(
                builder.gourdModule, updatePasswordPresenterImplProvider));
    // The set-password login screen receives the update-password presenter plus UserService, not
    // the set-password presenter built above.
    this.loginSetPasswordActivityMembersInjector =
        LoginSetPasswordActivity_MembersInjector.create(
            provideUpdatePasswordPresenterProvider, userServiceProvider);
    // The password manager screen needs no presenter; UserService is its only injected dependency.
    this.passManagerActivityMembersInjector =
        PassManagerActivity_MembersInjector.create(userServiceProvider);
    this.passUpdateActivityMembersInjector =
        PassUpdateActivity_MembersInjector.create(
            provideUpdatePasswordPresenterProvider, userServiceProvider);
    this.passSetActivityMembersInjector =
        PassSetActivity_MembersInjector.create(
            provideUpdatePasswordPresenterProvider, userServiceProvider);
    // Reuses the memoized send-code presenter, so four screens in all share one
    // SendCodePresenterImpl per component.
    this.passSendcodeActivityMembersInjector =
        PassSendcodeActivity_MembersInjector.create(
            provideSendCodePresenterProvider, userServiceProvider);
    // Like LoginResetPasswordActivity, this screen gets the set-password presenter and nothing
    // else.
    this.passResetActivityMembersInjector =
        PassResetActivity_MembersInjector.create(provideSetPasswordPresenterProvider);
    // Tag chain for GoodAtActivity. GoodAtNewActivity, further down, gets no dependencies at all.
    this.provideGoodAtagsViewProvider =
        DoubleCheck.provider(GourdModule_ProvideGoodAtagsViewFactory.create(builder.gourdModule));
    this.goodAtagsImplMembersInjector =
        GoodAtagsImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideGoodAtagsViewProvider);
    this.goodAtagsImplProvider = GoodAtagsImpl_Factory.create(goodAtagsImplMembersInjector);
    this.provideGoodAtagsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGoodAtagsPresenterFactory.create(
                builder.gourdModule, goodAtagsImplProvider));
    this.goodAtActivityMembersInjector =
        GoodAtActivity_MembersInjector.create(provideGoodAtagsPresenterProvider);
    this.provideDepartmentViewProvider =
        DoubleCheck.provider(GourdModule_ProvideDepartmentViewFactory.create(builder.gourdModule));
    this.departmentImplMembersInjector =
        DepartmentImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideDepartmentViewProvider);
    this.departmentImplProvider = DepartmentImpl_Factory.create(departmentImplMembersInjector);
    this.provideDepartmentPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideDepartmentPresenterFactory.create(
                builder.gourdModule, departmentImplProvider));
    this.selectDepartmetnActivityMembersInjector =
        SelectDepartmetnActivity_MembersInjector.create(provideDepartmentPresenterProvider);
    // The ALiYun chain is built in initialize, well before its users in initialize2 and
    // initialize3, so that those methods can capture an assigned provider.
    this.provideALiYunViewProvider =
        DoubleCheck.provider(GourdModule_ProvideALiYunViewFactory.create(builder.gourdModule));
    // Like the login Impl, ALiYunImpl gets the repository, UserService and its view in that order.
    this.aLiYunImplMembersInjector =
        ALiYunImpl_MembersInjector.create(
            USER_REPOSITORYProvider, userServiceProvider, provideALiYunViewProvider);
    this.aLiYunImplProvider = ALiYunImpl_Factory.create(aLiYunImplMembersInjector);
    // The memoized ALiYun presenter. It is read by PersonalInforActivity below, by three screens
    // in initialize2 and by two in initialize3.
    this.provideALiYunPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideALiYunPresenterFactory.create(
                builder.gourdModule, aLiYunImplProvider));
    // Job-title chain, needed before the personal-info injector that consumes it.
    this.provideJobTitleViewProvider =
        DoubleCheck.provider(GourdModule_ProvideJobTitleViewFactory.create(builder.gourdModule));
    this.jobTitleImplMembersInjector =
        JobTitleImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideJobTitleViewProvider);
    this.jobTitleImplProvider = JobTitleImpl_Factory.create(jobTitleImplMembersInjector);
    this.provideJobTitlePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideJobTitlePresenterFactory.create(
                builder.gourdModule, jobTitleImplProvider));
    this.providePersonalInforViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePersonalInforViewFactory.create(builder.gourdModule));
    this.personalInforImplMembersInjector =
        PersonalInforImpl_MembersInjector.create(
            USER_REPOSITORYProvider, providePersonalInforViewProvider);
    this.personalInforImplProvider =
        PersonalInforImpl_Factory.create(personalInforImplMembersInjector);
    this.providePersonalInforPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePersonalInforPresenterFactory.create(
                builder.gourdModule, personalInforImplProvider));
    // Needs the ALiYun, job-title and personal-info presenters, so it must come after all three
    // chains above.
    this.personalInforActivityMembersInjector =
        PersonalInforActivity_MembersInjector.create(
            provideALiYunPresenterProvider,
            provideJobTitlePresenterProvider,
            providePersonalInforPresenterProvider,
            userServiceProvider);
    this.provideHospitalViewProvider =
        DoubleCheck.provider(GourdModule_ProvideHospitalViewFactory.create(builder.gourdModule));
    this.hospitalImplMembersInjector =
        HospitalImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideHospitalViewProvider);
    this.hospitalImplProvider = HospitalImpl_Factory.create(hospitalImplMembersInjector);
    this.provideHospitalPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHospitalPresenterFactory.create(
                builder.gourdModule, hospitalImplProvider));
    this.selectHospitalActivityMembersInjector =
        SelectHospitalActivity_MembersInjector.create(provideHospitalPresenterProvider);
    this.providePublishDynamicViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePublishDynamicViewFactory.create(builder.gourdModule));
    this.publishDynamicImplMembersInjector =
        PublishDynamicImpl_MembersInjector.create(
            USER_REPOSITORYProvider, providePublishDynamicViewProvider);
    this.publishDynamicImplProvider =
        PublishDynamicImpl_Factory.create(publishDynamicImplMembersInjector);
    this.providePublishDynamicPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePublishDynamicPresenterFactory.create(
                builder.gourdModule, publishDynamicImplProvider));
    this.publishDynamicActivityMembersInjector =
        PublishDynamicActivity_MembersInjector.create(providePublishDynamicPresenterProvider);
    this.provideSelectLabelViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSelectLabelViewFactory.create(builder.gourdModule));
    this.selectLabelImplMembersInjector =
        SelectLabelImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideSelectLabelViewProvider);
    this.selectLabelImplProvider =
        SelectLabelImpl_Factory.create(selectLabelImplMembersInjector);
    this.provideSelectLabelPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSelectLabelPresenterFactory.create(
                builder.gourdModule, selectLabelImplProvider));
    this.selectLableActivityMembersInjector =
        SelectLableActivity_MembersInjector.create(provideSelectLabelPresenterProvider);
    // Wallet chain. BankCardActivity reuses its presenter in initialize4.
    this.provideWalletViewProvider =
        DoubleCheck.provider(GourdModule_ProvideWalletViewFactory.create(builder.gourdModule));
    this.walletImplMembersInjector =
        WalletImpl_MembersInjector.create(USER_REPOSITORYProvider, provideWalletViewProvider);
    this.walletImplProvider = WalletImpl_Factory.create(walletImplMembersInjector);
    this.provideWalletPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWalletPresenterFactory.create(builder.gourdModule, walletImplProvider));
    this.walletActivityMembersInjector =
        WalletActivity_MembersInjector.create(provideWalletPresenterProvider);
    // The bank-card chain serves only AddBankCardActivity.
    this.provideAddBankCardViewProvider =
        DoubleCheck.provider(GourdModule_ProvideAddBankCardViewFactory.create(builder.gourdModule));
    this.addBankCardImplMembersInjector =
        AddBankCardImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideAddBankCardViewProvider);
    this.addBankCardImplProvider = AddBankCardImpl_Factory.create(addBankCardImplMembersInjector);
    this.provideAddBankCardPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAddBankCardPresenterFactory.create(
                builder.gourdModule, addBankCardImplProvider));
    this.addBankCardActivityMembersInjector =
        AddBankCardActivity_MembersInjector.create(provideAddBankCardPresenterProvider);
    // The income-bill chain and the income-bill-details chain after it each feed exactly one
    // activity.
    this.provideIncomeBillViewProvider =
        DoubleCheck.provider(GourdModule_ProvideIncomeBillViewFactory.create(builder.gourdModule));
    this.incomeBillImplMembersInjector =
        IncomeBillImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideIncomeBillViewProvider);
    this.incomeBillImplProvider = IncomeBillImpl_Factory.create(incomeBillImplMembersInjector);
    this.provideIncomeBillPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideIncomeBillPresenterFactory.create(
                builder.gourdModule, incomeBillImplProvider));
    this.incomeBillActivityMembersInjector =
        IncomeBillActivity_MembersInjector.create(provideIncomeBillPresenterProvider);
    this.provideIncomeBillDetailsViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideIncomeBillDetailsViewFactory.create(builder.gourdModule));
    this.incomeBillDetailsImplMembersInjector =
        IncomeBillDetailsImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideIncomeBillDetailsViewProvider);
    this.incomeBillDetailsImplProvider =
        IncomeBillDetailsImpl_Factory.create(incomeBillDetailsImplMembersInjector);
    this.provideIncomeBillDetailsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideIncomeBillDetailsPresenterFactory.create(
                builder.gourdModule, incomeBillDetailsImplProvider));
    this.incomeBillDetailsActivityMembersInjector =
        IncomeBillDetailsActivity_MembersInjector.create(provideIncomeBillDetailsPresenterProvider);
    this.provideBlackNameViewProvider =
        DoubleCheck.provider(GourdModule_ProvideBlackNameViewFactory.create(builder.gourdModule));
    this.blackNameImplMembersInjector =
        BlackNameImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideBlackNameViewProvider);
    this.blackNameImplProvider = BlackNameImpl_Factory.create(blackNameImplMembersInjector);
    this.provideBlackNamePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideBlackNamePresenterFactory.create(
                builder.gourdModule, blackNameImplProvider));
    // Last step of initialize. The blacklist screen receives only its own presenter.
    this.blackNameActivityMembersInjector =
        BlackNameActivity_MembersInjector.create(provideBlackNamePresenterProvider);
  }

  // Second batch of wiring: presenters, views and members injectors for the remaining screens.
  private void initialize2(Builder builder) {
    // Collection chain. The field is assigned without the this. prefix, which has the same effect.
    // USER_REPOSITORYProvider is already set because initialize ran first.
    provideCollectionViewProvider = DoubleCheck.provider(GourdModule_ProvideCollectionViewFactory.create(builder.gourdModule));
    this.collectionImplMembersInjector = CollectionImpl_MembersInjector.create(USER_REPOSITORYProvider, provideCollectionViewProvider);
    this.collectionImplProvider = CollectionImpl_Factory.create(collectionImplMembersInjector);
    this.provideCollectionPresenterProvider = DoubleCheck.provider(GourdModule_ProvideCollectionPresenterFactory.create(builder.gourdModule, collectionImplProvider));
    this.collectionActivityMembersInjector = CollectionActivity_MembersInjector.create(provideCollectionPresenterProvider);
    // The community-list presenter created here is read again in initialize3 by the
    // community-management injector, so this chain has to run before that method.
    provideCmnyListViewProvider = DoubleCheck.provider(GourdModule_ProvideCmnyListViewFactory.create(builder.gourdModule));
    this.cmnyListImplMembersInjector = CmnyListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideCmnyListViewProvider);
    this.cmnyListImplProvider = CmnyListImpl_Factory.create(cmnyListImplMembersInjector);
    this.provideCmnyListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideCmnyListPresenterFactory.create(builder.gourdModule, cmnyListImplProvider));
    this.selectCommunityActivityMembersInjector = SelectCommunityActivity_MembersInjector.create(provideCmnyListPresenterProvider);
    provideSettingViewProvider = DoubleCheck.provider(GourdModule_ProvideSettingViewFactory.create(builder.gourdModule));
    this.settingImplMembersInjector = SettingImpl_MembersInjector.create(USER_REPOSITORYProvider, provideSettingViewProvider);
    this.settingImplProvider = SettingImpl_Factory.create(settingImplMembersInjector);
    this.provideSettingPresenterProvider = DoubleCheck.provider(GourdModule_ProvideSettingPresenterFactory.create(builder.gourdModule, settingImplProvider));
    // The settings screen receives its presenter and UserService.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideSettingPresenterProvider, userServiceProvider);
    // Uses the ALiYun presenter set in initialize; nothing in this method assigns it.
    this.uploadCertificateActivityMembersInjector = UploadCertificateActivity_MembersInjector.create(provideALiYunPresenterProvider);
    provideFeedBackViewProvider = DoubleCheck.provider(GourdModule_ProvideFeedBackViewFactory.create(builder.gourdModule));
    this.feedbackImplMembersInjector = FeedbackImpl_MembersInjector.create(USER_REPOSITORYProvider, provideFeedBackViewProvider);
    this.feedbackImplProvider = FeedbackImpl_Factory.create(feedbackImplMembersInjector);
    this.provideFeedBackPresenterProvider = DoubleCheck.provider(GourdModule_ProvideFeedBackPresenterFactory.create(builder.gourdModule, feedbackImplProvider));
    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(provideFeedBackPresenterProvider);
    providePublishArticleViewProvider = DoubleCheck.provider(GourdModule_ProvidePublishArticleViewFactory.create(builder.gourdModule));
    this.publishArticleImplMembersInjector = PublishArticleImpl_MembersInjector.create(USER_REPOSITORYProvider, providePublishArticleViewProvider);
    this.publishArticleImplProvider = PublishArticleImpl_Factory.create(publishArticleImplMembersInjector);
    this.providePublishArticlePresenterProvider = DoubleCheck.provider(GourdModule_ProvidePublishArticlePresenterFactory.create(builder.gourdModule, publishArticleImplProvider));
    // Takes the new article presenter and the ALiYun presenter from initialize.
    this.publishArticleActivityMembersInjector = PublishArticleActivity_MembersInjector.create(providePublishArticlePresenterProvider, provideALiYunPresenterProvider);
    provideDoctorHomeViewProvider = DoubleCheck.provider(GourdModule_ProvideDoctorHomeViewFactory.create(builder.gourdModule));
    this.doctorHomeImplMembersInjector = DoctorHomeImpl_MembersInjector.create(USER_REPOSITORYProvider, provideDoctorHomeViewProvider);
    this.doctorHomeImplProvider = DoctorHomeImpl_Factory.create(doctorHomeImplMembersInjector);
    this.provideDoctorHomePresenterProvider = DoubleCheck.provider(GourdModule_ProvideDoctorHomePresenterFactory.create(builder.gourdModule, doctorHomeImplProvider));
    this.doctorHomeActivityMembersInjector = DoctorHomeActivity_MembersInjector.create(provideDoctorHomePresenterProvider, userServiceProvider);
    provideInviteViewProvider = DoubleCheck.provider(GourdModule_ProvideInviteViewFactory.create(builder.gourdModule));
    this.inviteImplMembersInjector = InviteImpl_MembersInjector.create(USER_REPOSITORYProvider, provideInviteViewProvider);
    this.inviteImplProvider = InviteImpl_Factory.create(inviteImplMembersInjector);
    this.provideInvitePresenterProvider = DoubleCheck.provider(GourdModule_ProvideInvitePresenterFactory.create(builder.gourdModule, inviteImplProvider));
    this.inviteActivityMembersInjector = InviteActivity_MembersInjector.create(provideInvitePresenterProvider, userServiceProvider);
    provideInvitePatientViewProvider = DoubleCheck.provider(GourdModule_ProvideInvitePatientViewFactory.create(builder.gourdModule));
    this.invitePatientImplMembersInjector = InvitePatientImpl_MembersInjector.create(USER_REPOSITORYProvider, provideInvitePatientViewProvider);
    this.invitePatientImplProvider = InvitePatientImpl_Factory.create(invitePatientImplMembersInjector);
    this.provideInvitePatientPresenterProvider = DoubleCheck.provider(GourdModule_ProvideInvitePatientPresenterFactory.create(builder.gourdModule, invitePatientImplProvider));
    this.invitePatientActivityMembersInjector = InvitePatientActivity_MembersInjector.create(provideInvitePatientPresenterProvider, userServiceProvider);
    // The video-details chain must come before VideoUploadActivity's injector on the next lines,
    // which captures its presenter.
    this.provideVideoDetailsViewProvider = DoubleCheck.provider(GourdModule_ProvideVideoDetailsViewFactory.create(builder.gourdModule));
    this.videoDetailsImplMembersInjector = VideoDetailsImpl_MembersInjector.create(USER_REPOSITORYProvider, provideVideoDetailsViewProvider);
    this.videoDetailsImplProvider = VideoDetailsImpl_Factory.create(videoDetailsImplMembersInjector);
    this.provideVideoDetailsPresenterProvider = DoubleCheck.provider(GourdModule_ProvideVideoDetailsPresenterFactory.create(builder.gourdModule, videoDetailsImplProvider));
    // Four inputs: the article and video-details presenters from this method, the ALiYun presenter
    // from initialize, and UserService.
    this.videoUploadActivityMembersInjector = VideoUploadActivity_MembersInjector.create(providePublishArticlePresenterProvider, provideVideoDetailsPresenterProvider, provideALiYunPresenterProvider, userServiceProvider);
    // The next six chains (video list, tool operation, work dynamic details, live watch, comment
    // delete, trial list) build nothing for their own screens here. They all exist so that the
    // VideoDetailActivity injector can be created once all its presenter providers are set.
    this.provideGetVideoListViewProvider = DoubleCheck.provider(GourdModule_ProvideGetVideoListViewFactory.create(builder.gourdModule));
    this.getVideoListImplMembersInjector = GetVideoListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideGetVideoListViewProvider);
    this.getVideoListImplProvider = GetVideoListImpl_Factory.create(getVideoListImplMembersInjector);
    this.provideGetVideoListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideGetVideoListPresenterFactory.create(builder.gourdModule, getVideoListImplProvider));
    this.provideToolOperationViewProvider = DoubleCheck.provider(GourdModule_ProvideToolOperationViewFactory.create(builder.gourdModule));
    this.toolOperationImplMembersInjector = ToolOperationImpl_MembersInjector.create(USER_REPOSITORYProvider, provideToolOperationViewProvider);
    this.toolOperationImplProvider = ToolOperationImpl_Factory.create(toolOperationImplMembersInjector);
    this.provideToolOperationPresenterProvider = DoubleCheck.provider(GourdModule_ProvideToolOperationPresenterFactory.create(builder.gourdModule, toolOperationImplProvider));
    this.provideWorkDynamicDetailsViewProvider = DoubleCheck.provider(GourdModule_ProvideWorkDynamicDetailsViewFactory.create(builder.gourdModule));
    this.workDynamicDetailsImplMembersInjector = WorkDynamicDetailsImpl_MembersInjector.create(USER_REPOSITORYProvider, provideWorkDynamicDetailsViewProvider);
    this.workDynamicDetailsImplProvider = WorkDynamicDetailsImpl_Factory.create(workDynamicDetailsImplMembersInjector);
    this.provideWorkDynamicDetailsPresenterProvider = DoubleCheck.provider(GourdModule_ProvideWorkDynamicDetailsPresenterFactory.create(builder.gourdModule, workDynamicDetailsImplProvider));
    this.provideLiveWatchViewProvider = DoubleCheck.provider(GourdModule_ProvideLiveWatchViewFactory.create(builder.gourdModule));
    this.liveWatchImplMembersInjector = LiveWatchImpl_MembersInjector.create(USER_REPOSITORYProvider, provideLiveWatchViewProvider);
    this.liveWatchImplProvider = LiveWatchImpl_Factory.create(liveWatchImplMembersInjector);
    this.provideLiveWatchPresenterProvider = DoubleCheck.provider(GourdModule_ProvideLiveWatchPresenterFactory.create(builder.gourdModule, liveWatchImplProvider));
    this.provideCommentDelViewProvider = DoubleCheck.provider(GourdModule_ProvideCommentDelViewFactory.create(builder.gourdModule));
    this.commentDelImplMembersInjector = CommentDelImpl_MembersInjector.create(USER_REPOSITORYProvider, provideCommentDelViewProvider);
    this.commentDelImplProvider = CommentDelImpl_Factory.create(commentDelImplMembersInjector);
    this.provideCommentDelPresenterProvider = DoubleCheck.provider(GourdModule_ProvideCommentDelPresenterFactory.create(builder.gourdModule, commentDelImplProvider));
    this.provideTrialListViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialListViewFactory.create(builder.gourdModule));
    this.trialListImplMembersInjector = TrialListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideTrialListViewProvider);
    this.trialListImplProvider = TrialListImpl_Factory.create(trialListImplMembersInjector);
    this.provideTrialListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideTrialListPresenterFactory.create(builder.gourdModule, trialListImplProvider));
    // Argument order follows the injector's parameter list. Swapping two providers of different
    // contract types would not compile, which guards against mix-ups.
    this.videoDetailActivityMembersInjector =
        VideoDetailActivity_MembersInjector.create(
            userServiceProvider,
            provideGetVideoListPresenterProvider,
            provideVideoDetailsPresenterProvider,
            provideToolOperationPresenterProvider,
            provideWorkDynamicDetailsPresenterProvider,
            provideLiveWatchPresenterProvider,
            provideCommentDelPresenterProvider,
            provideTrialListPresenterProvider);
    // The report chain and the praise-list chain after it each wire one screen.
    this.provideReportViewProvider = DoubleCheck.provider(GourdModule_ProvideReportViewFactory.create(builder.gourdModule));
    this.reportImplMembersInjector = ReportImpl_MembersInjector.create(USER_REPOSITORYProvider, provideReportViewProvider);
    this.reportImplProvider = ReportImpl_Factory.create(reportImplMembersInjector);
    this.provideReportPresenterProvider = DoubleCheck.provider(GourdModule_ProvideReportPresenterFactory.create(builder.gourdModule, reportImplProvider));
    this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(provideReportPresenterProvider);
    this.providePraiseListViewProvider = DoubleCheck.provider(GourdModule_ProvidePraiseListViewFactory.create(builder.gourdModule));
    this.praiseListImplMembersInjector = PraiseListImpl_MembersInjector.create(USER_REPOSITORYProvider, providePraiseListViewProvider);
    this.praiseListImplProvider = PraiseListImpl_Factory.create(praiseListImplMembersInjector);
    this.providePraiseListPresenterProvider = DoubleCheck.provider(GourdModule_ProvidePraiseListPresenterFactory.create(builder.gourdModule, praiseListImplProvider));
    this.praiseListActivityMembersInjector = PraiseListActivity_MembersInjector.create(providePraiseListPresenterProvider);
    // Reuses three presenters set above in this method (work dynamic details, video details,
    // comment delete), so it must come after the VideoDetailActivity wiring.
    this.workDynaimcDetailsActivityMembersInjector =
        WorkDynaimcDetailsActivity_MembersInjector.create(
            userServiceProvider,
            provideWorkDynamicDetailsPresenterProvider,
            provideVideoDetailsPresenterProvider,
            provideCommentDelPresenterProvider);
    // The update chain serves both the about and the launch screens.
    provideUpdateViewProvider = DoubleCheck.provider(GourdModule_ProvideUpdateViewFactory.create(builder.gourdModule));
    this.updateImplMembersInjector = UpdateImpl_MembersInjector.create(USER_REPOSITORYProvider, provideUpdateViewProvider);
    this.updateImplProvider = UpdateImpl_Factory.create(updateImplMembersInjector);
    this.provideUpdatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdatePresenterFactory.create(
                builder.gourdModule, updateImplProvider));
    // The about screen and the launch screen on the next line capture the same memoized update
    // presenter.
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideUpdatePresenterProvider);
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(provideUpdatePresenterProvider);
    this.provideFirstLevelListViewProvider = DoubleCheck.provider(GourdModule_ProvideFirstLevelListViewFactory.create(builder.gourdModule));
    this.firstLevelListImplMembersInjector = FirstLevelListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideFirstLevelListViewProvider);
    this.firstLevelListImplProvider = FirstLevelListImpl_Factory.create(firstLevelListImplMembersInjector);
    this.provideFirstLevelListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideFirstLevelListPresenterFactory.create(builder.gourdModule, firstLevelListImplProvider));
    // The notice list screen is wired with the first-level list presenter only.
    this.noticeActivityMembersInjector = NoticeActivity_MembersInjector.create(provideFirstLevelListPresenterProvider);
    this.provideSecondaryListViewProvider = DoubleCheck.provider(GourdModule_ProvideSecondaryListViewFactory.create(builder.gourdModule));
    this.secondaryListImplMembersInjector = SecondaryListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideSecondaryListViewProvider);
    this.secondaryListImplProvider = SecondaryListImpl_Factory.create(secondaryListImplMembersInjector);
    this.provideSecondaryListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideSecondaryListPresenterFactory.create(builder.gourdModule, secondaryListImplProvider));
    // This injector and the next share the second-level list presenter.
    this.noticeEnterCmnyApplyActivityMembersInjector = NoticeEnterCmnyApplyActivity_MembersInjector.create(provideSecondaryListPresenterProvider);
    this.noticeReplyOrPraiseActivityMembersInjector = NoticeReplyOrPraiseActivity_MembersInjector.create(provideSecondaryListPresenterProvider);
    // Only the view half of the agree/refuse chain is set here. initialize3 completes the chain
    // from this field, so initialize3 must run after initialize2.
    provideUpdateAgreeRefuseViewProvider = DoubleCheck.provider(GourdModule_ProvideUpdateAgreeRefuseViewFactory.create(builder.gourdModule));
  }

  /**
   * Continues the wiring for the community, question, member, remark and live screens. Several
   * steps read providers set by earlier methods: the agree/refuse view and community-list
   * presenter from initialize2, and the ALiYun and live-info presenters from initialize. The
   * method ends halfway through the doctor-lookup chain, which initialize4 finishes.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // Reads provideUpdateAgreeRefuseViewProvider, which initialize2 assigned on its last line.
    this.updateAgreeRefuseImplMembersInjector =
        UpdateAgreeRefuseImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdateAgreeRefuseViewProvider);
    this.updateAgreeRefuseImplProvider =
        UpdateAgreeRefuseImpl_Factory.create(updateAgreeRefuseImplMembersInjector);
    this.provideUpdateAgreeRefusePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateAgreeRefusePresenterFactory.create(
                builder.gourdModule, updateAgreeRefuseImplProvider));
    this.provideNoticeDetailsViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideNoticeDetailsViewFactory.create(builder.gourdModule));
    this.noticeDetailsImplMembersInjector =
        NoticeDetailsImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideNoticeDetailsViewProvider);
    this.noticeDetailsImplProvider = NoticeDetailsImpl_Factory.create(noticeDetailsImplMembersInjector);
    this.provideNoticeDetailsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideNoticeDetailsPresenterFactory.create(
                builder.gourdModule, noticeDetailsImplProvider));
    // The application-details screen needs both the agree/refuse presenter and the notice-details
    // presenter, so it follows both chains.
    this.applyDetailsActivityMembersInjector =
        ApplyDetailsActivity_MembersInjector.create(
            provideUpdateAgreeRefusePresenterProvider, provideNoticeDetailsPresenterProvider);
    this.provideAuditInfoViewProvider =
        DoubleCheck.provider(GourdModule_ProvideAuditInfoViewFactory.create(builder.gourdModule));
    this.auditInfoImplMembersInjector =
        AuditInfoImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideAuditInfoViewProvider);
    this.auditInfoImplProvider = AuditInfoImpl_Factory.create(auditInfoImplMembersInjector);
    this.provideAuditInfoPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAuditInfoPresenterFactory.create(
                builder.gourdModule, auditInfoImplProvider));
    // The health-records screen is wired with the audit-info presenter only.
    this.healthRecordsActivityMembersInjector =
        HealthRecordsActivity_MembersInjector.create(provideAuditInfoPresenterProvider);
    this.provideWorkbenchViewProvider =
        DoubleCheck.provider(GourdModule_ProvideWorkbenchViewFactory.create(builder.gourdModule));
    this.workbenchImplMembersInjector =
        WorkbenchImpl_MembersInjector.create(USER_REPOSITORYProvider, provideWorkbenchViewProvider);
    this.workbenchImplProvider = WorkbenchImpl_Factory.create(workbenchImplMembersInjector);
    this.provideWorkbenchPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkbenchPresenterFactory.create(
                builder.gourdModule, workbenchImplProvider));
    // Pairs the community-list presenter from initialize2 with the workbench presenter built just
    // above.
    this.communityManagementActivityMembersInjector =
        CommunityManagementActivity_MembersInjector.create(
            provideCmnyListPresenterProvider, provideWorkbenchPresenterProvider);
    this.provideSaveOrUpdateViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSaveOrUpdateViewFactory.create(builder.gourdModule));
    this.saveOrUpdateImplMembersInjector =
        SaveOrUpdateImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideSaveOrUpdateViewProvider);
    this.saveOrUpdateImplProvider = SaveOrUpdateImpl_Factory.create(saveOrUpdateImplMembersInjector);
    this.provideSaveOrUpdatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSaveOrUpdatePresenterFactory.create(
                builder.gourdModule, saveOrUpdateImplProvider));
    this.provideUpdateStopDeleteViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateStopDeleteViewFactory.create(builder.gourdModule));
    this.updateStopDeleteImplMembersInjector =
        UpdateStopDeleteImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdateStopDeleteViewProvider);
    this.updateStopDeleteImplProvider =
        UpdateStopDeleteImpl_Factory.create(updateStopDeleteImplMembersInjector);
    this.provideUpdateStopDeletePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateStopDeletePresenterFactory.create(
                builder.gourdModule, updateStopDeleteImplProvider));
    // Community creation gets the save-or-update and stop/delete presenters plus UserService. Both
    // chains must exist first.
    this.communityCreateActivityMembersInjector =
        CommunityCreateActivity_MembersInjector.create(
            provideSaveOrUpdatePresenterProvider,
            provideUpdateStopDeletePresenterProvider,
            userServiceProvider);
    this.provideUpdateBaseDataViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateBaseDataViewFactory.create(builder.gourdModule));
    this.updateBaseDataImplMembersInjector =
        UpdateBaseDataImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdateBaseDataViewProvider);
    this.updateBaseDataImplProvider = UpdateBaseDataImpl_Factory.create(updateBaseDataImplMembersInjector);
    this.provideUpdateBaseDataPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateBaseDataPresenterFactory.create(
                builder.gourdModule, updateBaseDataImplProvider));
    // The update-base-data, trend-list, two-image and trial-goods chains come first because the
    // community-details injector below needs all four presenters.
    this.provideTrendListViewProvider =
        DoubleCheck.provider(GourdModule_ProvideTrendListViewFactory.create(builder.gourdModule));
    this.trendListImplMembersInjector =
        TrendListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideTrendListViewProvider);
    this.trendListImplProvider = TrendListImpl_Factory.create(trendListImplMembersInjector);
    this.provideTrendListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrendListPresenterFactory.create(
                builder.gourdModule, trendListImplProvider));
    this.provideCmnyTwoImageViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideCmnyTwoImageViewFactory.create(builder.gourdModule));
    this.cmnyTwoImageImplMembersInjector =
        CmnyTwoImageImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideCmnyTwoImageViewProvider);
    this.cmnyTwoImageImplProvider = CmnyTwoImageImpl_Factory.create(cmnyTwoImageImplMembersInjector);
    this.provideCmnyTwoImagePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideCmnyTwoImagePresenterFactory.create(
                builder.gourdModule, cmnyTwoImageImplProvider));
    this.provideTrialGetgoodsInCmnyViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialGetgoodsInCmnyViewFactory.create(builder.gourdModule));
    this.trialGetgoodsInCmnyImplMembersInjector =
        TrialGetgoodsInCmnyImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideTrialGetgoodsInCmnyViewProvider);
    this.trialGetgoodsInCmnyImplProvider =
        TrialGetgoodsInCmnyImpl_Factory.create(trialGetgoodsInCmnyImplMembersInjector);
    this.provideTrialGetgoodsInCmnyPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialGetgoodsInCmnyPresenterFactory.create(
                builder.gourdModule, trialGetgoodsInCmnyImplProvider));
    // Seven inputs from three sources: four presenters from this method, video details from
    // initialize2, and ALiYun and UserService from initialize.
    this.communityDetailsActivityMembersInjector =
        CommunityDetailsActivity_MembersInjector.create(
            provideUpdateBaseDataPresenterProvider,
            provideALiYunPresenterProvider,
            provideTrendListPresenterProvider,
            provideVideoDetailsPresenterProvider,
            userServiceProvider,
            provideCmnyTwoImagePresenterProvider,
            provideTrialGetgoodsInCmnyPresenterProvider);
    this.provideAssociatedProblemsViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAssociatedProblemsViewFactory.create(builder.gourdModule));
    this.associatedProblemsImplMembersInjector =
        AssociatedProblemsImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideAssociatedProblemsViewProvider);
    this.associatedProblemsImplProvider =
        AssociatedProblemsImpl_Factory.create(associatedProblemsImplMembersInjector);
    this.provideAssociatedProblemsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAssociatedProblemsPresenterFactory.create(
                builder.gourdModule, associatedProblemsImplProvider));
    this.provideAnswerViewProvider =
        DoubleCheck.provider(GourdModule_ProvideAnswerViewFactory.create(builder.gourdModule));
    this.answerImplMembersInjector =
        AnswerImpl_MembersInjector.create(USER_REPOSITORYProvider, provideAnswerViewProvider);
    this.answerImplProvider = AnswerImpl_Factory.create(answerImplMembersInjector);
    this.provideAnswerPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAnswerPresenterFactory.create(
                builder.gourdModule, answerImplProvider));
    // Takes the associated-problems and answer presenters from this method, plus the shared
    // video-details presenter and UserService.
    this.associatedProblemsActivityMembersInjector =
        AssociatedProblemsActivity_MembersInjector.create(
            provideAssociatedProblemsPresenterProvider,
            provideAnswerPresenterProvider,
            provideVideoDetailsPresenterProvider,
            userServiceProvider);
    // The material picker shares the answer presenter with AssociatedProblemsActivity.
    this.selectMaterialActivityMembersInjector =
        SelectMaterialActivity_MembersInjector.create(provideAnswerPresenterProvider);
    this.provideCommunityPutRedViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideCommunityPutRedViewFactory.create(builder.gourdModule));
    this.communityPutRedImplMembersInjector =
        CommunityPutRedImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideCommunityPutRedViewProvider);
    this.communityPutRedImplProvider =
        CommunityPutRedImpl_Factory.create(communityPutRedImplMembersInjector);
    this.provideCommunityPutRedPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideCommunityPutRedPresenterFactory.create(
                builder.gourdModule, communityPutRedImplProvider));
    // The community message screen uses the put-red presenter together with UserService.
    this.communityMessageActivityMembersInjector =
        CommunityMessageActivity_MembersInjector.create(
            provideCommunityPutRedPresenterProvider, userServiceProvider);
    this.provideMemberListViewProvider =
        DoubleCheck.provider(GourdModule_ProvideMemberListViewFactory.create(builder.gourdModule));
    this.memberListImplMembersInjector =
        MemberListImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideMemberListViewProvider);
    this.memberListImplProvider = MemberListImpl_Factory.create(memberListImplMembersInjector);
    this.provideMemberListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideMemberListPresenterFactory.create(
                builder.gourdModule, memberListImplProvider));
    this.communityMembersActivityMembersInjector =
        CommunityMembersActivity_MembersInjector.create(provideMemberListPresenterProvider);
    this.provideQuestionListViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideQuestionListViewFactory.create(builder.gourdModule));
    this.questionListImplMembersInjector =
        QuestionListImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideQuestionListViewProvider);
    this.questionListImplProvider = QuestionListImpl_Factory.create(questionListImplMembersInjector);
    this.provideQuestionListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideQuestionListPresenterFactory.create(
                builder.gourdModule, questionListImplProvider));
    this.provideGetRemarksViewProvider =
        DoubleCheck.provider(GourdModule_ProvideGetRemarksViewFactory.create(builder.gourdModule));
    this.getRemarksImplMembersInjector =
        GetRemarksImpl_MembersInjector.create(USER_REPOSITORYProvider, provideGetRemarksViewProvider);
    this.getRemarksImplProvider = GetRemarksImpl_Factory.create(getRemarksImplMembersInjector);
    this.provideGetRemarksPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetRemarksPresenterFactory.create(
                builder.gourdModule, getRemarksImplProvider));
    // Depends on the question-list and remarks chains just above and on the video-details
    // presenter from initialize2.
    this.membersDetailsActivityMembersInjector =
        MembersDetailsActivity_MembersInjector.create(
            provideQuestionListPresenterProvider,
            provideGetRemarksPresenterProvider,
            provideVideoDetailsPresenterProvider,
            userServiceProvider);
    this.provideUpdateRemarksViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateRemarksViewFactory.create(builder.gourdModule));
    this.updateRemarksImplMembersInjector =
        UpdateRemarksImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdateRemarksViewProvider);
    this.updateRemarksImplProvider = UpdateRemarksImpl_Factory.create(updateRemarksImplMembersInjector);
    this.provideUpdateRemarksPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateRemarksPresenterFactory.create(
                builder.gourdModule, updateRemarksImplProvider));
    this.communityMemberRemarkActivityMembersInjector =
        CommunityMemberRemarkActivity_MembersInjector.create(provideUpdateRemarksPresenterProvider);
    // The member "more" screen has no presenter; UserService is its only injected dependency.
    this.communityMemberMoreActivityMembersInjector =
        CommunityMemberMoreActivity_MembersInjector.create(userServiceProvider);
    this.provideSaveRecordViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSaveRecordViewFactory.create(builder.gourdModule));
    this.saveRecordImplMembersInjector =
        SaveRecordImpl_MembersInjector.create(USER_REPOSITORYProvider, provideSaveRecordViewProvider);
    this.saveRecordImplProvider = SaveRecordImpl_Factory.create(saveRecordImplMembersInjector);
    this.provideSaveRecordPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSaveRecordPresenterFactory.create(
                builder.gourdModule, saveRecordImplProvider));
    // The member-removal screen is wired with the save-record presenter.
    this.communityMemberRemoveActivityMembersInjector =
        CommunityMemberRemoveActivity_MembersInjector.create(provideSaveRecordPresenterProvider);
    this.provideWorkEntertainmentViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkEntertainmentViewFactory.create(builder.gourdModule));
    this.workEntertainmentImplMembersInjector =
        WorkEntertainmentImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideWorkEntertainmentViewProvider);
    this.workEntertainmentImplProvider =
        WorkEntertainmentImpl_Factory.create(workEntertainmentImplMembersInjector);
    this.provideWorkEntertainmentPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkEntertainmentPresenterFactory.create(
                builder.gourdModule, workEntertainmentImplProvider));
    // UserService comes first in this injector's argument list, before the entertainment
    // presenter.
    this.chooseWorkActivityMembersInjector =
        ChooseWorkActivity_MembersInjector.create(
            userServiceProvider, provideWorkEntertainmentPresenterProvider);
    this.provideLiveStartViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLiveStartViewFactory.create(builder.gourdModule));
    this.liveStartImplMembersInjector =
        LiveStartImpl_MembersInjector.create(USER_REPOSITORYProvider, provideLiveStartViewProvider);
    this.liveStartImplProvider = LiveStartImpl_Factory.create(liveStartImplMembersInjector);
    this.provideLiveStartPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLiveStartPresenterFactory.create(
                builder.gourdModule, liveStartImplProvider));
    // Reads the ALiYun and live-info presenters assigned in initialize; only the live-start
    // presenter comes from this method.
    this.liveActivityMembersInjector =
        LiveActivity_MembersInjector.create(
            provideLiveStartPresenterProvider,
            provideALiYunPresenterProvider,
            provideLiveGetInfoPresenterProvider,
            userServiceProvider);
    // The live-stop presenter is created here, but none of its readers are wired in this method.
    // All three (LiveRoomActivity, TrialListActivity and TrialDetailActivity) are built in
    // initialize4.
    this.provideLiveStopViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLiveStopViewFactory.create(builder.gourdModule));
    this.liveStopImplMembersInjector =
        LiveStopImpl_MembersInjector.create(USER_REPOSITORYProvider, provideLiveStopViewProvider);
    this.liveStopImplProvider = LiveStopImpl_Factory.create(liveStopImplMembersInjector);
    this.provideLiveStopPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLiveStopPresenterFactory.create(
                builder.gourdModule, liveStopImplProvider));
    this.provideGetDoctorInfoByMobileNumberViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory.create(builder.gourdModule));
    // Last step of initialize3. The doctor-lookup chain is left unfinished here, and initialize4
    // picks it up from this field.
    this.getDoctorInfoByMobileNumberImplMembersInjector =
        GetDoctorInfoByMobileNumberImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideGetDoctorInfoByMobileNumberViewProvider);
  }

  /**
   * Finishes the doctor-lookup chain, then wires the live room, inpatients, phone update,
   * consultation packages and records, health-record detail and video, order state, question
   * detail, trials, order list, bank card, recharge and bean conversion. It ends by setting the
   * salary view that initialize5 consumes.
   */
  private void initialize4(final Builder builder) {

    // Wraps the members injector assigned at the end of initialize3. If initialize3 had not run,
    // this factory would capture null.
    this.getDoctorInfoByMobileNumberImplProvider =
        GetDoctorInfoByMobileNumberImpl_Factory.create(
            getDoctorInfoByMobileNumberImplMembersInjector);

    this.provideGetDoctorInfoByMobileNumberPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetDoctorInfoByMobileNumberPresenterFactory.create(
                builder.gourdModule, getDoctorInfoByMobileNumberImplProvider));

    // Health-record detail chain. Its presenter is needed by LiveRoomActivity below and by
    // HealthyRecordDetailActivity later in this method.
    this.provideHealthyRecordDetailViewProvider = DoubleCheck.provider(GourdModule_ProvideHealthyRecordDetailViewFactory.create(builder.gourdModule));

    this.healthyRecordDetailImplMembersInjector = HealthyRecordDetailImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideHealthyRecordDetailViewProvider);


    this.healthyRecordDetailImplProvider =
        HealthyRecordDetailImpl_Factory.create(healthyRecordDetailImplMembersInjector);

    //IPresenter壳子
    this.provideHealthyRecordDetailPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHealthyRecordDetailPresenterFactory.create(
                builder.gourdModule, healthyRecordDetailImplProvider));

    // The balance chain is built before the live room injector and is reused afterwards by the
    // invest, bean-convert and withdrawal screens.
    this.provideDoctor4BalanceViewProvider = DoubleCheck.provider(GourdModule_ProvideDoctor4BalanceViewFactory.create(builder.gourdModule));
    this.doctor4BalanceImplMembersInjector = Doctor4BalanceImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideDoctor4BalanceViewProvider);
    this.doctor4BalanceImplProvider =
        Doctor4BalanceImpl_Factory.create(doctor4BalanceImplMembersInjector);
    this.provideDoctor4BalancePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideDoctor4BalancePresenterFactory.create(
                builder.gourdModule, doctor4BalanceImplProvider));

    // The recharge chain also has to come before the live room injector.
    this.provideRechargeViewProvider = DoubleCheck.provider(GourdModule_ProvideRechargeViewFactory.create(builder.gourdModule));
    this.rechargeImplMembersInjector = RechargeImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideRechargeViewProvider);
    this.rechargeImplProvider =
        RechargeImpl_Factory.create(rechargeImplMembersInjector);
    this.provideRechargePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideRechargePresenterFactory.create(
                builder.gourdModule, rechargeImplProvider));

    // The doctor-lookup, health-record detail, balance and recharge presenters are created just
    // above. Live-stop comes from initialize3, live-info from initialize and trial-list from
    // initialize2.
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
    // Inpatient chain. Its memoized presenter goes only to HealthyRecordActivity.
    this.patientsImplMembersInjector = PatientsImpl_MembersInjector
        .create(USER_REPOSITORYProvider,providePatientsViewProvider);
    this.patientsImplProvider =
        PatientsImpl_Factory.create(patientsImplMembersInjector);
    this.providePatientsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePatientsPresenterFactory.create(
                builder.gourdModule, patientsImplProvider));

    this.healthyRecordActivityMembersInjector = HealthyRecordActivity_MembersInjector
        .create(providePatientsPresenterProvider);

    // This screen and ArticleDetailWinActivity on the next lines reuse the answer presenter from
    // initialize3 and build no new chain.
    this.videoDetailWinActivityMembersInjector = VideoDetailWinActivity_MembersInjector
        .create(provideAnswerPresenterProvider);

    this.articleDetailWinActivityMembersInjector = ArticleDetailWinActivity_MembersInjector
        .create(provideAnswerPresenterProvider);

    // The article detail screen gets UserService, the tool-operation presenter and the trial-list
    // presenter; all three were set in earlier methods.
    this.articleDetailActivityMembersInjector = ArticleDetailActivity_MembersInjector.create(
        userServiceProvider,provideToolOperationPresenterProvider,provideTrialListPresenterProvider);

    // This screen and NoticeDetailsMineActivity below receive the same pair: the patient-invite
    // presenter from initialize2 and UserService.
    this.noticeDetailsActivityMembersInjector = NoticeDetailsActivity_MembersInjector
        .create(provideInvitePatientPresenterProvider,userServiceProvider);

    this.noticeDetailsMineActivityMembersInjector = NoticeDetailsMineActivity_MembersInjector
        .create(provideInvitePatientPresenterProvider,userServiceProvider);

    ///////////////修改手机号//////////////////
    this.providePhoneUpdateViewProvider = DoubleCheck.provider(GourdModule_ProvidePhoneUpdateViewFactory.create(builder.gourdModule));
    // Phone-number change chain, consumed by the injector just after it.
    this.phoneUpdateImplMembersInjector = PhoneUpdateImpl_MembersInjector
        .create(USER_REPOSITORYProvider,providePhoneUpdateViewProvider);
    this.phoneUpdateImplProvider =
        PhoneUpdateImpl_Factory.create(phoneUpdateImplMembersInjector);
    this.providePhoneUpdatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvidePhoneUpdatePresenterFactory.create(
                builder.gourdModule, phoneUpdateImplProvider));
    // Combines the send-code presenter from initialize with the phone-update presenter and
    // UserService.
    this.phoneUpdateActivityMembersInjector = PhoneUpdateActivity_MembersInjector
        .create(provideSendCodePresenterProvider,providePhoneUpdatePresenterProvider,userServiceProvider);



    //////////////添加会诊服务套餐///////////////////
    this.provideAddConsultationServiceViewProvider = DoubleCheck.provider(GourdModule_ProvideAddConsultationServiceViewFactory.create(builder.gourdModule));
    // Chain for adding a consultation package, used only by AddConsultationServiceActivity.
    this.addConsultationServiceImplMembersInjector = AddConsultationServiceImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideAddConsultationServiceViewProvider);
    this.addConsultationServiceImplProvider =
        AddConsultationServiceImpl_Factory.create(addConsultationServiceImplMembersInjector);
    this.provideAddConsultationServicePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAddConsultationServicePresenterFactory.create(
                builder.gourdModule, addConsultationServiceImplProvider));
    this.addConsultationServiceActivityMembersInjector = AddConsultationServiceActivity_MembersInjector
        .create(provideAddConsultationServicePresenterProvider,userServiceProvider);

    ///////////////我的套餐/////////////////
    this.provideConsultationServiceViewProvider = DoubleCheck.provider(GourdModule_ProvideConsultationServiceViewFactory.create(builder.gourdModule));
    // Package list chain. Its presenter is shared by ConsultationServiceActivity and, a few steps
    // later, HistoryConsultationServiceActivity.
    this.consultationServiceImplMembersInjector = ConsultationServiceImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideConsultationServiceViewProvider);
    this.consultationServiceImplProvider =
        ConsultationServiceImpl_Factory.create(consultationServiceImplMembersInjector);
    this.provideConsultationServicePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideConsultationServicePresenterFactory.create(
                builder.gourdModule, consultationServiceImplProvider));
    this.consultationServiceActivityMembersInjector = ConsultationServiceActivity_MembersInjector
        .create(provideConsultationServicePresenterProvider);

    ////////////套餐详情/////////////
    this.provideConsultationServiceDetailsViewProvider = DoubleCheck.provider(GourdModule_ProvideConsultationServiceDetailsViewFactory.create(builder.gourdModule));
    // Package details chain, used by ConsultationServiceDetailsActivity together with UserService.
    this.consultationServiceDetailsImplMembersInjector = ConsultationServiceDetailsImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideConsultationServiceDetailsViewProvider);
    this.consultationServiceDetailsImplProvider =
        ConsultationServiceDetailsImpl_Factory.create(consultationServiceDetailsImplMembersInjector);
    this.provideConsultationServiceDetailsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideConsultationServiceDetailsPresenterFactory.create(
                builder.gourdModule, consultationServiceDetailsImplProvider));
    this.consultationServiceDetailsActivityMembersInjector = ConsultationServiceDetailsActivity_MembersInjector
        .create(provideConsultationServiceDetailsPresenterProvider,userServiceProvider);

    // The history screen gets the same memoized presenter as the package list screen, so both act
    // on one ConsultationServiceImpl.
    this.historyConsultationServiceActivityMembersInjector = HistoryConsultationServiceActivity_MembersInjector
        .create(provideConsultationServicePresenterProvider);

    ////////////会诊资料/////////////
    this.provideConsultationDataViewProvider = DoubleCheck.provider(GourdModule_ProvideConsultationDataViewFactory.create(builder.gourdModule));
    // Consultation materials chain for ConsultationDataActivity.
    this.consultationDataImplMembersInjector = ConsultationDataImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideConsultationDataViewProvider);
    this.consultationDataImplProvider =
        ConsultationDataImpl_Factory.create(consultationDataImplMembersInjector);
    this.provideConsultationDataPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideConsultationDataPresenterFactory.create(
                builder.gourdModule, consultationDataImplProvider));
    this.consultationDataActivityMembersInjector = ConsultationDataActivity_MembersInjector
        .create(provideConsultationDataPresenterProvider);


    // Reuses the health-record detail presenter created at the start of this method, so one
    // instance serves this screen and LiveRoomActivity.
    this.healthyRecordDetailActivityMembersInjector = HealthyRecordDetailActivity_MembersInjector
        .create(provideHealthyRecordDetailPresenterProvider);

    ///////////////视频接口/////////////////////
    this.provideHealthyRecordVideoViewProvider = DoubleCheck.provider(GourdModule_ProvideHealthyRecordVideoViewFactory.create(builder.gourdModule));
    // Health-record video chain for HealthyRecordVideoActivity.
    this.healthyRecordVideoImplMembersInjector = HealthyRecordVideoImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideHealthyRecordVideoViewProvider);
    this.healthyRecordVideoImplProvider =
        HealthyRecordVideoImpl_Factory.create(healthyRecordVideoImplMembersInjector);
    this.provideHealthyRecordVideoPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHealthyRecordVideoPresenterFactory.create(
                builder.gourdModule, healthyRecordVideoImplProvider));
    this.healthyRecordVideoActivityMembersInjector = HealthyRecordVideoActivity_MembersInjector
        .create(provideHealthyRecordVideoPresenterProvider);

    // The order-state chain is wired to the audio/video chat screen.
    this.provideOrderStateViewProvider = DoubleCheck.provider(GourdModule_ProvideOrderStateViewFactory.create(builder.gourdModule));
    this.orderStateImplMembersInjector = OrderStateImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideOrderStateViewProvider);
    this.orderStateImplProvider =
        OrderStateImpl_Factory.create(orderStateImplMembersInjector);
    this.provideOrderStatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideOrderStatePresenterFactory.create(
                builder.gourdModule, orderStateImplProvider));
    this.aVChatActivityMembersInjector = AVChatActivity_MembersInjector
        .create(provideOrderStatePresenterProvider);

    // The question-detail chain; the community question screen also receives the shared
    // video-details presenter.
    this.provideQuestionListInfoViewProvider = DoubleCheck.provider(GourdModule_ProvideQuestionListInfoViewFactory.create(builder.gourdModule));
    this.questionListInfoImplMembersInjector = QuestionListInfoImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideQuestionListInfoViewProvider);
    this.questionListInfoImplProvider =
        QuestionListInfoImpl_Factory.create(questionListInfoImplMembersInjector);
    this.provideQuestionListInfoPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideQuestionListInfoPresenterFactory.create(
                builder.gourdModule, questionListInfoImplProvider));
    this.communityQuestionDetailActivityMembersInjector = CommunityQuestionDetailActivity_MembersInjector
        .create(provideQuestionListInfoPresenterProvider,provideVideoDetailsPresenterProvider);


    // The choose-community-for-trial chain must exist before both TrialListActivity and
    // TrialDetailActivity, which share its presenter.
    this.provideTrialChooseCmnyViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialChooseCmnyViewFactory.create(builder.gourdModule));
    this.trialChooseCmnyImplMembersInjector = TrialChooseCmnyImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialChooseCmnyViewProvider);
    this.trialChooseCmnyImplProvider =
        TrialChooseCmnyImpl_Factory.create(trialChooseCmnyImplMembersInjector);
    this.provideTrialChooseCmnyPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialChooseCmnyPresenterFactory.create(
                builder.gourdModule, trialChooseCmnyImplProvider));
    // UserService is passed as the last argument, after the trial-list, live-stop and
    // choose-community presenters.
    this.trialListActivityMembersInjector = TrialListActivity_MembersInjector.create(
        provideTrialListPresenterProvider,
        provideLiveStopPresenterProvider,
        provideTrialChooseCmnyPresenterProvider,userServiceProvider);


    ////////////////患者反馈///////////////////
    this.provideTrialGoodViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialGoodViewFactory.create(builder.gourdModule));
    // The trial goods, feedback list and winner list chains all precede TrialDetailActivity's
    // injector, which takes all three presenters.
    this.trialGoodImplMembersInjector = TrialGoodImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialGoodViewProvider);
    this.trialGoodImplProvider =
        TrialGoodImpl_Factory.create(trialGoodImplMembersInjector);
    this.provideTrialGoodPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialGoodPresenterFactory.create(
                builder.gourdModule, trialGoodImplProvider));

    this.provideTrialFeedbackListViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialFeedbackListViewFactory.create(builder.gourdModule));
    this.trialFeedbackListImplMembersInjector = TrialFeedbackListImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialFeedbackListViewProvider);
    this.trialFeedbackListImplProvider =
        TrialFeedbackListImpl_Factory.create(trialFeedbackListImplMembersInjector);
    this.provideTrialFeedbackListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialFeedbackListPresenterFactory.create(
                builder.gourdModule, trialFeedbackListImplProvider));

    this.provideTrialWinnerListViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialWinnerListViewFactory.create(builder.gourdModule));
    this.trialWinnerListImplMembersInjector = TrialWinnerListImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideTrialWinnerListViewProvider);
    this.trialWinnerListImplProvider =
        TrialWinnerListImpl_Factory.create(trialWinnerListImplMembersInjector);
    this.provideTrialWinnerListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideTrialWinnerListPresenterFactory.create(
                builder.gourdModule, trialWinnerListImplProvider));

    // Six inputs: three trial presenters built just above, the choose-community presenter, the
    // live-stop presenter from initialize3, and UserService.
    this.trialDetailActivityMembersInjector = TrialDetailActivity_MembersInjector
        .create(provideTrialGoodPresenterProvider,
            provideTrialFeedbackListPresenterProvider,
            provideLiveStopPresenterProvider,
            provideTrialChooseCmnyPresenterProvider,
            provideTrialWinnerListPresenterProvider,userServiceProvider);


    // The trial report screen shares the feedback-list presenter with TrialDetailActivity.
    this.trialReportActivityMembersInjector = TrialReportActivity_MembersInjector
        .create(provideTrialFeedbackListPresenterProvider);

    // Shares the winner-list presenter with TrialDetailActivity.
    this.trialWinnerListActivityMembersInjector = TrialWinnerListActivity_MembersInjector
        .create(provideTrialWinnerListPresenterProvider);

    ///////////////////套餐记录//////////////////////
    this.provideOrderListViewProvider = DoubleCheck.provider(GourdModule_ProvideOrderListViewFactory.create(builder.gourdModule));
    // Package order-record chain for OrderListActivity.
    this.orderListImplMembersInjector = OrderListImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideOrderListViewProvider);
    this.orderListImplProvider =
        OrderListImpl_Factory.create(orderListImplMembersInjector);
    this.provideOrderListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideOrderListPresenterFactory.create(
                builder.gourdModule, orderListImplProvider));
    this.orderListActivityMembersInjector = OrderListActivity_MembersInjector
        .create(provideOrderListPresenterProvider);

    // The bank card screen reuses the wallet presenter set in initialize and builds no chain of
    // its own.
    this.bankCardActivityMembersInjector = BankCardActivity_MembersInjector
        .create(provideWalletPresenterProvider);

    // Both presenters were created earlier in this method, so no new chain is needed for the
    // invest screen.
    this.investMoneyActivityMembersInjector = InvestMoneyActivity_MembersInjector
        .create(provideDoctor4BalancePresenterProvider,provideRechargePresenterProvider);

    // The beans-to-coins chain feeds the bean-convert screen together with the balance presenter.
    this.provideBeansToCoinViewProvider = DoubleCheck.provider(GourdModule_ProvideBeansToCoinViewFactory.create(builder.gourdModule));

    this.beansToCoinImplMembersInjector = BeansToCoinImpl_MembersInjector
        .create(USER_REPOSITORYProvider,provideBeansToCoinViewProvider);
    this.beansToCoinImplProvider =
        BeansToCoinImpl_Factory.create(beansToCoinImplMembersInjector);
    this.provideBeansToCoinPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideBeansToCoinPresenterFactory.create(
                builder.gourdModule, beansToCoinImplProvider));

    this.beanConvertActivityMembersInjector = BeanConvertActivity_MembersInjector
        .create(provideDoctor4BalancePresenterProvider,provideBeansToCoinPresenterProvider);

    // Only the view half of the beans-to-salary chain is set here; initialize5 reads this field to
    // finish it.
    this.provideBeansToSalaryViewProvider = DoubleCheck.provider(GourdModule_ProvideBeansToSalaryViewFactory.create(builder.gourdModule));
  }

  /**
   * Completes the beans-to-salary chain started at the end of initialize4, then wires the
   * gift-ranking and sent-gift screens. It must run last.
   */
  private void initialize5(final Builder builder) {

    // Reads provideBeansToSalaryViewProvider, which is assigned on the last line of initialize4.
    this.beansToSalaryImplMembersInjector =
        BeansToSalaryImpl_MembersInjector.create(USER_REPOSITORYProvider, provideBeansToSalaryViewProvider);
    this.beansToSalaryImplProvider = BeansToSalaryImpl_Factory.create(beansToSalaryImplMembersInjector);
    this.provideBeansToSalaryPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideBeansToSalaryPresenterFactory.create(builder.gourdModule,
                beansToSalaryImplProvider));
    // The withdrawal screen pairs the balance presenter from initialize4 with the salary presenter
    // just built.
    this.getMoneyActivityMembersInjector =
        GetMoneyActivity_MembersInjector.create(provideDoctor4BalancePresenterProvider,
            provideBeansToSalaryPresenterProvider);
    // The gift-ranking chain serves only LiveRankingListActivity.
    this.provideGiftRankingListViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGiftRankingListViewFactory.create(builder.gourdModule));
    this.giftRankingListImplMembersInjector =
        GiftRankingListImpl_MembersInjector.create(USER_REPOSITORYProvider,
            provideGiftRankingListViewProvider);
    this.giftRankingListImplProvider = GiftRankingListImpl_Factory.create(giftRankingListImplMembersInjector);
    this.provideGiftRankingListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGiftRankingListPresenterFactory.create(builder.gourdModule,
                giftRankingListImplProvider));
    this.liveRankingListActivityMembersInjector =
        LiveRankingListActivity_MembersInjector.create(provideGiftRankingListPresenterProvider);
    // The sent-gift chain serves only SendGiftListActivity.
    this.provideSendGiftListViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSendGiftListViewFactory.create(builder.gourdModule));
    this.sendGiftListImplMembersInjector =
        SendGiftListImpl_MembersInjector.create(USER_REPOSITORYProvider,
            provideSendGiftListViewProvider);
    this.sendGiftListImplProvider = SendGiftListImpl_Factory.create(sendGiftListImplMembersInjector);
    this.provideSendGiftListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSendGiftListPresenterFactory.create(builder.gourdModule,
                sendGiftListImplProvider));
    // Final assignment of the whole setup. After this line every injector field that the inject
    // methods read holds a value.
    this.sendGiftListActivityMembersInjector =
        SendGiftListActivity_MembersInjector.create(provideSendGiftListPresenterProvider);
  }

  /**
   * Every inject method below hands its activity to the injector stored for that type. Get() runs
   * on the providers here, not during initialize, so the first injection of a screen is when its
   * presenter and view are actually created.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the login send-code screen with the shared login and send-code presenters. They are the
   * same instances LoginPassActivity and GetPasswordActivity receive.
   */
  @Override
  public void inject(LoginSendCodeActivity activity) {
    loginSendCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginPassActivity loginPassActivity) {
    loginPassActivityMembersInjector.injectMembers(loginPassActivity);
  }

  @Override
  public void inject(GetPasswordActivity getPasswordActivity) {
    getPasswordActivityMembersInjector.injectMembers(getPasswordActivity);
  }

  @Override
  public void inject(LoginResetPasswordActivity loginResetPasswordActivity) {
    loginResetPasswordActivityMembersInjector.injectMembers(loginResetPasswordActivity);
  }

  @Override
  public void inject(LoginSetPasswordActivity loginSetPasswordActivity) {
    loginSetPasswordActivityMembersInjector.injectMembers(loginSetPasswordActivity);
  }

  @Override
  public void inject(PassManagerActivity passManagerActivity) {
    passManagerActivityMembersInjector.injectMembers(passManagerActivity);
  }

  @Override
  public void inject(PassUpdateActivity passUpdateActivity) {
    passUpdateActivityMembersInjector.injectMembers(passUpdateActivity);
  }

  @Override
  public void inject(PassSetActivity passSetActivity) {
    passSetActivityMembersInjector.injectMembers(passSetActivity);
  }

  @Override
  public void inject(PassSendcodeActivity passSendcodeActivity) {
    passSendcodeActivityMembersInjector.injectMembers(passSendcodeActivity);
  }

  @Override
  public void inject(PassResetActivity passResetActivity) {
    passResetActivityMembersInjector.injectMembers(passResetActivity);
  }

  @Override
  public void inject(GoodAtActivity goodAtActivity) {
    goodAtActivityMembersInjector.injectMembers(goodAtActivity);
  }

  /**
   * The parameter type keeps its spelling, SelectDepartmetnActivity.
   */
  @Override
  public void inject(SelectDepartmetnActivity selectDepartmetnActivity) {
    selectDepartmetnActivityMembersInjector.injectMembers(selectDepartmetnActivity);
  }

  /**
   * Injecting this screen triggers the first get() on the ALiYun presenter if no other screen has
   * done so, which in turn builds ALiYunImpl with the repository, UserService and view.
   */
  @Override
  public void inject(PersonalInforActivity personalInforActivity) {
    personalInforActivityMembersInjector.injectMembers(personalInforActivity);
  }

  @Override
  public void inject(SelectHospitalActivity selectHospitalActivity) {
    selectHospitalActivityMembersInjector.injectMembers(selectHospitalActivity);
  }

  @Override
  public void inject(PublishDynamicActivity publishDynamicActivity) {
    publishDynamicActivityMembersInjector.injectMembers(publishDynamicActivity);
  }

  @Override
  public void inject(SelectLableActivity selectLableActivity) {
    selectLableActivityMembersInjector.injectMembers(selectLableActivity);
  }

  @Override
  public void inject(WalletActivity walletActivity) {
    walletActivityMembersInjector.injectMembers(walletActivity);
  }

  @Override
  public void inject(AddBankCardActivity addBankCardActivity) {
    addBankCardActivityMembersInjector.injectMembers(addBankCardActivity);
  }

  @Override
  public void inject(IncomeBillActivity incomeBillActivity) {
    incomeBillActivityMembersInjector.injectMembers(incomeBillActivity);
  }

  @Override
  public void inject(IncomeBillDetailsActivity incomeBillDetailsActivity) {
    incomeBillDetailsActivityMembersInjector.injectMembers(incomeBillDetailsActivity);
  }

  @Override
  public void inject(BlackNameActivity blackNameActivity) {
    blackNameActivityMembersInjector.injectMembers(blackNameActivity);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  @Override
  public void inject(SelectCommunityActivity selectCommunityActivity) {
    selectCommunityActivityMembersInjector.injectMembers(selectCommunityActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(UploadCertificateActivity uploadCertificateActivity) {
    uploadCertificateActivityMembersInjector.injectMembers(uploadCertificateActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(PublishArticleActivity publishArticleActivity) {
    publishArticleActivityMembersInjector.injectMembers(publishArticleActivity);
  }

  @Override
  public void inject(DoctorHomeActivity doctorHomeActivity) {
    doctorHomeActivityMembersInjector.injectMembers(doctorHomeActivity);
  }

  @Override
  public void inject(InviteActivity inviteActivity) {
    inviteActivityMembersInjector.injectMembers(inviteActivity);
  }

  @Override
  public void inject(InvitePatientActivity invitePatientActivity) {
    invitePatientActivityMembersInjector.injectMembers(invitePatientActivity);
  }

  /**
   * Fills four fields on the upload screen: article, video-details and ALiYun presenters plus
   * UserService.
   */
  @Override
  public void inject(VideoUploadActivity videoUploadActivity) {
    videoUploadActivityMembersInjector.injectMembers(videoUploadActivity);
  }

  /**
   * The video detail screen receives eight dependencies, so its first injection may build up to
   * seven presenters not yet created by other screens.
   */
  @Override
  public void inject(VideoDetailActivity videoDetailActivity) {
    videoDetailActivityMembersInjector.injectMembers(videoDetailActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    reportActivityMembersInjector.injectMembers(reportActivity);
  }

  @Override
  public void inject(PraiseListActivity praiseListActivity) {
    praiseListActivityMembersInjector.injectMembers(praiseListActivity);
  }

  @Override
  public void inject(WorkDynaimcDetailsActivity workDynaimcDetailsActivity) {
    workDynaimcDetailsActivityMembersInjector.injectMembers(workDynaimcDetailsActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  /**
   * Shares the update presenter with AboutActivity; whichever screen is injected first builds the
   * UpdateImpl.
   */
  @Override
  public void inject(LaunchActivity launchActivity) {
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
      noticeActivityMembersInjector.injectMembers(noticeActivity);
  }

  @Override
  public void inject(NoticeEnterCmnyApplyActivity noticeEnterCmnyApplyActivity) {
    noticeEnterCmnyApplyActivityMembersInjector.injectMembers(noticeEnterCmnyApplyActivity);
  }

  @Override
  public void inject(NoticeReplyOrPraiseActivity noticeReplyOrPraiseActivity) {
    noticeReplyOrPraiseActivityMembersInjector.injectMembers(noticeReplyOrPraiseActivity);
  }

  @Override
  public void inject(ApplyDetailsActivity applyDetailsActivity) {
    applyDetailsActivityMembersInjector.injectMembers(applyDetailsActivity);
  }

  @Override
  public void inject(HealthRecordsActivity healthRecordsActivity) {
    healthRecordsActivityMembersInjector.injectMembers(healthRecordsActivity);
  }

  @Override
  public void inject(CommunityManagementActivity communityManagementActivity) {
    communityManagementActivityMembersInjector.injectMembers(communityManagementActivity);
  }

  @Override
  public void inject(CommunityCreateActivity communityCreateActivity) {
    communityCreateActivityMembersInjector.injectMembers(communityCreateActivity);
  }

  @Override
  public void inject(CommunityDetailsActivity communityDetailsActivity) {
    communityDetailsActivityMembersInjector.injectMembers(communityDetailsActivity);
  }

  @Override
  public void inject(AssociatedProblemsActivity associatedProblemsActivity) {
    associatedProblemsActivityMembersInjector.injectMembers(associatedProblemsActivity);
  }

  @Override
  public void inject(SelectMaterialActivity selectMaterialActivity) {
    selectMaterialActivityMembersInjector.injectMembers(selectMaterialActivity);
  }

  @Override
  public void inject(CommunityMessageActivity communityMessageActivity) {
    communityMessageActivityMembersInjector.injectMembers(communityMessageActivity);
  }

  @Override
  public void inject(CommunityMembersActivity communityMembersActivity) {
    communityMembersActivityMembersInjector.injectMembers(communityMembersActivity);
  }

  @Override
  public void inject(MembersDetailsActivity membersDetailsActivity) {
    membersDetailsActivityMembersInjector.injectMembers(membersDetailsActivity);
  }

  @Override
  public void inject(CommunityMemberRemarkActivity communityMemberRemarkActivity) {
    communityMemberRemarkActivityMembersInjector.injectMembers(communityMemberRemarkActivity);
  }

  @Override
  public void inject(CommunityMemberMoreActivity communityMemberMoreActivity) {
    communityMemberMoreActivityMembersInjector.injectMembers(communityMemberMoreActivity);
  }

  @Override
  public void inject(CommunityMemberRemoveActivity communityMemberRemoveActivity) {
    communityMemberRemoveActivityMembersInjector.injectMembers(communityMemberRemoveActivity);
  }

  @Override
  public void inject(ChooseWorkActivity chooseWorkActivity) {
    chooseWorkActivityMembersInjector.injectMembers(chooseWorkActivity);
  }

  @Override
  public void inject(LiveActivity liveActivity) {
    liveActivityMembersInjector.injectMembers(liveActivity);
  }

  /**
   * Injects eight dependencies into the live room. Several are memoized presenters other screens
   * also use, such as the balance, recharge and trial-list presenters.
   */
  @Override
  public void inject(LiveRoomActivity liveRoomActivity) {
    liveRoomActivityMembersInjector.injectMembers(liveRoomActivity);
  }

  /**
   * Uses the inpatient presenter chain; the parameter is named myPatientsActivity.
   */
  @Override
  public void inject(HealthyRecordActivity myPatientsActivity) {
    healthyRecordActivityMembersInjector.injectMembers(myPatientsActivity);
  }

  @Override
  public void inject(VideoDetailWinActivity videoDetailWinActivity) {
    videoDetailWinActivityMembersInjector.injectMembers(videoDetailWinActivity);
  }

  @Override
  public void inject(ArticleDetailWinActivity articleDetailWinActivity) {
    articleDetailWinActivityMembersInjector.injectMembers(articleDetailWinActivity);
  }

  @Override
  public void inject(ArticleDetailActivity articleDetailActivity) {
    articleDetailActivityMembersInjector.injectMembers(articleDetailActivity);
  }

  @Override
  public void inject(NoticeDetailsActivity noticeDetailsActivity) {
    noticeDetailsActivityMembersInjector.injectMembers(noticeDetailsActivity);
  }

  @Override
  public void inject(NoticeDetailsMineActivity noticeDetailsMineActivity) {
    noticeDetailsMineActivityMembersInjector.injectMembers(noticeDetailsMineActivity);
  }

  @Override
  public void inject(PhoneUpdateActivity phoneUpdateActivity) {
    phoneUpdateActivityMembersInjector.injectMembers(phoneUpdateActivity);
  }

  @Override
  public void inject(AddConsultationServiceActivity addConsultationServiceActivity) {
    addConsultationServiceActivityMembersInjector.injectMembers(addConsultationServiceActivity);
  }

  @Override
  public void inject(ConsultationServiceActivity consultationServiceActivity) {
    consultationServiceActivityMembersInjector.injectMembers(consultationServiceActivity);
  }

  @Override
  public void inject(ConsultationServiceDetailsActivity consultationServiceDetailsActivity) {
    consultationServiceDetailsActivityMembersInjector.injectMembers(
        consultationServiceDetailsActivity);
  }

  @Override
  public void inject(HistoryConsultationServiceActivity historyConsultationServiceActivity) {
    historyConsultationServiceActivityMembersInjector.injectMembers(
        historyConsultationServiceActivity);
  }

  @Override
  public void inject(ConsultationDataActivity consultationDataActivity) {
    consultationDataActivityMembersInjector.injectMembers(consultationDataActivity);
  }

  @Override
  public void inject(HealthyRecordDetailActivity healthyRecordDetailActivity) {
    healthyRecordDetailActivityMembersInjector.injectMembers(healthyRecordDetailActivity);
  }

  @Override
  public void inject(HealthyRecordVideoActivity healthyRecordVideoActivity) {
    healthyRecordVideoActivityMembersInjector.injectMembers(healthyRecordVideoActivity);
  }

  /**
   * The chat screen's injector was built from the order-state presenter only.
   */
  @Override
  public void inject(AVChatActivity avChatActivity) {
    aVChatActivityMembersInjector.injectMembers(avChatActivity);
  }

  /**
   * No stored injector exists for this type. The no-op injector from Dagger's MembersInjectors
   * leaves every field of the activity untouched, so the screen gets nothing from this component.
   */
  @Override
  public void inject(GoodAtNewActivity goodAtNewActivity) {
    MembersInjectors.<GoodAtNewActivity>noOp().injectMembers(goodAtNewActivity);
  }

  @Override
  public void inject(CommunityQuestionDetailActivity communityQuestionDetailActivity) {
    communityQuestionDetailActivityMembersInjector.injectMembers(communityQuestionDetailActivity);
  }

  @Override
  public void inject(TrialListActivity trialListActivity) {
    trialListActivityMembersInjector.injectMembers(trialListActivity);
  }

  @Override
  public void inject(TrialDetailActivity trialDetailActivity) {
    trialDetailActivityMembersInjector.injectMembers(trialDetailActivity);
  }

  @Override
  public void inject(TrialReportActivity trialReportActivity) {
    trialReportActivityMembersInjector.injectMembers(trialReportActivity);
  }

  @Override
  public void inject(TrialWinnerListActivity trialWinnerListActivity) {
    trialWinnerListActivityMembersInjector.injectMembers(trialWinnerListActivity);
  }

  /**
   * The parameter keeps its spelling, oederListActivity.
   */
  @Override
  public void inject(OrderListActivity oederListActivity) {
    orderListActivityMembersInjector.injectMembers(oederListActivity);
  }

  @Override
  public void inject(BankCardActivity bankCardActivity) {
    bankCardActivityMembersInjector.injectMembers(bankCardActivity);
  }

  @Override
  public void inject(InvestMoneyActivity investMoneyActivity) {
    investMoneyActivityMembersInjector.injectMembers(investMoneyActivity);
  }

  @Override
  public void inject(BeanConvertActivity beanConvertActivity) {
    beanConvertActivityMembersInjector.injectMembers(beanConvertActivity);
  }

  @Override
  public void inject(GetMoneyActivity getMoneyActivity) {
    // The withdrawal screen's injector is the only one created in initialize5 that reads a
    // presenter from an earlier method, the balance presenter.
    getMoneyActivityMembersInjector.injectMembers(getMoneyActivity);
  }

  @Override
  public void inject(LiveRankingListActivity liveRankingListActivity) {
    liveRankingListActivityMembersInjector.injectMembers(liveRankingListActivity);
  }

  @Override
  public void inject(SendGiftListActivity sendGiftListActivity) {
    // Last inject method; its injector is assigned on the final line of initialize5.
    sendGiftListActivityMembersInjector.injectMembers(sendGiftListActivity);
  }

  /**
   * Adapts the AppComponent's USER_REPOSITORY() method to a Provider, so Impl injectors can take
   * it like any other dependency.
   */
  private static class com_velvolor_drgourd_di_component_AppComponent_USER_REPOSITORY
      implements Provider<UserRepository> {
    /**
     * Held for the life of this provider and read on every get(); nothing is cached here.
     */
    private final AppComponent appComponent;

    com_velvolor_drgourd_di_component_AppComponent_USER_REPOSITORY(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      // Calls the AppComponent each time. A null result makes Preconditions.checkNotNull throw
      // NullPointerException with this message, so a missing repository surfaces when a presenter
      // is first built.
      return Preconditions.checkNotNull(
          appComponent.USER_REPOSITORY(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as the repository provider, but for the AppComponent's userService()
   * method.
   */
  private static class com_velvolor_drgourd_di_component_AppComponent_userService
      implements Provider<UserService> {
    private final AppComponent appComponent;

    com_velvolor_drgourd_di_component_AppComponent_userService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserService get() {
      // Asks the AppComponent on every get() and fails with NullPointerException on null, carrying
      // the same message as the repository bridge.
      return Preconditions.checkNotNull(
          appComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the module and the parent AppComponent before build() creates the component. The
   * setters may be called in any order.
   */
  public static final class Builder {
    /**
     * Optional; build() fills in a default GourdModule when this is still null.
     */
    private GourdModule gourdModule;

    /**
     * Required; build() refuses to create a component while this is null.
     */
    private AppComponent appComponent;

    /**
     * Private so callers go through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public ActivityComponent build() {
      // A default GourdModule is created only when none was supplied, so a caller-provided module
      // is never replaced.
      if (gourdModule == null) {
        this.gourdModule = new GourdModule();
      }
      // No fallback exists for the AppComponent, because both the repository and UserService
      // bridges read from it.
      if (appComponent == null) {
        // The message names the missing dependency by its canonical class name, for example
        // "com.velvolor.drgourd.di.component.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the builder itself to the private constructor, which copies nothing and reads
      // gourdModule and appComponent directly during the five initialize methods.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException from Preconditions.checkNotNull, so the
     * default module is used only when this setter is never called.
     */
    public Builder gourdModule(GourdModule gourdModule) {
      this.gourdModule = Preconditions.checkNotNull(gourdModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException. Skipping this call instead makes build()
     * throw IllegalStateException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
