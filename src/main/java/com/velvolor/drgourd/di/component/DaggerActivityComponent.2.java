package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.user.UserService;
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
import com.velvolor.drgourd.di.presenter.PublishArticleImpl;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl;
import com.velvolor.drgourd.di.presenter.QuestionListImpl;
import com.velvolor.drgourd.di.presenter.QuestionListInfoImpl;
import com.velvolor.drgourd.di.presenter.RechargeImpl;
import com.velvolor.drgourd.di.presenter.ReportImpl;
import com.velvolor.drgourd.di.presenter.SaveOrUpdateImpl;
import com.velvolor.drgourd.di.presenter.SaveRecordImpl;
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
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity;
import com.velvolor.drgourd.ui.meida.ReportActivity;
import com.velvolor.drgourd.ui.meida.SelectLableActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity;
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity;
import com.velvolor.drgourd.ui.mine.SelectHospitalActivity;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity;
import com.velvolor.drgourd.ui.mine.SettingActivity;
import com.velvolor.drgourd.ui.mine.UploadCertificateActivity;
import com.velvolor.drgourd.ui.mine.WalletActivity;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity;
import com.velvolor.drgourd.ui.studio.SelectMaterialActivity;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity;
import com.velvolor.drgourd.ui.studio.TrialListActivity;
import com.velvolor.drgourd.ui.studio.TrialReportActivity;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector per binding it can supply. Most presenters follow the same
 * four-field pattern: a view provider, a presenter provider typed by the contract, a
 * MembersInjector, and a Provider of the concrete Impl. Adding a presenter here means adding all
 * four in the same pattern.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This is the only data-layer dependency held as a field. Every presenter provider that needs
   * UserService shares this one provider rather than holding its own.
   */
  private Provider<UserService> userServiceProvider;

  /**
   * View and presenter providers are typed by the contract's nested IView and IPresenter
   * interfaces. Callers depend on the contract, not on the concrete Impl class.
   */
  private Provider<ISendCodeContract.IView> provideSendCodeViewProvider;

  private Provider<ISendCodeContract.IPresenter> provideSendCodePresenterProvider;

  private MembersInjector<SendCodePresenterImpl> sendCodePresenterImplMembersInjector;

  /**
   * The Provider hands out the concrete Impl. Whether each get() returns a fresh or shared
   * instance is decided by the binding it wraps, not by this field.
   */
  private Provider<SendCodePresenterImpl> sendCodePresenterImplProvider;

  private Provider<ISetPasswordContract.IView> provideSetPasswordViewProvider;

  private Provider<ISetPasswordContract.IPresenter> provideSetPasswordPresenterProvider;

  private MembersInjector<SetPasswordPresenterImpl> setPasswordPresenterImplMembersInjector;

  private Provider<SetPasswordPresenterImpl> setPasswordPresenterImplProvider;

  private Provider<IUpdatePasswordContract.IView> provideUpdatePasswordViewProvider;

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

  private Provider<IWorkbenchContract.IPresenter> provideWorkbenchPresenterProvider;

  private MembersInjector<WorkbenchImpl> workbenchImplMembersInjector;

  private Provider<WorkbenchImpl> workbenchImplProvider;

  private Provider<IWalletContract.IView> provideWalletViewProvider;

  private Provider<IWalletContract.IPresenter> provideWalletPresenterProvider;

  private MembersInjector<WalletImpl> walletImplMembersInjector;

  private Provider<WalletImpl> walletImplProvider;

  /**
   * SaveOrUpdateImpl has only an injector and a provider here, with no contract view or presenter
   * provider. The same holds for QuestionListImpl, QuestionListInfoImpl, RechargeImpl, ReportImpl,
   * PublishDynamicImpl and PublishArticleImpl.
   */
  private MembersInjector<SaveOrUpdateImpl> saveOrUpdateImplMembersInjector;

  private Provider<SaveOrUpdateImpl> saveOrUpdateImplProvider;

  private Provider<IToolOperationContract.IView> provideToolOperationViewProvider;

  private Provider<IToolOperationContract.IPresenter> provideToolOperationPresenterProvider;

  private MembersInjector<ToolOperationImpl> toolOperationImplMembersInjector;

  private Provider<ToolOperationImpl> toolOperationImplProvider;

  private Provider<IVideoDetailsContract.IView> provideVideoDetailsViewProvider;

  private Provider<IVideoDetailsContract.IPresenter> provideVideoDetailsPresenterProvider;

  private MembersInjector<VideoDetailsImpl> videoDetailsImplMembersInjector;

  private Provider<VideoDetailsImpl> videoDetailsImplProvider;

  /**
   * For SaveRecordImpl, the Impl fields come before the contract providers, which reverses the
   * order used for most earlier presenters. Field order carries no meaning, and the later trial
   * and update presenters use the same reversed order.
   */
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

  private Provider<ISecondaryListContract.IPresenter> provideSecondaryListPresenterProvider;

  private MembersInjector<SendGiftListImpl> sendGiftListImplMembersInjector;

  private Provider<SendGiftListImpl> sendGiftListImplProvider;

  private Provider<ISendGiftListContract.IView> provideSendGiftListViewProvider;

  private Provider<ISendGiftListContract.IPresenter> provideSendGiftListPresenterProvider;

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
   * The constructor is private, so instances can only be built by code inside this class, starting
   * from builder(). All fields stay null until the initialize steps assign them. A field read
   * before its step has run would therefore be null.
   */
  private DaggerActivityComponent(Builder builder) {
    // The null check only runs when Java assertions are enabled. Otherwise a null builder passes
    // this line and reaches the initialize calls.
    assert builder != null;
    // The five initialize calls run in a fixed order, each taking the same builder. Moving a
    // field's setup into a different step can change when it becomes non-null relative to the
    // fields that read it.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  /**
   * Every call returns a new Builder, so each component built from it is a separate instance with
   * its own set of providers.
   */
  public static Builder builder() {
    return new Builder();
  }
}
