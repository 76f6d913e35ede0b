package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;
import com.velvolor.drgourd.di.contract.IAuditInfoContract;
import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.ICommunityPutRedContract;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;
import com.velvolor.drgourd.di.contract.ILiveStartContract;
import com.velvolor.drgourd.di.contract.ILiveStopContract;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAnswerPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAnswerViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAssociatedProblemsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAssociatedProblemsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAuditInfoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAuditInfoViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyTwoImagePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyTwoImageViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommunityPutRedPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommunityPutRedViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetRemarksPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetRemarksViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStartPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStartViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStopPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveStopViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideMemberListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideMemberListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideNoticeDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideNoticeDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveOrUpdatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveOrUpdateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveRecordPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSaveRecordViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrendListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrendListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGetgoodsInCmnyPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialGetgoodsInCmnyViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateAgreeRefusePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateBaseDataPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateBaseDataViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateRemarksPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateRemarksViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateStopDeletePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateStopDeleteViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkEntertainmentPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkEntertainmentViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkbenchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkbenchViewFactory;
import com.velvolor.drgourd.di.presenter.AnswerImpl;
import com.velvolor.drgourd.di.presenter.AnswerImpl_Factory;
import com.velvolor.drgourd.di.presenter.AnswerImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl_Factory;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl_Factory;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl_Factory;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl_Factory;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveStartImpl;
import com.velvolor.drgourd.di.presenter.LiveStartImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveStartImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveStopImpl;
import com.velvolor.drgourd.di.presenter.LiveStopImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveStopImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.MemberListImpl;
import com.velvolor.drgourd.di.presenter.MemberListImpl_Factory;
import com.velvolor.drgourd.di.presenter.MemberListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.QuestionListImpl_Factory;
import com.velvolor.drgourd.di.presenter.QuestionListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl_Factory;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl_Factory;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrendListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrendListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl_MembersInjector;
import com.velvolor.drgourd.ui.meida.LiveActivity;
import com.velvolor.drgourd.ui.meida.LiveActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.ApplyDetailsActivity;
import com.velvolor.drgourd.ui.studio.ApplyDetailsActivity_MembersInjector;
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
import com.velvolor.drgourd.ui.studio.HealthRecordsActivity;
import com.velvolor.drgourd.ui.studio.HealthRecordsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.SelectMaterialActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Activity-level component that holds one Provider or MembersInjector per binding. The fields are
 * not final because they are assigned in initialization methods such as initialize3 rather than at
 * declaration. Each field is read only after it has been assigned, when an activity or presenter
 * is injected.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Every presenter Impl members injector below takes this repository provider as its first
   * argument. initialize3 never assigns it, so it must already be set before initialize3 runs;
   * otherwise each injector captures null.
   */
  private Provider<UserRepository> USER_REPOSITORYProvider;
  private MembersInjector<AnswerImpl> answerImplMembersInjector;
  /**
   * The Impl providers are not wrapped in DoubleCheck, so each get() builds a new Impl and runs
   * its members injector. Only the DoubleCheck-wrapped presenter provider above it limits this to
   * one instance per component.
   */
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
  private MembersInjector<LiveActivity> liveActivityMembersInjector;
  private MembersInjector<LiveStartImpl> liveStartImplMembersInjector;
  private Provider<LiveStartImpl> liveStartImplProvider;
  private MembersInjector<LiveStopImpl> liveStopImplMembersInjector;
  private Provider<LiveStopImpl> liveStopImplProvider;
  private MembersInjector<MemberListImpl> memberListImplMembersInjector;
  private Provider<MemberListImpl> memberListImplProvider;
  private MembersInjector<MembersDetailsActivity> membersDetailsActivityMembersInjector;
  private MembersInjector<NoticeDetailsImpl> noticeDetailsImplMembersInjector;
  private Provider<NoticeDetailsImpl> noticeDetailsImplProvider;
  /**
   * Read by the CommunityDetailsActivity and LiveActivity injectors in initialize3 but not
   * assigned there, so it must be set before that method runs.
   */
  private Provider<IALiYunContract.IPresenter> provideALiYunPresenterProvider;
  private Provider<IAnswerContract.IPresenter> provideAnswerPresenterProvider;
  private Provider<IAnswerContract.IView> provideAnswerViewProvider;
  private Provider<IAssociatedProblemsContract.IPresenter>
      provideAssociatedProblemsPresenterProvider;
  private Provider<IAssociatedProblemsContract.IView> provideAssociatedProblemsViewProvider;
  private Provider<IAuditInfoContract.IPresenter> provideAuditInfoPresenterProvider;
  private Provider<IAuditInfoContract.IView> provideAuditInfoViewProvider;
  /**
   * Passed to the CommunityManagementActivity injector in initialize3 without being assigned
   * there, so it has to be set beforehand.
   */
  private Provider<ICmnyListContract.IPresenter> provideCmnyListPresenterProvider;
  private Provider<ICmnyTwoImageContract.IPresenter> provideCmnyTwoImagePresenterProvider;
  private Provider<ICmnyTwoImageContract.IView> provideCmnyTwoImageViewProvider;
  private Provider<ICommunityPutRedContract.IPresenter> provideCommunityPutRedPresenterProvider;
  private Provider<ICommunityPutRedContract.IView> provideCommunityPutRedViewProvider;
  private Provider<IGetDoctorInfoByMobileNumberContract.IView>
      provideGetDoctorInfoByMobileNumberViewProvider;
  private Provider<IGetRemarksContract.IPresenter> provideGetRemarksPresenterProvider;
  private Provider<IGetRemarksContract.IView> provideGetRemarksViewProvider;
  /**
   * Only LiveActivity's injector reads this in initialize3, and the method does not assign it, so
   * it must already hold its provider.
   */
  private Provider<ILiveGetInfoContract.IPresenter> provideLiveGetInfoPresenterProvider;
  private Provider<ILiveStartContract.IPresenter> provideLiveStartPresenterProvider;
  private Provider<ILiveStartContract.IView> provideLiveStartViewProvider;
  private Provider<ILiveStopContract.IPresenter> provideLiveStopPresenterProvider;

  /**
   * Wires each remaining screen as a fixed chain: a view provider, then the Impl members injector
   * (repository plus view), then the Impl factory, then the presenter provider, then the activity
   * injector. Each create call copies the current field value, so a field must be assigned before
   * any later line passes it. Moving a consumer above its dependency would hand it null. The
   * warning suppression covers the unchecked generic conversions in these create calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // provideUpdateAgreeRefuseViewProvider is not assigned in this method, so it must already be
    // set when initialize3 starts.
    this.updateAgreeRefuseImplMembersInjector =
        UpdateAgreeRefuseImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdateAgreeRefuseViewProvider);
    this.updateAgreeRefuseImplProvider =
        UpdateAgreeRefuseImpl_Factory.create(updateAgreeRefuseImplMembersInjector);
    // DoubleCheck.provider memoizes the first get() under double-checked locking. That makes the
    // presenter a single, thread-safely created instance for the life of this component. Every
    // presenter and view provider in this method is wrapped the same way.
    this.provideUpdateAgreeRefusePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateAgreeRefusePresenterFactory.create(
                builder.gourdModule, updateAgreeRefuseImplProvider));
    // The view provider comes before the Impl injector because NoticeDetailsImpl_MembersInjector
    // captures it at creation.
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
    // ApplyDetailsActivity takes two presenters, agree/refuse and notice details. Both are
    // assigned above, so neither argument is null here.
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
    // HealthRecordsActivity gets the same memoized AuditInfo presenter built on the line just
    // above.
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
    // The first argument is not assigned in this method. The second, the Workbench presenter, is
    // assigned just above. Both must be non-null before this line.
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
    // userServiceProvider is not assigned in initialize3. It is shared by the CommunityCreate,
    // CommunityDetails, AssociatedProblems, CommunityMessage, MembersDetails, CommunityMemberMore,
    // ChooseWork and Live injectors, so it must be set before this method.
    this.communityCreateActivityMembersInjector =
        CommunityCreateActivity_MembersInjector.create(
            provideSaveOrUpdatePresenterProvider,
            provideUpdateStopDeletePresenterProvider,
            userServiceProvider);
    // The next four presenter chains (update base data, trend list, cmny two image, trial
    // getgoods) all feed CommunityDetailsActivity at the end of this group, so they must stay
    // above its injector.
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
    // This injector takes seven providers. Four are built above in this method: update base data,
    // trend list, cmny two image and trial getgoods. The other three come in already assigned:
    // ALiYun, video details and user service. Argument order follows the create signature, so it
    // cannot be rearranged freely.
    this.communityDetailsActivityMembersInjector =
        CommunityDetailsActivity_MembersInjector.create(
            provideUpdateBaseDataPresenterProvider,
            provideALiYunPresenterProvider,
            provideTrendListPresenterProvider,
            provideVideoDetailsPresenterProvider,
            userServiceProvider,
            provideCmnyTwoImagePresenterProvider,
            provideTrialGetgoodsInCmnyPresenterProvider);
    // The AssociatedProblems and Answer chains both have to finish before the
    // AssociatedProblemsActivity injector below.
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
    // provideVideoDetailsPresenterProvider is also read by the CommunityDetails and MembersDetails
    // injectors. Because it is memoized, all three activities share one instance when injected
    // from this component.
    this.associatedProblemsActivityMembersInjector =
        AssociatedProblemsActivity_MembersInjector.create(
            provideAssociatedProblemsPresenterProvider,
            provideAnswerPresenterProvider,
            provideVideoDetailsPresenterProvider,
            userServiceProvider);
    // Reuses provideAnswerPresenterProvider. SelectMaterialActivity and AssociatedProblemsActivity
    // therefore receive the same Answer presenter instance within one component.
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
    // Takes the CommunityPutRed presenter built just above plus the shared user service provider.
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
    // Depends only on the MemberList presenter, which must be assigned first.
    this.communityMembersActivityMembersInjector =
        CommunityMembersActivity_MembersInjector.create(provideMemberListPresenterProvider);
    // The QuestionList and GetRemarks chains both feed MembersDetailsActivity, so both come before
    // its injector.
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
    // Of the four providers, only the question list and remarks presenters are built in this
    // method. The video details and user service providers must already be set.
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
    // The UpdateRemarks presenter is assigned on the preceding lines. Moving this line above them
    // would capture null.
    this.communityMemberRemarkActivityMembersInjector =
        CommunityMemberRemarkActivity_MembersInjector.create(provideUpdateRemarksPresenterProvider);
    // Needs nothing built in this method, so its position depends only on userServiceProvider
    // being set before initialize3.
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
    // Takes only the SaveRecord presenter built above.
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
    // Argument order is user service first, then the WorkEntertainment presenter, matching the
    // create signature rather than the build order.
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
    // LiveStart is the only presenter here that is built in this method. ALiYun, LiveGetInfo and
    // user service must all be assigned before initialize3.
    this.liveActivityMembersInjector =
        LiveActivity_MembersInjector.create(
            provideLiveStartPresenterProvider,
            provideALiYunPresenterProvider,
            provideLiveGetInfoPresenterProvider,
            userServiceProvider);
    // Follows the same chain as LiveStart, with its own memoized view, so LiveStart and LiveStop
    // never share a view instance.
    this.provideLiveStopViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLiveStopViewFactory.create(builder.gourdModule));
    this.liveStopImplMembersInjector =
        LiveStopImpl_MembersInjector.create(USER_REPOSITORYProvider, provideLiveStopViewProvider);
    this.liveStopImplProvider = LiveStopImpl_Factory.create(liveStopImplMembersInjector);
    this.provideLiveStopPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLiveStopPresenterFactory.create(
                builder.gourdModule, liveStopImplProvider));
    // As with every view here, the module produces this view once and DoubleCheck keeps that
    // instance for the component's lifetime.
    this.provideGetDoctorInfoByMobileNumberViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetDoctorInfoByMobileNumberViewFactory.create(builder.gourdModule));
    // Both arguments must be set before this call: the repository provider from before this method
    // and the view provider on the line above.
    this.getDoctorInfoByMobileNumberImplMembersInjector =
        GetDoctorInfoByMobileNumberImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideGetDoctorInfoByMobileNumberViewProvider);
  }
}
