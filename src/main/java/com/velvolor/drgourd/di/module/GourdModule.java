/*
 * Wires view and presenter pairs into a Dagger graph. Each contract's IView comes from a slot on
 * this module instance, and each contract's IPresenter is bound to a concrete class that Dagger
 * builds itself. A screen fills the slots it needs through setters that return the module, so they
 * can be chained. The component's generated code then calls the matching provide methods when
 * something asks for those types. The slots are the only state, and they are read at the moment a
 * binding is first requested, so every needed setter must run before the first injection that
 * reaches it.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.data.di.ActivityScope;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.contract.IAnswerListContract;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;
import com.velvolor.drgourd.di.contract.IAttentionContract;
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
import com.velvolor.drgourd.di.contract.IGetAutStatusContract;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;
import com.velvolor.drgourd.di.contract.IGetMediaListContract;
import com.velvolor.drgourd.di.contract.IGetRemarksContract;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;
import com.velvolor.drgourd.di.contract.IGiftRankingListContract;
import com.velvolor.drgourd.di.contract.IGoodAtagsContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;
import com.velvolor.drgourd.di.contract.IHomeMineContract;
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
import com.velvolor.drgourd.di.contract.ISearchContract;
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
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;
import com.velvolor.drgourd.di.contract.IncomeBillContract;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;
import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.presenter.ALiYunImpl;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl;
import com.velvolor.drgourd.di.presenter.AddConsultationServiceImpl;
import com.velvolor.drgourd.di.presenter.AnswerImpl;
import com.velvolor.drgourd.di.presenter.AnswerListImpl;
import com.velvolor.drgourd.di.presenter.AssociatedProblemsImpl;
import com.velvolor.drgourd.di.presenter.AttentionImpl;
import com.velvolor.drgourd.di.presenter.AuditInfoImpl;
import com.velvolor.drgourd.di.presenter.BeansToCoinImpl;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl;
import com.velvolor.drgourd.di.presenter.BlackNameImpl;
import com.velvolor.drgourd.di.presenter.CmnyListImpl;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl;
import com.velvolor.drgourd.di.presenter.CollectionImpl;
import com.velvolor.drgourd.di.presenter.CommentDelImpl;
import com.velvolor.drgourd.di.presenter.CommunityPutRedImpl;
import com.velvolor.drgourd.di.presenter.ConsultationDataImpl;
import com.velvolor.drgourd.di.presenter.ConsultationServiceDetailsImpl;
import com.velvolor.drgourd.di.presenter.ConsultationServiceImpl;
import com.velvolor.drgourd.di.presenter.DepartmentImpl;
import com.velvolor.drgourd.di.presenter.Doctor4BalanceImpl;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl;
import com.velvolor.drgourd.di.presenter.FeedbackImpl;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl;
import com.velvolor.drgourd.di.presenter.GetAutStatusImpl;
import com.velvolor.drgourd.di.presenter.GetDoctorInfoByMobileNumberImpl;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl;
import com.velvolor.drgourd.di.presenter.GetMediaListImpl;
import com.velvolor.drgourd.di.presenter.GetRemarksImpl;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordDetailImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordPhoneImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordVideoImpl;
import com.velvolor.drgourd.di.presenter.HomeMineImpl;
import com.velvolor.drgourd.di.presenter.HospitalImpl;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl;
import com.velvolor.drgourd.di.presenter.InviteImpl;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl;
import com.velvolor.drgourd.di.presenter.JobTitleImpl;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl;
import com.velvolor.drgourd.di.presenter.LiveStartImpl;
import com.velvolor.drgourd.di.presenter.LiveStopImpl;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl;
import com.velvolor.drgourd.di.presenter.MemberListImpl;
import com.velvolor.drgourd.di.presenter.NoticeDetailsImpl;
import com.velvolor.drgourd.di.presenter.OrderListImpl;
import com.velvolor.drgourd.di.presenter.OrderStateImpl;
import com.velvolor.drgourd.di.presenter.PatientsImpl;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl;
import com.velvolor.drgourd.di.presenter.PhoneUpdateImpl;
import com.velvolor.drgourd.di.presenter.PraiseListImpl;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl;
import com.velvolor.drgourd.di.presenter.QuestionListImpl;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl;
import com.velvolor.drgourd.di.presenter.RechargeImpl;
import com.velvolor.drgourd.di.presenter.ReportImpl;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl;
import com.velvolor.drgourd.di.presenter.SearchImpl;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl;
import com.velvolor.drgourd.di.presenter.SettingImpl;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl;
import com.velvolor.drgourd.di.presenter.TrendListImpl;
import com.velvolor.drgourd.di.presenter.TrialChooseCmnyImpl;
import com.velvolor.drgourd.di.presenter.TrialFeedbackListImpl;
import com.velvolor.drgourd.di.presenter.TrialGetgoodsInCmnyImpl;
import com.velvolor.drgourd.di.presenter.TrialGoodImpl;
import com.velvolor.drgourd.di.presenter.TrialListImpl;
import com.velvolor.drgourd.di.presenter.TrialWinnerListImpl;
import com.velvolor.drgourd.di.presenter.UpdateAgreeRefuseImpl;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl;
import com.velvolor.drgourd.di.presenter.UpdateImpl;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl;
import com.velvolor.drgourd.di.presenter.UpdateRemarksImpl;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl;
import com.velvolor.drgourd.di.presenter.WalletImpl;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl;
import com.velvolor.drgourd.di.presenter.WorkDynamicImpl;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl;

import dagger.Provides;

@dagger.Module
@ActivityScope
public class GourdModule {

    /**
     * View slots, one per contract, each null until its setter runs. A field, its setter and its
     * provider do not always share one spelling, so follow the assignment when tracing a slot.
     * Dagger never writes these fields; it only reads them through the provide methods.
     */
    private ILoginContract.IView mLoginView;
    private ISendCodeContract.IView mSendCodeView;
    private ISetPasswordContract.IView mSetPasswordView;
    private IUpdatePasswordContract.IView mUpdatePasswordView;
    private ICmnyListContract.IView mCmnyListView;
    private ISaveOrUpdateContract.IView mSaveOrUpdateView;
    private IALiYunContract.IView mALiYunView;
    private IGoodAtagsContract.IView mGoodAtagsView;
    private IDepartmentContract.IView mDepartmentView;
    private IJobTitleContract.IView mJobTitleView;
    private IHospitalContract.IView mHospitalView;
    private IPersonalInforContract.IView mPersonalInforView;
    private IPublishDynamicContract.IView mPublishDynamicView;
    private ISelectLabelContract.IView mSelectLabelView;
    private IWalletContract.IView mWalletView;
    private IAddBankCardContract.IView mAddBankCardView;
    private IncomeBillContract.IView mIncomeBillView;
    private IncomeBillDetailsContract.IView mIncomeBillDetailsView;
    private IWorkbenchContract.IView mWorkbenchView;
    private IUpdateStopDeleteContract.IView mUpdateStopDeleteView;
    private IUpdateBaseDataContract.IView mUpdateBaseDataView;
    private IBlackNameContract.IView mBlackNameView;
    private ICollectionContract.IView mCollectionView;
    private ISearchContract.IView mSearchView;
    private ISettingContract.IView mSettingView;
    private IGetMediaListContract.IView mGetMediaListView;
    private IWorkEntertainmentContract.IView mWorkEntertainmentView;
    private IAttentionContract.IView mAttentionView;
    private IFeedBackContract.IView mFeedBackView;
    private IWorkDynamicContract.IView mWorkDynamicView;
    private IPublishArticleContract.IView mPublishArticleView;
    private IQuestionListContract.IView mQuestionListView;
    private IQuestionListInfoContract.IView mQuestionListInfoView;
    private IAnswerListContract.IView mAnswerListView;
    private IAssociatedProblemsContract.IView mAssociatedProblemsView;
    private IHomeMineContract.IView mHomeMineView;
    private IAnswerContract.IView mAnswerView;
    private IDoctorHomeContract.IView mDoctorHomeView;
    private InviteContract.IView mInviteView;
    private IGetVideoListContract.IView mGetVideoListView;
    private IReportContract.IView mReportView;
    private IMemberListContract.IView mMemberListView;
    private IUpdateRemarksContract.IView mUpdateRemarksView;
    private IPraiseListContract.IView mPraiseListView;
    private IWorkDynamicDetailsContract.IView mWorkDynamicDetailsView;
    private ITrendListContract.IView mTrendListView;
    private IGetAutStatusContract.IView mGetAutStatusView;
    private IFirstLevelListContract.IView mFirstLevelListView;
    private ISecondaryListContract.IView mSecondaryListView;
    private ILiveStartContract.IView mLiveStartView;
    private IUpdateAgreeRefuseContract.IView mUpdateAgreeRefuseView;
    private INoticeDetailsContract.IView mNoticeDetailsView;
    private IAuditInfoContract.IView mAuditInfoView;
    private IGetRemarksContract.IView mGetRemarksView;
    private ISaveRecordContract.IView mSaveRecordView;
    private IPatientsContract.IView mPatientsView;
    private IVideoDetailsContract.IView mVideoDetailsView;
    private ILiveWatchContract.IView mLiveWatchView;
    private ILiveStopContract.IView mLiveStopView;
    private IUpdateContract.IView mUpdateView;
    private IToolOperationContract.IView mToolOperationView;
    private IAddConsultationServiceContract.IView mAddConsultationServiceView;
    private IConsultationServiceContract.IView mConsultationServiceView;
    private IConsultationServiceDetailsContract.IView mConsultationServiceDetailsView;
    private IConsultationDataContract.IView mConsultationDataView;
    private IHealthyRecordDetailContract.IView mHealthyRecordDetailView;
    private IHealthyRecordVideoContract.IView mHealthyRecordVideoView;
    private IHealthyRecordPhoneContract.IView mHealthyRecordPhoneView;
    private IOrderStateContract.IView mOrderStateView;
    private InvitePatientContract.IView mInvitePatientView;
    /**
     * These two fields carry an extra I (mICommentDelView, mICommunityPutRedView) that their
     * setters keep and their providers drop. From here to the last field, every slot is filled by
     * a setter with the setm prefix.
     */
    private ICommentDelContract.IView mICommentDelView;
    private ICommunityPutRedContract.IView mICommunityPutRedView;
    private ICmnyTwoImageContract.IView mCmnyTwoImageView;
    private IGetExpiringCmnyListContract.IView mGetExpiringCmnyListView;
    private IPhoneUpdateContract.IView mPhoneUpdateView;
    private IGetDoctorInfoByMobileNumberContract.IView mGetDoctorInfoByMobileNumberView;
    private ILiveGetInfoContract.IView mLiveGetInfoView;
    private ITrialListContract.IView mTrialListView;
    private ITrialChooseCmnyContract.IView mTrialChooseCmnyView;
    private ITrialGetgoodsInCmnyContract.IView mTrialGetgoodsInCmnyView;

    private ITrialGoodContract.IView mTrialGoodView;

    private ITrialFeedbackListContract.IView mTrialFeedbackListView;

    private ITrialWinnerListContract.IView mTrialWinnerListView;

    private IDoctor4BalanceContract.IView mDoctor4BalanceView;

    private IRechargeContract.IView mRechargeView;

    private IOrderListContract.IView mOrderListView;

    private IGiftRankingListContract.IView mGiftRankingListView;

    private IBeansToCoinContract.IView mBeansToCoinView;

    private IBeansToSalaryContract.IView mBeansToSalaryView;

    private ISendGiftListContract.IView mSendGiftListView;

    /**
     * Stores the view read by provideGoodAtagsView and returns this module so calls can be
     * chained. Like every setter below, it accepts null, which empties the slot, and a later call
     * replaces an earlier one. The order of different setters does not matter; timing does. As a
     * scoped binding, the provider's first result is kept by the component, so a call made after
     * the first injection does not reach objects already built.
     */
    public GourdModule setmGoodAtagsView(IGoodAtagsContract.IView mGoodAtagsView) {
        this.mGoodAtagsView = mGoodAtagsView;
        return this;
    }

    public GourdModule setmLoginView(ILoginContract.IView mLoginView) {
        this.mLoginView = mLoginView;
        return this;
    }

    /**
     * Fills the slot that provideSendCodeView returns. Chained after setmLoginView on the same
     * module, it lets one screen offer both the login and the send-code view to one component.
     */
    public GourdModule setmSendCodeView(ISendCodeContract.IView mSendCodeView) {
        this.mSendCodeView = mSendCodeView;
        return this;
    }

    /**
     * The SetPassword and UpdatePassword slots are separate. A screen that injects both contracts
     * needs both setters, even when one object implements both IView interfaces.
     */
    public GourdModule setmSetPasswordView(ISetPasswordContract.IView mSetPasswordView) {
        this.mSetPasswordView = mSetPasswordView;
        return this;
    }

    /**
     * The view stored here is typed by IUpdatePasswordContract, not ISetPasswordContract, and its
     * paired presenter is UpdatePasswordPresenterImpl.
     */
    public GourdModule setmUpdatePasswordView(IUpdatePasswordContract.IView mUpdatePasswordView) {
        this.mUpdatePasswordView = mUpdatePasswordView;
        return this;
    }

    /**
     * Unlike setmLoginView and its neighbours, this setter has no m after set. It stores into
     * mCmnyListView, which provideCmnyListView returns unchanged.
     */
    public GourdModule setCmnyListView(ICmnyListContract.IView cmnyListView) {
        this.mCmnyListView = cmnyListView;
        return this;
    }

    /**
     * A null argument is stored as is. It only shows up later, as a Dagger failure the first time
     * ISaveOrUpdateContract.IView is requested.
     */
    public GourdModule setSaveOrUpdateView(ISaveOrUpdateContract.IView mSaveOrUpdateView) {
        this.mSaveOrUpdateView = mSaveOrUpdateView;
        return this;
    }

    /**
     * The capitalised parameter ALiYunView is just a parameter name, not a type. It is written
     * into mALiYunView for provideALiYunView.
     */
    public GourdModule setALiYunView(IALiYunContract.IView ALiYunView) {
        this.mALiYunView = ALiYunView;
        return this;
    }

    /**
     * Writes the field without this because the parameter name differs from the field name.
     * Department and job title (next) are independent slots, so setting one leaves the other null.
     */
    public GourdModule setDepartmentView(IDepartmentContract.IView departmentView) {
        mDepartmentView = departmentView;
        return this;
    }

    public GourdModule setJobTitleView(IJobTitleContract.IView jobTitleView) {
        mJobTitleView = jobTitleView;
        return this;
    }

    /**
     * Fills the slot read by provideHospitalView, which is paired with HospitalImpl further down.
     */
    public GourdModule setHospitalView(IHospitalContract.IView mHospitalView) {
        this.mHospitalView = mHospitalView;
        return this;
    }

    public GourdModule setPersonalInforView(IPersonalInforContract.IView mPersonalInforView) {
        this.mPersonalInforView = mPersonalInforView;
        return this;
    }

    /**
     * PublishDynamic and PublishArticle are separate contracts with separate slots. A publishing
     * screen needs the setter that matches the contract its presenter uses.
     */
    public GourdModule setPublishDynamicView(IPublishDynamicContract.IView mPublishDynamicView) {
        this.mPublishDynamicView = mPublishDynamicView;
        return this;
    }

    public GourdModule setSelectLabelView(ISelectLabelContract.IView mSelectLabelView) {
        this.mSelectLabelView = mSelectLabelView;
        return this;
    }

    public GourdModule setWalletView(IWalletContract.IView mWalletView) {
        this.mWalletView = mWalletView;
        return this;
    }

    /**
     * Spelled with a lower-case c in Bankcard, while the field, the contract and the provider
     * spell it AddBankCard. A search for setAddBankCardView finds nothing.
     */
    public GourdModule setAddBankcardView(IAddBankCardContract.IView mAddBankCardView) {
        this.mAddBankCardView = mAddBankCardView;
        return this;
    }

    /**
     * IncomeBill and IncomeBillDetails each have their own slot. Setting only this one leaves
     * provideIncomeBillDetailsView returning null.
     */
    public GourdModule setIncomeBillView(IncomeBillContract.IView mIncomeBillView) {
        this.mIncomeBillView = mIncomeBillView;
        return this;
    }

    public GourdModule setIncomeBillDetailsView(IncomeBillDetailsContract.IView mIncomeBillDetailsView) {
        this.mIncomeBillDetailsView = mIncomeBillDetailsView;
        return this;
    }

    public GourdModule setWorkbenchView(IWorkbenchContract.IView mWorkbenchView) {
        this.mWorkbenchView = mWorkbenchView;
        return this;
    }

    /**
     * Feeds provideUpdateStopDeleteView. Its presenter, UpdateStopDeleteImpl, is bound separately
     * further down.
     */
    public GourdModule setUpdateStopDeleteView(IUpdateStopDeleteContract.IView updateStopDeleteView) {
        this.mUpdateStopDeleteView = updateStopDeleteView;
        return this;
    }

    public GourdModule setUpdateBaseDataView(IUpdateBaseDataContract.IView mUpdateBaseDataView) {
        this.mUpdateBaseDataView = mUpdateBaseDataView;
        return this;
    }

    public GourdModule setBlackNameView(IBlackNameContract.IView mBlackNameView) {
        this.mBlackNameView = mBlackNameView;
        return this;
    }

    public GourdModule setCollectionView(ICollectionContract.IView mCollectionView) {
        this.mCollectionView = mCollectionView;
        return this;
    }

    /**
     * setSearchView and setSettingView (next) use no m prefix, but setmGetMediaListView right
     * after them does. Each still fills its own field.
     */
    public GourdModule setSearchView(ISearchContract.IView searchView) {
        this.mSearchView = searchView;
        return this;
    }

    public GourdModule setSettingView(ISettingContract.IView settingView) {
        this.mSettingView = settingView;
        return this;
    }

    /**
     * Spelled setm, while its provider is provideGetMediaListView without the m.
     */
    public GourdModule setmGetMediaListView(IGetMediaListContract.IView mGetMediaListView) {
        this.mGetMediaListView = mGetMediaListView;
        return this;
    }

    public GourdModule setWorkEntertainmentView(IWorkEntertainmentContract.IView workEntertainmentView) {
        this.mWorkEntertainmentView = workEntertainmentView;
        return this;
    }

    /**
     * Writes mAttentionView directly, without this. The result is the same as in the setters that
     * use this.
     */
    public GourdModule setAttentionView(IAttentionContract.IView attentionView) {
        mAttentionView = attentionView;
        return this;
    }

    public GourdModule setFeedBackView(IFeedBackContract.IView feedBackView) {
        this.mFeedBackView = feedBackView;
        return this;
    }

    public GourdModule setWorkDynamicView(IWorkDynamicContract.IView workDynamicView) {
        this.mWorkDynamicView = workDynamicView;
        return this;
    }

    public GourdModule setPublishArticleView(IPublishArticleContract.IView publishArticleView) {
        this.mPublishArticleView = publishArticleView;
        return this;
    }

    public GourdModule setQuestionListView(IQuestionListContract.IView questionListView) {
        this.mQuestionListView = questionListView;
        return this;
    }

    /**
     * setmQuestionListInfoView sits between setQuestionListView and setAnswerListView, which lack
     * the m. All three fill separate slots.
     */
    public GourdModule setmQuestionListInfoView(IQuestionListInfoContract.IView mQuestionListInfoView) {
        this.mQuestionListInfoView = mQuestionListInfoView;
        return this;
    }

    public GourdModule setAnswerListView(IAnswerListContract.IView answerListView) {
        this.mAnswerListView = answerListView;
        return this;
    }

    public GourdModule setAssociatedProblemsView(IAssociatedProblemsContract.IView associatedProblemsView) {
        this.mAssociatedProblemsView = associatedProblemsView;
        return this;
    }

    public GourdModule setHomeMineView(IHomeMineContract.IView homeMineView) {
        this.mHomeMineView = homeMineView;
        return this;
    }

    /**
     * Fills mAnswerView. Among the providers, the Answer pair comes after the Invite pair rather
     * than beside AnswerList; the position has no effect on Dagger.
     */
    public GourdModule setAnswerView(IAnswerContract.IView answerView) {
        this.mAnswerView = answerView;
        return this;
    }


    public GourdModule setDoctorHomeView(IDoctorHomeContract.IView doctorHomeView) {
        this.mDoctorHomeView = doctorHomeView;
        return this;
    }

    /**
     * InviteContract and InvitePatientContract are different contracts. This setter fills only the
     * first; setInvitePatientView fills the second.
     */
    public GourdModule setInviteView(InviteContract.IView inviteView) {
        this.mInviteView = inviteView;
        return this;
    }

    /**
     * Another setm setter. Its provider is provideGetVideoListView, paired with GetVideoListImpl.
     */
    public GourdModule setmGetVideoListView(IGetVideoListContract.IView mGetVideoListView) {
        this.mGetVideoListView = mGetVideoListView;
        return this;
    }

    public GourdModule setReportView(IReportContract.IView reportView) {
        mReportView = reportView;
        return this;
    }

    /**
     * The member list, remarks update and praise list slots filled by this setter and the next two
     * are unrelated to one another. Each provider returns only its own field.
     */
    public GourdModule setMemberListView(IMemberListContract.IView memberListView) {
        mMemberListView = memberListView;
        return this;
    }

    public GourdModule setUpdateRemarksView(IUpdateRemarksContract.IView updateRemarksView) {
        mUpdateRemarksView = updateRemarksView;
        return this;
    }

    public GourdModule setPraiseListView(IPraiseListContract.IView praiseListView) {
        mPraiseListView = praiseListView;
        return this;
    }

    public GourdModule setWorkDynamicDetailsView(IWorkDynamicDetailsContract.IView workDynamicDetailsView) {
        mWorkDynamicDetailsView = workDynamicDetailsView;
        return this;
    }

    public GourdModule setTrendListView(ITrendListContract.IView trendListView) {
        mTrendListView = trendListView;
        return this;
    }

    /**
     * Fills the slot read by provideGetAutStatusView; the name is kept exactly as the contract
     * spells it.
     */
    public GourdModule setGetAutStatusView(IGetAutStatusContract.IView getAutStatusView) {
        mGetAutStatusView = getAutStatusView;
        return this;
    }

    /**
     * The first-level and secondary list views (next) are separate slots, so a screen that shows
     * both levels sets both.
     */
    public GourdModule setFirstLevelListView(IFirstLevelListContract.IView firstLevelListView) {
        mFirstLevelListView = firstLevelListView;
        return this;
    }

    public GourdModule setSecondaryListView(ISecondaryListContract.IView secondaryListView) {
        mSecondaryListView = secondaryListView;
        return this;
    }

    /**
     * The live start, watch and stop setters (this one and the next two) fill three separate
     * slots. A screen that injects more than one of those contracts must call each setter.
     * provideLiveGetInfoNumberView reads a fourth slot, set by setmLiveGetInfoView.
     */
    public GourdModule setmLiveStartView(ILiveStartContract.IView mLiveStartView) {
        this.mLiveStartView = mLiveStartView;
        return this;
    }

    public GourdModule setmLiveWatchView(ILiveWatchContract.IView mLiveWatchView) {
        this.mLiveWatchView = mLiveWatchView;
        return this;
    }

    public GourdModule setmLiveStopView(ILiveStopContract.IView mLiveStopView) {
        this.mLiveStopView = mLiveStopView;
        return this;
    }

    public GourdModule setUpdateAgreeRefuseView(IUpdateAgreeRefuseContract.IView updateAgreeRefuseView) {
        mUpdateAgreeRefuseView = updateAgreeRefuseView;
        return this;
    }

    public GourdModule setNoticeDetailsView(INoticeDetailsContract.IView noticeDetailsView) {
        mNoticeDetailsView = noticeDetailsView;
        return this;
    }

    /**
     * From here through setHealthyRecordVideoView the setters use no m prefix.
     * setmHealthyRecordPhoneView is the exception that follows them.
     */
    public GourdModule setAuditInfoView(IAuditInfoContract.IView mAuditInfoView) {
        this.mAuditInfoView = mAuditInfoView;
        return this;
    }

    /**
     * The GetRemarks slot is separate from the UpdateRemarks slot set by setUpdateRemarksView.
     * Reading remarks and updating them need different setters.
     */
    public GourdModule setGetRemarksView(IGetRemarksContract.IView mGetRemarksView) {
        this.mGetRemarksView = mGetRemarksView;
        return this;
    }

    public GourdModule setSaveRecordView(ISaveRecordContract.IView mSaveRecordView) {
        this.mSaveRecordView = mSaveRecordView;
        return this;
    }

    public GourdModule setPatientsView(IPatientsContract.IView mPatientsView) {
        this.mPatientsView = mPatientsView;
        return this;
    }

    public GourdModule setVideoDetailsView(IVideoDetailsContract.IView mVideoDetailsView) {
        this.mVideoDetailsView = mVideoDetailsView;
        return this;
    }

    /**
     * Fills the slot for IUpdateContract, which is its own contract and is not shared with any of
     * the Update-named contracts such as IUpdateRemarksContract or IUpdateBaseDataContract.
     */
    public GourdModule setUpdateView(IUpdateContract.IView mUpdateView) {
        this.mUpdateView = mUpdateView;
        return this;
    }

    public GourdModule setToolOperationView(IToolOperationContract.IView mToolOperationView) {
        this.mToolOperationView = mToolOperationView;
        return this;
    }

    /**
     * The four consultation setters, this one and the three after it, each fill a different slot.
     * Setting the service view does not provide the details or data view.
     */
    public GourdModule setAddConsultationServiceView(IAddConsultationServiceContract.IView mAddConsultationServiceView) {
        this.mAddConsultationServiceView = mAddConsultationServiceView;
        return this;
    }

    public GourdModule setConsultationServiceView(IConsultationServiceContract.IView mConsultationServiceView) {
        this.mConsultationServiceView = mConsultationServiceView;
        return this;
    }

    public GourdModule setConsultationServiceDetailsView(IConsultationServiceDetailsContract.IView mConsultationServiceDetailsView) {
        this.mConsultationServiceDetailsView = mConsultationServiceDetailsView;
        return this;
    }

    public GourdModule setConsultationDataView(IConsultationDataContract.IView mConsultationDataView) {
        this.mConsultationDataView = mConsultationDataView;
        return this;
    }

    public GourdModule setHealthyRecordDetailView(IHealthyRecordDetailContract.IView mHealthyRecordDetailView) {
        this.mHealthyRecordDetailView = mHealthyRecordDetailView;
        return this;
    }

    public GourdModule setHealthyRecordVideoView(IHealthyRecordVideoContract.IView mHealthyRecordVideoView) {
        this.mHealthyRecordVideoView = mHealthyRecordVideoView;
        return this;
    }

    /**
     * The only HealthyRecord setter with the setm prefix. It still feeds
     * provideHealthyRecordPhoneView, alongside the Detail and Video slots set just above.
     */
    public GourdModule setmHealthyRecordPhoneView(IHealthyRecordPhoneContract.IView mHealthyRecordPhoneView) {
        this.mHealthyRecordPhoneView = mHealthyRecordPhoneView;
        return this;
    }

    /**
     * OrderState and OrderList, set by setmOrderListView, are separate slots read by different
     * providers.
     */
    public GourdModule setOrderStateView(IOrderStateContract.IView mOrderStateView) {
        this.mOrderStateView = mOrderStateView;
        return this;
    }

    public GourdModule setInvitePatientView(InvitePatientContract.IView mInvitePatientView) {
        this.mInvitePatientView = mInvitePatientView;
        return this;
    }

    public GourdModule setmICommentDelView(ICommentDelContract.IView ICommentDelView) {
        this.mICommentDelView = ICommentDelView;
        return this;
    }

    public GourdModule setmICommunityPutRedView(ICommunityPutRedContract.IView ICommunityPutRedView) {
        this.mICommunityPutRedView = ICommunityPutRedView;
        return this;
    }

    /**
     * The CmnyTwoImage slot is independent of the CmnyList slot set by setCmnyListView.
     */
    public GourdModule setmCmnyTwoImageView(ICmnyTwoImageContract.IView cmnyTwoImageView) {
        this.mCmnyTwoImageView = cmnyTwoImageView;
        return this;
    }

    /**
     * Fills the slot for IGetExpiringCmnyListContract, whose presenter class is named
     * GetExpiringCmnyImpl, without List. Dagger links them only through the provider's parameter
     * type.
     */
    public GourdModule setmGetExpiringCmnyListView(IGetExpiringCmnyListContract.IView getExpiringCmnyListView) {
        this.mGetExpiringCmnyListView = getExpiringCmnyListView;
        return this;
    }

    public GourdModule setmPhoneUpdateView(IPhoneUpdateContract.IView phoneUpdateView) {
        this.mPhoneUpdateView = phoneUpdateView;
        return this;
    }

    /**
     * Feeds provideGetDoctorInfoByMobileNumberView. Field, setter and provider all keep the full
     * contract name.
     */
    public GourdModule setmGetDoctorInfoByMobileNumberView(IGetDoctorInfoByMobileNumberContract.IView mGetDoctorInfoByMobileNumberView) {
        this.mGetDoctorInfoByMobileNumberView = mGetDoctorInfoByMobileNumberView;
        return this;
    }

    /**
     * Read by provideLiveGetInfoNumberView. The extra Number in that provider's name makes no
     * difference, because Dagger binds by return type.
     */
    public GourdModule setmLiveGetInfoView(ILiveGetInfoContract.IView liveGetInfoView) {
        this.mLiveGetInfoView = liveGetInfoView;
        return this;
    }

    /**
     * The six trial setters, this one through setmTrialWinnerListView, fill six separate slots. A
     * trial screen must set each one whose view its presenters request.
     */
    public GourdModule setmTrialListView(ITrialListContract.IView mTrialListView) {
        this.mTrialListView = mTrialListView;
        return this;
    }

    public GourdModule setmTrialChooseCmnyView(ITrialChooseCmnyContract.IView mTrialChooseCmnyView) {
        this.mTrialChooseCmnyView = mTrialChooseCmnyView;
        return this;
    }

    public GourdModule setmTrialGetgoodsInCmnyView(ITrialGetgoodsInCmnyContract.IView mTrialGetgoodsInCmnyView) {
        this.mTrialGetgoodsInCmnyView = mTrialGetgoodsInCmnyView;
        return this;
    }

    public GourdModule setmTrialGoodView(ITrialGoodContract.IView mTrialGoodView) {
        this.mTrialGoodView = mTrialGoodView;
        return this;
    }

    public GourdModule setmTrialFeedbackListView(ITrialFeedbackListContract.IView mTrialFeedbackListView) {
        this.mTrialFeedbackListView = mTrialFeedbackListView;
        return this;
    }

    public GourdModule setmTrialWinnerListView(ITrialWinnerListContract.IView mTrialWinnerListView) {
        this.mTrialWinnerListView = mTrialWinnerListView;
        return this;
    }

    /**
     * The digit in Doctor4Balance is part of the contract name and is kept as is in the field,
     * setter and provider.
     */
    public GourdModule setmDoctor4BalanceView(IDoctor4BalanceContract.IView mDoctor4BalanceView) {
        this.mDoctor4BalanceView = mDoctor4BalanceView;
        return this;
    }

    /**
     * Feeds provideRechargeView, paired with RechargeImpl.
     */
    public GourdModule setmRechargeView(IRechargeContract.IView mRechargeView) {
        this.mRechargeView = mRechargeView;
        return this;
    }

    public GourdModule setmOrderListView(IOrderListContract.IView mOrderListView) {
        this.mOrderListView = mOrderListView;
        return this;
    }

    /**
     * Gift ranking and send-gift list are distinct slots; setmSendGiftListView fills the latter.
     */
    public GourdModule setmGiftRankingListView(IGiftRankingListContract.IView mGiftRankingListView) {
        this.mGiftRankingListView = mGiftRankingListView;
        return this;
    }

    /**
     * BeansToCoin and BeansToSalary (next) are separate contracts with separate slots and
     * presenters.
     */
    public GourdModule setmBeansToCoinView(IBeansToCoinContract.IView mBeansToCoinView) {
        this.mBeansToCoinView = mBeansToCoinView;
        return this;
    }

    public GourdModule setmBeansToSalaryView(IBeansToSalaryContract.IView mBeansToSalaryView) {
        this.mBeansToSalaryView = mBeansToSalaryView;
        return this;
    }

    /**
     * The last setter. Adding a contract means adding the same three members: a field, a returning
     * setter and a view and presenter provider pair.
     */
    public GourdModule setmSendGiftListView(ISendGiftListContract.IView mSendGiftListView) {
        this.mSendGiftListView = mSendGiftListView;
        return this;
    }

    @Provides
    @ActivityScope
    ILoginContract.IView provideLoginView() {
        return mLoginView;
    }

    @Provides
    @ActivityScope
    ILoginContract.IPresenter provideLoginPresenter(LoginPresenterImpl logoPresenter) {
        return logoPresenter;
    }

    /**
     * Reads mSendCodeView, filled by setmSendCodeView. It is held to the same non-null rule as
     * provideLoginView.
     */
    @Provides
    @ActivityScope
    ISendCodeContract.IView provideSendCodeView() {
        return mSendCodeView;
    }

    /**
     * SendCodePresenterImpl is one of four implementations here whose names end in PresenterImpl
     * rather than Impl. The suffix has no effect on how Dagger resolves them.
     */
    @Provides
    @ActivityScope
    ISendCodeContract.IPresenter provideSendCodePresenter(SendCodePresenterImpl logoPresenter) {
        return logoPresenter;
    }

    /**
     * Returns mSetPasswordView. A screen that only set the UpdatePassword slot still gets a null
     * here.
     */
    @Provides
    @ActivityScope
    ISetPasswordContract.IView provideSetPasswordView() {
        return mSetPasswordView;
    }

    @Provides
    @ActivityScope
    ISetPasswordContract.IPresenter provideSetPasswordPresenter(SetPasswordPresenterImpl logoPresenter) {
        return logoPresenter;
    }

    @Provides
    @ActivityScope
    IUpdatePasswordContract.IView provideUpdatePasswordView() {
        return mUpdatePasswordView;
    }

    /**
     * Binds IUpdatePasswordContract.IPresenter to UpdatePasswordPresenterImpl.
     * SetPasswordPresenterImpl, bound just above, is not interchangeable with it, because the
     * interface types differ.
     */
    @Provides
    @ActivityScope
    IUpdatePasswordContract.IPresenter provideUpdatePasswordPresenter(UpdatePasswordPresenterImpl logoPresenter) {
        return logoPresenter;
    }

    /**
     * Returns the value stored by setCmnyListView. A request for ICmnyTwoImageContract.IView is
     * answered from another slot, even when one object implements both.
     */
    @Provides
    @ActivityScope
    ICmnyListContract.IView provideCmnyListView() {
        return mCmnyListView;
    }

    /**
     * CmnyListImpl is built by Dagger on the first request for ICmnyListContract.IPresenter. Later
     * requests in the same component reuse it.
     */
    @Provides
    @ActivityScope
    ICmnyListContract.IPresenter provideCmnyListPresenter(CmnyListImpl cmnyListPresenter) {
        return cmnyListPresenter;
    }

    @Provides
    @ActivityScope
    ISaveOrUpdateContract.IView provideSaveOrUpdateView() {
        return mSaveOrUpdateView;
    }

    /**
     * Exposes SaveOrUpdateImpl as ISaveOrUpdateContract.IPresenter. Any dependency of that class
     * must itself be resolvable in the component.
     */
    @Provides
    @ActivityScope
    ISaveOrUpdateContract.IPresenter provideSaveOrUpdatePresenter(SaveOrUpdateImpl mSaveOrUpdatePresenter) {
        return mSaveOrUpdatePresenter;
    }

    @Provides
    @ActivityScope
    IALiYunContract.IView provideALiYunView() {
        return mALiYunView;
    }

    /**
     * ALiYunImpl is bound only to the IALiYunContract presenter interface. A request for
     * ALiYunImpl by its own type is served by its constructor binding and is a separate binding
     * from this one.
     */
    @Provides
    @ActivityScope
    IALiYunContract.IPresenter provideALiYunPresenter(ALiYunImpl mALiYunPresenter) {
        return mALiYunPresenter;
    }

    /**
     * GoodAtags is the first setter in the class but comes after ALiYun among the providers.
     * Source order plays no part in Dagger's binding.
     */
    @Provides
    @ActivityScope
    IGoodAtagsContract.IView provideGoodAtagsView() {
        return mGoodAtagsView;
    }

    @Provides
    @ActivityScope
    IGoodAtagsContract.IPresenter provideGoodAtagsPresenter(GoodAtagsImpl mGoodAtagsPresenter) {
        return mGoodAtagsPresenter;
    }

    @Provides
    @ActivityScope
    IDepartmentContract.IView provideDepartmentView() {
        return mDepartmentView;
    }

    /**
     * DepartmentImpl backs IDepartmentContract.IPresenter. Its view comes from the slot filled by
     * setDepartmentView.
     */
    @Provides
    @ActivityScope
    IDepartmentContract.IPresenter provideDepartmentPresenter(DepartmentImpl mDepartmentPresenter) {
        return mDepartmentPresenter;
    }

    @Provides
    @ActivityScope
    IJobTitleContract.IView provideJobTitleView() {
        return mJobTitleView;
    }

    /**
     * JobTitleImpl is bound on its own. Injecting it does not require the Department slot to be
     * set.
     */
    @Provides
    @ActivityScope
    IJobTitleContract.IPresenter provideJobTitlePresenter(JobTitleImpl mJobTitlePresenter) {
        return mJobTitlePresenter;
    }

    @Provides
    @ActivityScope
    IHospitalContract.IView provideHospitalView() {
        return mHospitalView;
    }

    @Provides
    @ActivityScope
    IHospitalContract.IPresenter provideHospitalPresenter(HospitalImpl mHospitalPresenter) {
        return mHospitalPresenter;
    }

    /**
     * Returns the slot filled by setPersonalInforView, spelled as the contract spells it.
     */
    @Provides
    @ActivityScope
    IPersonalInforContract.IView providePersonalInforView() {
        return mPersonalInforView;
    }

    @Provides
    @ActivityScope
    IPersonalInforContract.IPresenter providePersonalInforPresenter(PersonalInforImpl mPersonalInforPresenter) {
        return mPersonalInforPresenter;
    }

    @Provides
    @ActivityScope
    IPublishDynamicContract.IView providePublishDynamicView() {
        return mPublishDynamicView;
    }

    /**
     * PublishDynamicImpl backs IPublishDynamicContract only. PublishArticleImpl is bound
     * separately further down.
     */
    @Provides
    @ActivityScope
    IPublishDynamicContract.IPresenter providePublishDynamicPresenter(PublishDynamicImpl mPublishDynamicPresenter) {
        return mPublishDynamicPresenter;
    }

    @Provides
    @ActivityScope
    ISelectLabelContract.IView provideSelectLabelView() {
        return mSelectLabelView;
    }

    /**
     * SelectLabelImpl is exposed as ISelectLabelContract.IPresenter. Its view slot is filled by
     * setSelectLabelView.
     */
    @Provides
    @ActivityScope
    ISelectLabelContract.IPresenter provideSelectLabelPresenter(SelectLabelImpl mSelectLabelPresenter) {
        return mSelectLabelPresenter;
    }

    @Provides
    @ActivityScope
    IWalletContract.IView provideWalletView() {
        return mWalletView;
    }

    /**
     * WalletImpl backs the wallet contract. The bank card, income bill and balance contracts each
     * have their own presenter binding.
     */
    @Provides
    @ActivityScope
    IWalletContract.IPresenter provideWalletPresenter(WalletImpl mWalletPresenter) {
        return mWalletPresenter;
    }

    /**
     * Returns the slot written by setAddBankcardView, despite the different capitalisation in that
     * setter's name.
     */
    @Provides
    @ActivityScope
    IAddBankCardContract.IView provideAddBankCardView() {
        return mAddBankCardView;
    }

    @Provides
    @ActivityScope
    IAddBankCardContract.IPresenter provideAddBankCardPresenter(AddBankCardImpl mAddBankCardPresenter) {
        return mAddBankCardPresenter;
    }

    @Provides
    @ActivityScope
    IncomeBillContract.IView provideIncomeBillView() {
        return mIncomeBillView;
    }

    /**
     * IncomeBillImpl and IncomeBillDetailsImpl, bound next, are separate presenters. Each has its
     * own scoped instance.
     */
    @Provides
    @ActivityScope
    IncomeBillContract.IPresenter provideIncomeBillPresenter(IncomeBillImpl mIncomeBillPresenter) {
        return mIncomeBillPresenter;
    }

    @Provides
    @ActivityScope
    IncomeBillDetailsContract.IView provideIncomeBillDetailsView() {
        return mIncomeBillDetailsView;
    }

    @Provides
    @ActivityScope
    IncomeBillDetailsContract.IPresenter provideIncomeBillDetailsPresenter(IncomeBillDetailsImpl mIncomeBillDetailsPresenter) {
        return mIncomeBillDetailsPresenter;
    }

    @Provides
    @ActivityScope
    IWorkbenchContract.IView provideWorkbenchView() {
        return mWorkbenchView;
    }

    /**
     * WorkbenchImpl becomes the single IWorkbenchContract.IPresenter for the component once it is
     * first requested.
     */
    @Provides
    @ActivityScope
    IWorkbenchContract.IPresenter provideWorkbenchPresenter(WorkbenchImpl mWorkbenchPresenter) {
        return mWorkbenchPresenter;
    }

    @Provides
    @ActivityScope
    IUpdateStopDeleteContract.IView provideUpdateStopDeleteView() {
        return mUpdateStopDeleteView;
    }

    /**
     * UpdateStopDeleteImpl answers IUpdateStopDeleteContract.IPresenter. Its view is the slot set
     * by setUpdateStopDeleteView.
     */
    @Provides
    @ActivityScope
    IUpdateStopDeleteContract.IPresenter provideUpdateStopDeletePresenter(UpdateStopDeleteImpl mUpdateStopDeletePresenter) {
        return mUpdateStopDeletePresenter;
    }

    @Provides
    @ActivityScope
    IUpdateBaseDataContract.IView provideUpdateBaseDataView() {
        return mUpdateBaseDataView;
    }

    /**
     * UpdateBaseDataImpl backs IUpdateBaseDataContract. It is unrelated to the IUpdateContract
     * binding bound to UpdateImpl.
     */
    @Provides
    @ActivityScope
    IUpdateBaseDataContract.IPresenter provideUpdateBaseDataPresenter(UpdateBaseDataImpl mUpdateBaseDataPresenter) {
        return mUpdateBaseDataPresenter;
    }

    @Provides
    @ActivityScope
    IBlackNameContract.IView provideBlackNameView() {
        return mBlackNameView;
    }

    /**
     * BlackNameImpl is exposed under IBlackNameContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IBlackNameContract.IPresenter provideBlackNamePresenter(BlackNameImpl mBlackNamePresenter) {
        return mBlackNamePresenter;
    }

    @Provides
    @ActivityScope
    ICollectionContract.IView provideCollectionView() {
        return mCollectionView;
    }

    /**
     * CollectionImpl is bound like the rest. Its matching view comes from setCollectionView.
     */
    @Provides
    @ActivityScope
    ICollectionContract.IPresenter provideCollectionPresenter(CollectionImpl mCollectionPresenter) {
        return mCollectionPresenter;
    }

    @Provides
    @ActivityScope
    ISearchContract.IView provideSearchView() {
        return mSearchView;
    }

    /**
     * SearchImpl becomes ISearchContract.IPresenter. Its view slot is set by setSearchView.
     */
    @Provides
    @ActivityScope
    ISearchContract.IPresenter provideSearchPresenter(SearchImpl mSearchPresenter) {
        return mSearchPresenter;
    }

    /**
     * Returns the slot set by setmGetMediaListView. The view providers for Setting come after this
     * one, although the fields list Setting first.
     */
    @Provides
    @ActivityScope
    IGetMediaListContract.IView provideGetMediaListView() {
        return mGetMediaListView;
    }

    @Provides
    @ActivityScope
    IGetMediaListContract.IPresenter provideGetMediaListPresenter(GetMediaListImpl mGetMediaListPresenter) {
        return mGetMediaListPresenter;
    }

    @Provides
    @ActivityScope
    ISettingContract.IView provideSettingView() {
        return mSettingView;
    }

    /**
     * SettingImpl is the presenter for ISettingContract, built by Dagger on demand.
     */
    @Provides
    @ActivityScope
    ISettingContract.IPresenter provideSettingPresenter(SettingImpl mSettingPresenter) {
        return mSettingPresenter;
    }

    @Provides
    @ActivityScope
    IWorkEntertainmentContract.IView provideWorkEntertainmentView() {
        return mWorkEntertainmentView;
    }

    /**
     * WorkEntertainmentImpl backs IWorkEntertainmentContract. It is distinct from the WorkDynamic
     * and WorkDynamicDetails presenters.
     */
    @Provides
    @ActivityScope
    IWorkEntertainmentContract.IPresenter provideWorkEntertainmentPresenter(WorkEntertainmentImpl mWorkEntertainmentPresenter) {
        return mWorkEntertainmentPresenter;
    }

    @Provides
    @ActivityScope
    IAttentionContract.IView provideAttentionView() {
        return mAttentionView;
    }

    /**
     * AttentionImpl is provided as IAttentionContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IAttentionContract.IPresenter provideAttentionPresenter(AttentionImpl mAttentionPresenter) {
        return mAttentionPresenter;
    }

    @Provides
    @ActivityScope
    IFeedBackContract.IView provideFeedBackView() {
        return mFeedBackView;
    }

    /**
     * The contract spells FeedBack with a capital B, while the implementation class is
     * FeedbackImpl. The binding works because Dagger matches the parameter by its exact class, not
     * by name.
     */
    @Provides
    @ActivityScope
    IFeedBackContract.IPresenter provideFeedBackPresenter(FeedbackImpl mFeedbackPresenter) {
        return mFeedbackPresenter;
    }

    @Provides
    @ActivityScope
    IWorkDynamicContract.IView provideWorkDynamicView() {
        return mWorkDynamicView;
    }

    /**
     * WorkDynamicImpl is one presenter. WorkDynamicDetailsImpl, bound later, is a separate scoped
     * instance.
     */
    @Provides
    @ActivityScope
    IWorkDynamicContract.IPresenter provideWorkDynamicPresenter(WorkDynamicImpl mWorkDynamicPresenter) {
        return mWorkDynamicPresenter;
    }

    @Provides
    @ActivityScope
    IPublishArticleContract.IView providePublishArticleView() {
        return mPublishArticleView;
    }

    @Provides
    @ActivityScope
    IPublishArticleContract.IPresenter providePublishArticlePresenter(PublishArticleImpl mPublishArticlePresenter) {
        return mPublishArticlePresenter;
    }

    /**
     * Returns the slot from setQuestionListView. The QuestionListInfo view comes from
     * setmQuestionListInfoView.
     */
    @Provides
    @ActivityScope
    IQuestionListContract.IView provideQuestionListView() {
        return mQuestionListView;
    }

    @Provides
    @ActivityScope
    IQuestionListContract.IPresenter provideQuestionListPresenter(QuestionListImpl mQuestionListPresenter) {
        return mQuestionListPresenter;
    }

    @Provides
    @ActivityScope
    IQuestionListInfoContract.IView provideQuestionListInfoView() {
        return mQuestionListInfoView;
    }

    /**
     * QuestionListInfoImpl is separate from QuestionListImpl. A screen injecting both gets two
     * presenters.
     */
    @Provides
    @ActivityScope
    IQuestionListInfoContract.IPresenter provideQuestionListInfoPresenter(QuestionListInfoImpl mQuestionListInfoPresenter) {
        return mQuestionListInfoPresenter;
    }

    @Provides
    @ActivityScope
    IAnswerListContract.IView provideAnswerListView() {
        return mAnswerListView;
    }

    /**
     * AnswerListImpl backs IAnswerListContract. The IAnswerContract presenter, AnswerImpl, is
     * bound after the Invite pair.
     */
    @Provides
    @ActivityScope
    IAnswerListContract.IPresenter provideAnswerListPresenter(AnswerListImpl mAnswerListPresenter) {
        return mAnswerListPresenter;
    }

    @Provides
    @ActivityScope
    IAssociatedProblemsContract.IView provideAssociatedProblemsView() {
        return mAssociatedProblemsView;
    }

    /**
     * AssociatedProblemsImpl is bound to IAssociatedProblemsContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IAssociatedProblemsContract.IPresenter provideAssociatedProblemsPresenter(AssociatedProblemsImpl mAssociatedProblemsPresenter) {
        return mAssociatedProblemsPresenter;
    }

    @Provides
    @ActivityScope
    IHomeMineContract.IView provideHomeMineView() {
        return mHomeMineView;
    }

    /**
     * HomeMineImpl becomes the IHomeMineContract.IPresenter for the component.
     */
    @Provides
    @ActivityScope
    IHomeMineContract.IPresenter provideHomeMinePresenter(HomeMineImpl mHomeMinePresenter) {
        return mHomeMinePresenter;
    }

    @Provides
    @ActivityScope
    IDoctorHomeContract.IView provideDoctorHomeView() {
        return mDoctorHomeView;
    }

    /**
     * DoctorHomeImpl is the presenter for IDoctorHomeContract. Its view is filled by
     * setDoctorHomeView.
     */
    @Provides
    @ActivityScope
    IDoctorHomeContract.IPresenter provideDoctorHomePresenter(DoctorHomeImpl mDoctorHomePresenter) {
        return mDoctorHomePresenter;
    }

    @Provides
    @ActivityScope
    InviteContract.IView provideInviteView() {
        return mInviteView;
    }

    /**
     * InviteImpl serves InviteContract only. InvitePatientImpl serves the separate
     * InvitePatientContract.
     */
    @Provides
    @ActivityScope
    InviteContract.IPresenter provideInvitePresenter(InviteImpl mInvitePresenter) {
        return mInvitePresenter;
    }

    @Provides
    @ActivityScope
    IAnswerContract.IView provideAnswerView() {
        return mAnswerView;
    }

    /**
     * AnswerImpl backs IAnswerContract. Its view slot is filled by setAnswerView, not
     * setAnswerListView.
     */
    @Provides
    @ActivityScope
    IAnswerContract.IPresenter provideAnswerPresenter(AnswerImpl mAnswerPresenter) {
        return mAnswerPresenter;
    }

    @Provides
    @ActivityScope
    IGetVideoListContract.IView provideGetVideoListView() {
        return mGetVideoListView;
    }

    /**
     * GetVideoListImpl is exposed as IGetVideoListContract.IPresenter. Its view comes from
     * setmGetVideoListView.
     */
    @Provides
    @ActivityScope
    IGetVideoListContract.IPresenter provideGetVideoListPresenter(GetVideoListImpl mGetVideoListPresenter) {
        return mGetVideoListPresenter;
    }

    @Provides
    @ActivityScope
    IReportContract.IView provideReportView() {
        return mReportView;
    }

    /**
     * ReportImpl is provided for IReportContract.
     */
    @Provides
    @ActivityScope
    IReportContract.IPresenter provideReportPresenter(ReportImpl mReportPresenter) {
        return mReportPresenter;
    }

    @Provides
    @ActivityScope
    IMemberListContract.IView provideMemberListView() {
        return mMemberListView;
    }

    /**
     * MemberListImpl answers IMemberListContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IMemberListContract.IPresenter provideMemberListPresenter(MemberListImpl mMemberListPresenter) {
        return mMemberListPresenter;
    }

    @Provides
    @ActivityScope
    IUpdateRemarksContract.IView provideUpdateRemarksView() {
        return mUpdateRemarksView;
    }

    /**
     * UpdateRemarksImpl writes remarks through its contract. Reading them goes through
     * GetRemarksImpl, bound separately.
     */
    @Provides
    @ActivityScope
    IUpdateRemarksContract.IPresenter provideUpdateRemarksPresenter(UpdateRemarksImpl mUpdateRemarksPresenter) {
        return mUpdateRemarksPresenter;
    }

    @Provides
    @ActivityScope
    IPraiseListContract.IView providePraiseListView() {
        return mPraiseListView;
    }

    /**
     * PraiseListImpl becomes the IPraiseListContract presenter.
     */
    @Provides
    @ActivityScope
    IPraiseListContract.IPresenter providePraiseListPresenter(PraiseListImpl mPraiseListPresenter) {
        return mPraiseListPresenter;
    }

    @Provides
    @ActivityScope
    IWorkDynamicDetailsContract.IView provideWorkDynamicDetailsView() {
        return mWorkDynamicDetailsView;
    }

    /**
     * WorkDynamicDetailsImpl is bound independently of WorkDynamicImpl. Each needs its own view
     * slot.
     */
    @Provides
    @ActivityScope
    IWorkDynamicDetailsContract.IPresenter provideWorkDynamicDetailsPresenter(WorkDynamicDetailsImpl mWorkDynamicDetailsPresenter) {
        return mWorkDynamicDetailsPresenter;
    }

    @Provides
    @ActivityScope
    ITrendListContract.IView provideTrendListView() {
        return mTrendListView;
    }

    /**
     * TrendListImpl is provided for ITrendListContract.
     */
    @Provides
    @ActivityScope
    ITrendListContract.IPresenter provideTrendListPresenter(TrendListImpl mTrendListPresenter) {
        return mTrendListPresenter;
    }

    @Provides
    @ActivityScope
    IGetAutStatusContract.IView provideGetAutStatusView() {
        return mGetAutStatusView;
    }

    /**
     * GetAutStatusImpl backs IGetAutStatusContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IGetAutStatusContract.IPresenter provideGetAutStatusPresenter(GetAutStatusImpl mGetAutStatusPresenter) {
        return mGetAutStatusPresenter;
    }

    @Provides
    @ActivityScope
    IFirstLevelListContract.IView provideFirstLevelListView() {
        return mFirstLevelListView;
    }

    /**
     * FirstLevelListImpl and SecondaryListImpl, bound next, are two presenters, each with its own
     * view slot.
     */
    @Provides
    @ActivityScope
    IFirstLevelListContract.IPresenter provideFirstLevelListPresenter(FirstLevelListImpl mFirstLevelListPresenter) {
        return mFirstLevelListPresenter;
    }

    @Provides
    @ActivityScope
    ISecondaryListContract.IView provideSecondaryListView() {
        return mSecondaryListView;
    }

    @Provides
    @ActivityScope
    ISecondaryListContract.IPresenter provideSecondaryListPresenter(SecondaryListImpl mSecondaryListPresenter) {
        return mSecondaryListPresenter;
    }

    @Provides
    @ActivityScope
    ILiveStartContract.IView provideLiveStartView() {
        return mLiveStartView;
    }

    /**
     * LiveStartImpl is exposed as ILiveStartContract.IPresenter. The watch and stop contracts have
     * their own presenters below.
     */
    @Provides
    @ActivityScope
    ILiveStartContract.IPresenter provideLiveStartPresenter(LiveStartImpl mLiveStartPresenter) {
        return mLiveStartPresenter;
    }

    @Provides
    @ActivityScope
    IUpdateAgreeRefuseContract.IView provideUpdateAgreeRefuseView() {
        return mUpdateAgreeRefuseView;
    }

    /**
     * UpdateAgreeRefuseImpl is provided for IUpdateAgreeRefuseContract.
     */
    @Provides
    @ActivityScope
    IUpdateAgreeRefuseContract.IPresenter provideUpdateAgreeRefusePresenter(UpdateAgreeRefuseImpl mUpdateAgreeRefusePresenter) {
        return mUpdateAgreeRefusePresenter;
    }

    @Provides
    @ActivityScope
    INoticeDetailsContract.IView provideNoticeDetailsView() {
        return mNoticeDetailsView;
    }

    /**
     * NoticeDetailsImpl becomes the INoticeDetailsContract presenter.
     */
    @Provides
    @ActivityScope
    INoticeDetailsContract.IPresenter provideNoticeDetailsPresenter(NoticeDetailsImpl mNoticeDetailsPresenter) {
        return mNoticeDetailsPresenter;
    }

    @Provides
    @ActivityScope
    IAuditInfoContract.IView provideAuditInfoView() {
        return mAuditInfoView;
    }

    /**
     * AuditInfoImpl backs IAuditInfoContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IAuditInfoContract.IPresenter provideAuditInfoPresenter(AuditInfoImpl mAuditInfoPresenter) {
        return mAuditInfoPresenter;
    }

    @Provides
    @ActivityScope
    IGetRemarksContract.IView provideGetRemarksView() {
        return mGetRemarksView;
    }

    /**
     * GetRemarksImpl is the reading counterpart to UpdateRemarksImpl, with a separate view slot.
     */
    @Provides
    @ActivityScope
    IGetRemarksContract.IPresenter provideGetRemarksPresenter(GetRemarksImpl mGetRemarksPresenter) {
        return mGetRemarksPresenter;
    }

    @Provides
    @ActivityScope
    ISaveRecordContract.IView provideSaveRecordView() {
        return mSaveRecordView;
    }

    /**
     * SaveRecordImpl is bound for ISaveRecordContract.
     */
    @Provides
    @ActivityScope
    ISaveRecordContract.IPresenter provideSaveRecordPresenter(SaveRecordImpl mSaveRecordPresenter) {
        return mSaveRecordPresenter;
    }

    @Provides
    @ActivityScope
    IPatientsContract.IView providePatientsView() {
        return mPatientsView;
    }

    /**
     * PatientsImpl answers IPatientsContract. It is separate from InvitePatientImpl.
     */
    @Provides
    @ActivityScope
    IPatientsContract.IPresenter providePatientsPresenter(PatientsImpl mPatientsPresenter) {
        return mPatientsPresenter;
    }

    @Provides
    @ActivityScope
    IVideoDetailsContract.IView provideVideoDetailsView() {
        return mVideoDetailsView;
    }

    /**
     * VideoDetailsImpl is provided for IVideoDetailsContract. It is separate from GetVideoListImpl
     * and the HealthyRecord video presenter.
     */
    @Provides
    @ActivityScope
    IVideoDetailsContract.IPresenter provideVideoDetailsPresenter(VideoDetailsImpl mVideoDetailsPresenter) {
        return mVideoDetailsPresenter;
    }

    @Provides
    @ActivityScope
    ILiveWatchContract.IView provideLiveWatchView() {
        return mLiveWatchView;
    }

    /**
     * LiveWatchImpl is the watch presenter. Its view comes from setmLiveWatchView.
     */
    @Provides
    @ActivityScope
    ILiveWatchContract.IPresenter provideLiveWatchPresenter(LiveWatchImpl mLiveWatchPresenter) {
        return mLiveWatchPresenter;
    }

    @Provides
    @ActivityScope
    ILiveStopContract.IView provideLiveStopView() {
        return mLiveStopView;
    }

    /**
     * LiveStopImpl backs ILiveStopContract. Its view is filled by setmLiveStopView.
     */
    @Provides
    @ActivityScope
    ILiveStopContract.IPresenter provideLiveStopPresenter(LiveStopImpl mLiveStopPresenter) {
        return mLiveStopPresenter;
    }

    @Provides
    @ActivityScope
    IUpdateContract.IView provideUpdateView() {
        return mUpdateView;
    }

    /**
     * UpdateImpl is bound only to IUpdateContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IUpdateContract.IPresenter provideUpdatePresenter(UpdateImpl mUpdatePresenter) {
        return mUpdatePresenter;
    }

    @Provides
    @ActivityScope
    IToolOperationContract.IView provideToolOperationView() {
        return mToolOperationView;
    }

    /**
     * ToolOperationImpl becomes the IToolOperationContract presenter.
     */
    @Provides
    @ActivityScope
    IToolOperationContract.IPresenter provideToolOperationPresenter(ToolOperationImpl mToolOperationPresenter) {
        return mToolOperationPresenter;
    }

    @Provides
    @ActivityScope
    IAddConsultationServiceContract.IView provideAddConsultationServiceView() {
        return mAddConsultationServiceView;
    }

    /**
     * AddConsultationServiceImpl, ConsultationServiceImpl, ConsultationServiceDetailsImpl and
     * ConsultationDataImpl, bound in this and the next three presenter providers, are four
     * separate scoped presenters.
     */
    @Provides
    @ActivityScope
    IAddConsultationServiceContract.IPresenter provideAddConsultationServicePresenter(AddConsultationServiceImpl mAddConsultationServicePresenter) {
        return mAddConsultationServicePresenter;
    }

    @Provides
    @ActivityScope
    IConsultationServiceContract.IView provideConsultationServiceView() {
        return mConsultationServiceView;
    }

    @Provides
    @ActivityScope
    IConsultationServiceContract.IPresenter provideConsultationServicePresenter(ConsultationServiceImpl mConsultationServicePresenter) {
        return mConsultationServicePresenter;
    }

    @Provides
    @ActivityScope
    IConsultationServiceDetailsContract.IView provideConsultationServiceDetailsView() {
        return mConsultationServiceDetailsView;
    }

    /**
     * ConsultationServiceDetailsImpl is bound under its own contract and is not shared with
     * ConsultationServiceImpl.
     */
    @Provides
    @ActivityScope
    IConsultationServiceDetailsContract.IPresenter provideConsultationServiceDetailsPresenter(ConsultationServiceDetailsImpl mConsultationServiceDetailsPresenter) {
        return mConsultationServiceDetailsPresenter;
    }

    @Provides
    @ActivityScope
    IConsultationDataContract.IView provideConsultationDataView() {
        return mConsultationDataView;
    }

    /**
     * ConsultationDataImpl backs IConsultationDataContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IConsultationDataContract.IPresenter provideConsultationDataPresenter(ConsultationDataImpl mConsultationDataPresenter) {
        return mConsultationDataPresenter;
    }

    @Provides
    @ActivityScope
    IHealthyRecordDetailContract.IView provideHealthyRecordDetailView() {
        return mHealthyRecordDetailView;
    }

    /**
     * The HealthyRecord Detail, Video and Phone presenters, this one and the next two, are bound
     * separately, each needing its matching slot.
     */
    @Provides
    @ActivityScope
    IHealthyRecordDetailContract.IPresenter provideHealthyRecordDetailPresenter(HealthyRecordDetailImpl mHealthyRecordDetailPresenter) {
        return mHealthyRecordDetailPresenter;
    }

    @Provides
    @ActivityScope
    IHealthyRecordVideoContract.IView provideHealthyRecordVideoView() {
        return mHealthyRecordVideoView;
    }

    @Provides
    @ActivityScope
    IHealthyRecordVideoContract.IPresenter provideHealthyRecordVideoPresenter(HealthyRecordVideoImpl mHealthyRecordVideoPresenter) {
        return mHealthyRecordVideoPresenter;
    }

    /**
     * Returns the slot written by setmHealthyRecordPhoneView, the only HealthyRecord setter with
     * the m prefix.
     */
    @Provides
    @ActivityScope
    IHealthyRecordPhoneContract.IView provideHealthyRecordPhoneView() {
        return mHealthyRecordPhoneView;
    }

    @Provides
    @ActivityScope
    IHealthyRecordPhoneContract.IPresenter provideHealthyRecordPhonePresenter(HealthyRecordPhoneImpl mHealthyRecordPhonePresenter) {
        return mHealthyRecordPhonePresenter;
    }

    @Provides
    @ActivityScope
    IOrderStateContract.IView provideOrderStateView() {
        return mOrderStateView;
    }

    /**
     * OrderStateImpl is the IOrderStateContract presenter. OrderListImpl, further down, is a
     * different one.
     */
    @Provides
    @ActivityScope
    IOrderStateContract.IPresenter provideOrderStatePresenter(OrderStateImpl mOrderStatePresenter) {
        return mOrderStatePresenter;
    }

    @Provides
    @ActivityScope
    InvitePatientContract.IView provideInvitePatientView() {
        return mInvitePatientView;
    }

    @Provides
    @ActivityScope
    InvitePatientContract.IPresenter provideInvitePatientPresenter(InvitePatientImpl mInvitePatientPresenter) {
        return mInvitePatientPresenter;
    }

    /**
     * Reads mICommentDelView, the field with the extra I, filled by setmICommentDelView.
     */
    @Provides
    @ActivityScope
    ICommentDelContract.IView provideCommentDelView() {
        return mICommentDelView;
    }

    /**
     * CommentDelImpl is provided for ICommentDelContract.IPresenter.
     */
    @Provides
    @ActivityScope
    ICommentDelContract.IPresenter provideCommentDelPresenter(CommentDelImpl mCommentDelPresenter) {
        return mCommentDelPresenter;
    }

    /**
     * Reads mICommunityPutRedView, set by setmICommunityPutRedView.
     */
    @Provides
    @ActivityScope
    ICommunityPutRedContract.IView provideCommunityPutRedView() {
        return mICommunityPutRedView;
    }

    @Provides
    @ActivityScope
    ICommunityPutRedContract.IPresenter provideCommunityPutRedPresenter(CommunityPutRedImpl mCommunityPutRedPresenter) {
        return mCommunityPutRedPresenter;
    }

    @Provides
    @ActivityScope
    ICmnyTwoImageContract.IView provideCmnyTwoImageView() {
        return mCmnyTwoImageView;
    }

    /**
     * CmnyTwoImageImpl is bound independently of CmnyListImpl.
     */
    @Provides
    @ActivityScope
    ICmnyTwoImageContract.IPresenter provideCmnyTwoImagePresenter(CmnyTwoImageImpl mCmnyTwoImagePresenter) {
        return mCmnyTwoImagePresenter;
    }

    @Provides
    @ActivityScope
    IGetExpiringCmnyListContract.IView provideGetExpiringCmnyListView() {
        return mGetExpiringCmnyListView;
    }

    /**
     * The parameter type is GetExpiringCmnyImpl, without List, while the interface is
     * IGetExpiringCmnyListContract.IPresenter. Renaming either class means updating this
     * signature.
     */
    @Provides
    @ActivityScope
    IGetExpiringCmnyListContract.IPresenter provideGetExpiringCmnyListPresenter(GetExpiringCmnyImpl mGetExpiringCmnyListPresenter) {
        return mGetExpiringCmnyListPresenter;
    }

    @Provides
    @ActivityScope
    IPhoneUpdateContract.IView providePhoneUpdateView() {
        return mPhoneUpdateView;
    }

    /**
     * PhoneUpdateImpl is bound for IPhoneUpdateContract. Its view comes from setmPhoneUpdateView.
     */
    @Provides
    @ActivityScope
    IPhoneUpdateContract.IPresenter providePhoneUpdatePresenter(PhoneUpdateImpl mPhoneUpdatePresenter) {
        return mPhoneUpdatePresenter;
    }

    @Provides
    @ActivityScope
    IGetDoctorInfoByMobileNumberContract.IView provideGetDoctorInfoByMobileNumberView() {
        return mGetDoctorInfoByMobileNumberView;
    }

    /**
     * GetDoctorInfoByMobileNumberImpl backs the matching contract's presenter.
     */
    @Provides
    @ActivityScope
    IGetDoctorInfoByMobileNumberContract.IPresenter provideGetDoctorInfoByMobileNumberPresenter(GetDoctorInfoByMobileNumberImpl mGetDoctorInfoByMobileNumberPresenter) {
        return mGetDoctorInfoByMobileNumberPresenter;
    }

    /**
     * Named with an extra Number, but Dagger binds by the return type, ILiveGetInfoContract.IView.
     * The name only matters to readers.
     */
    @Provides
    @ActivityScope
    ILiveGetInfoContract.IView provideLiveGetInfoNumberView() {
        return mLiveGetInfoView;
    }

    /**
     * LiveGetInfoImpl is the fourth live presenter, separate from start, watch and stop.
     */
    @Provides
    @ActivityScope
    ILiveGetInfoContract.IPresenter provideLiveGetInfoPresenter(LiveGetInfoImpl mLiveGetInfoPresenter) {
        return mLiveGetInfoPresenter;
    }

    @Provides
    @ActivityScope
    ITrialListContract.IView provideTrialListView() {
        return mTrialListView;
    }

    /**
     * The six trial presenters, TrialListImpl here through TrialWinnerListImpl, are each scoped on
     * their own.
     */
    @Provides
    @ActivityScope
    ITrialListContract.IPresenter provideTrialListPresenter(TrialListImpl mTrialListPresenter) {
        return mTrialListPresenter;
    }

    @Provides
    @ActivityScope
    ITrialChooseCmnyContract.IView provideTrialChooseCmnyView() {
        return mTrialChooseCmnyView;
    }

    @Provides
    @ActivityScope
    ITrialChooseCmnyContract.IPresenter provideTrialChooseCmnyPresenter(TrialChooseCmnyImpl mTrialChooseCmnyPresenter) {
        return mTrialChooseCmnyPresenter;
    }


    @Provides
    @ActivityScope
    ITrialGetgoodsInCmnyContract.IView provideTrialGetgoodsInCmnyView() {
        return mTrialGetgoodsInCmnyView;
    }

    /**
     * TrialGetgoodsInCmnyImpl is provided under ITrialGetgoodsInCmnyContract.IPresenter. Its view
     * is set by setmTrialGetgoodsInCmnyView.
     */
    @Provides
    @ActivityScope
    ITrialGetgoodsInCmnyContract.IPresenter provideTrialGetgoodsInCmnyPresenter(TrialGetgoodsInCmnyImpl mTrialGetgoodsInCmnyPresenter
    ) {
        return mTrialGetgoodsInCmnyPresenter;
    }


    @Provides
    @ActivityScope
    ITrialGoodContract.IView provideTrialGoodView() {
        return mTrialGoodView;
    }

    /**
     * TrialGoodImpl answers ITrialGoodContract.IPresenter.
     */
    @Provides
    @ActivityScope
    ITrialGoodContract.IPresenter provideTrialGoodPresenter(TrialGoodImpl mTrialGoodPresenter
    ) {
        return mTrialGoodPresenter;
    }

    @Provides
    @ActivityScope
    ITrialFeedbackListContract.IView provideTrialFeedbackListView() {
        return mTrialFeedbackListView;
    }

    /**
     * TrialFeedbackListImpl becomes the ITrialFeedbackListContract presenter.
     */
    @Provides
    @ActivityScope
    ITrialFeedbackListContract.IPresenter provideTrialFeedbackListPresenter(TrialFeedbackListImpl mTrialFeedbackListPresenter
    ) {
        return mTrialFeedbackListPresenter;
    }


    @Provides
    @ActivityScope
    ITrialWinnerListContract.IView provideTrialWinnerListView() {
        return mTrialWinnerListView;
    }

    /**
     * TrialWinnerListImpl is bound for ITrialWinnerListContract.
     */
    @Provides
    @ActivityScope
    ITrialWinnerListContract.IPresenter provideTrialWinnerListPresenter(TrialWinnerListImpl mTrialWinnerListPresenter
    ) {
        return mTrialWinnerListPresenter;
    }

    @Provides
    @ActivityScope
    IDoctor4BalanceContract.IView provideDoctor4BalanceView() {
        return mDoctor4BalanceView;
    }

    /**
     * Doctor4BalanceImpl backs IDoctor4BalanceContract. Its view is filled by
     * setmDoctor4BalanceView.
     */
    @Provides
    @ActivityScope
    IDoctor4BalanceContract.IPresenter provideDoctor4BalancePresenter(Doctor4BalanceImpl mDoctor4BalancePresenter) {
        return mDoctor4BalancePresenter;
    }

    @Provides
    @ActivityScope
    IRechargeContract.IView provideRechargeView() {
        return mRechargeView;
    }

    /**
     * RechargeImpl is provided for IRechargeContract.IPresenter.
     */
    @Provides
    @ActivityScope
    IRechargeContract.IPresenter provideRechargePresenter(RechargeImpl mRechargePresenter) {
        return mRechargePresenter;
    }

    @Provides
    @ActivityScope
    IOrderListContract.IView provideOrderListView() {
        return mOrderListView;
    }

    /**
     * OrderListImpl is separate from OrderStateImpl. Its view comes from setmOrderListView.
     */
    @Provides
    @ActivityScope
    IOrderListContract.IPresenter provideOrderListPresenter(OrderListImpl mOrderListPresenter) {
        return mOrderListPresenter;
    }


    @Provides
    @ActivityScope
    IGiftRankingListContract.IView provideGiftRankingListView() {
        return mGiftRankingListView;
    }

    /**
     * GiftRankingListImpl is bound for IGiftRankingListContract.
     */
    @Provides
    @ActivityScope
    IGiftRankingListContract.IPresenter provideGiftRankingListPresenter(GiftRankingListImpl mGiftRankingListPresenter) {
        return mGiftRankingListPresenter;
    }

    @Provides
    @ActivityScope
    IBeansToCoinContract.IView provideBeansToCoinView() {
        return mBeansToCoinView;
    }

    /**
     * BeansToCoinImpl and BeansToSalaryImpl, bound next, are two presenters with two view slots.
     */
    @Provides
    @ActivityScope
    IBeansToCoinContract.IPresenter provideBeansToCoinPresenter(BeansToCoinImpl mBeansToCoinPresenter) {
        return mBeansToCoinPresenter;
    }

    @Provides
    @ActivityScope
    IBeansToSalaryContract.IView provideBeansToSalaryView() {
        return mBeansToSalaryView;
    }

    @Provides
    @ActivityScope
    IBeansToSalaryContract.IPresenter provideBeansToSalaryPresenter(BeansToSalaryImpl mBeansToSalaryPresenter) {
        return mBeansToSalaryPresenter;
    }

    /**
     * The last view provider. It returns the slot set by setmSendGiftListView, under the same
     * non-null rule as the rest.
     */
    @Provides
    @ActivityScope
    ISendGiftListContract.IView provideSendGiftListView() {
        return mSendGiftListView;
    }

    /**
     * SendGiftListImpl is the last presenter binding. New contracts follow this same two-method
     * pattern.
     */
    @Provides
    @ActivityScope
    ISendGiftListContract.IPresenter provideSendGiftListPresenter(SendGiftListImpl mSendGiftListPresenter) {
        return mSendGiftListPresenter;
    }
}
