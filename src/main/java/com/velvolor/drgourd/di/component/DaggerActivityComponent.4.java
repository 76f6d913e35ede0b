package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.contract.ICollectionContract;
import com.velvolor.drgourd.di.contract.ICommentDelContract;
import com.velvolor.drgourd.di.contract.IDoctorHomeContract;
import com.velvolor.drgourd.di.contract.IFeedBackContract;
import com.velvolor.drgourd.di.contract.IFirstLevelListContract;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.IPraiseListContract;
import com.velvolor.drgourd.di.contract.IPublishArticleContract;
import com.velvolor.drgourd.di.contract.IReportContract;
import com.velvolor.drgourd.di.contract.InviteContract;
import com.velvolor.drgourd.di.contract.InvitePatientContract;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCollectionPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCollectionViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommentDelPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCommentDelViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctorHomePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDoctorHomeViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFeedBackPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFeedBackViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFirstLevelListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideFirstLevelListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetVideoListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetVideoListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInvitePatientPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInvitePatientViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInvitePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideInviteViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveWatchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveWatchViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePraiseListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePraiseListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishArticlePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishArticleViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideReportPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideReportViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSecondaryListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSecondaryListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSettingPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSettingViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideToolOperationPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideToolOperationViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideTrialListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateAgreeRefuseViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdatePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideVideoDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideVideoDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkDynamicDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkDynamicDetailsViewFactory;
import com.velvolor.drgourd.di.presenter.CmnyListImpl;
import com.velvolor.drgourd.di.presenter.CmnyListImpl_Factory;
import com.velvolor.drgourd.di.presenter.CmnyListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CollectionImpl;
import com.velvolor.drgourd.di.presenter.CollectionImpl_Factory;
import com.velvolor.drgourd.di.presenter.CollectionImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CommentDelImpl;
import com.velvolor.drgourd.di.presenter.CommentDelImpl_Factory;
import com.velvolor.drgourd.di.presenter.CommentDelImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl_Factory;
import com.velvolor.drgourd.di.presenter.DoctorHomeImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.FeedbackImpl;
import com.velvolor.drgourd.di.presenter.FeedbackImpl_Factory;
import com.velvolor.drgourd.di.presenter.FeedbackImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl_Factory;
import com.velvolor.drgourd.di.presenter.FirstLevelListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetVideoListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.InviteImpl;
import com.velvolor.drgourd.di.presenter.InviteImpl_Factory;
import com.velvolor.drgourd.di.presenter.InviteImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl_Factory;
import com.velvolor.drgourd.di.presenter.InvitePatientImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PraiseListImpl;
import com.velvolor.drgourd.di.presenter.PraiseListImpl_Factory;
import com.velvolor.drgourd.di.presenter.PraiseListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl_Factory;
import com.velvolor.drgourd.di.presenter.PublishArticleImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ReportImpl_Factory;
import com.velvolor.drgourd.di.presenter.ReportImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl_Factory;
import com.velvolor.drgourd.di.presenter.SecondaryListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SettingImpl_Factory;
import com.velvolor.drgourd.di.presenter.SettingImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl_Factory;
import com.velvolor.drgourd.di.presenter.ToolOperationImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.TrialListImpl_Factory;
import com.velvolor.drgourd.di.presenter.TrialListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkDynamicDetailsImpl_MembersInjector;
import com.velvolor.drgourd.ui.LaunchActivity;
import com.velvolor.drgourd.ui.LaunchActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.ReportActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.AboutActivity;
import com.velvolor.drgourd.ui.mine.AboutActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.CollectionActivity;
import com.velvolor.drgourd.ui.mine.CollectionActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.FeedBackActivity;
import com.velvolor.drgourd.ui.mine.FeedBackActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.InviteActivity;
import com.velvolor.drgourd.ui.mine.InviteActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.InvitePatientActivity;
import com.velvolor.drgourd.ui.mine.InvitePatientActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SettingActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.UploadCertificateActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.NoticeActivity;
import com.velvolor.drgourd.ui.studio.NoticeActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.PraiseListActivity;
import com.velvolor.drgourd.ui.studio.PraiseListActivity_MembersInjector;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per contract view and presenter, plus one members injector per screen that
 * fills that screen's fields from those providers. Providers wrapped in DoubleCheck hand out a
 * single instance per component, so screens injected from the same component share those
 * instances.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every Impl members injector below reads this provider. It must be assigned before initialize2
   * runs. Otherwise each injector keeps a null reference and fails only when a presenter is first
   * built.
   */
  private Provider<UserRepository> USER_REPOSITORYProvider;

  /**
   * Assigned near the end of initialize2, from the same update presenter provider that
   * AboutActivity uses.
   */
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private Provider<ICmnyListContract.IView> provideCmnyListViewProvider;

  private MembersInjector<CmnyListImpl> cmnyListImplMembersInjector;

  private Provider<CmnyListImpl> cmnyListImplProvider;

  /**
   * Wrapped in DoubleCheck, so SelectCommunityActivity always receives the same CmnyListImpl from
   * this component.
   */
  private Provider<ICmnyListContract.IPresenter> provideCmnyListPresenterProvider;

  /**
   * initialize2 reads this field but never assigns it. It has to hold a provider before
   * initialize2 runs, or the upload-certificate, publish-article and video-upload injectors
   * capture null.
   */
  private Provider<IALiYunContract.IPresenter> provideALiYunPresenterProvider;

  private Provider<IFeedBackContract.IView> provideFeedBackViewProvider;

  private MembersInjector<FeedbackImpl> feedbackImplMembersInjector;

  private Provider<FeedbackImpl> feedbackImplProvider;

  private Provider<IFeedBackContract.IPresenter> provideFeedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private Provider<IPublishArticleContract.IView> providePublishArticleViewProvider;

  private Provider<IPublishArticleContract.IPresenter> providePublishArticlePresenterProvider;

  private Provider<IDoctorHomeContract.IView> provideDoctorHomeViewProvider;

  private MembersInjector<DoctorHomeImpl> doctorHomeImplMembersInjector;

  private Provider<DoctorHomeImpl> doctorHomeImplProvider;

  private Provider<IDoctorHomeContract.IPresenter> provideDoctorHomePresenterProvider;

  private MembersInjector<DoctorHomeActivity> doctorHomeActivityMembersInjector;

  private Provider<InviteContract.IView> provideInviteViewProvider;

  private MembersInjector<InviteImpl> inviteImplMembersInjector;

  private Provider<InviteImpl> inviteImplProvider;

  private Provider<InviteContract.IPresenter> provideInvitePresenterProvider;

  private MembersInjector<InviteActivity> inviteActivityMembersInjector;

  private Provider<InvitePatientContract.IView> provideInvitePatientViewProvider;

  private MembersInjector<InvitePatientImpl> invitePatientImplMembersInjector;

  private Provider<InvitePatientImpl> invitePatientImplProvider;

  private Provider<InvitePatientContract.IPresenter> provideInvitePatientPresenterProvider;

  private MembersInjector<InvitePatientActivity> invitePatientActivityMembersInjector;

  private Provider<IGetVideoListContract.IView> provideGetVideoListViewProvider;

  private MembersInjector<GetVideoListImpl> getVideoListImplMembersInjector;

  private Provider<GetVideoListImpl> getVideoListImplProvider;

  private Provider<IGetVideoListContract.IPresenter> provideGetVideoListPresenterProvider;

  private Provider<ILiveWatchContract.IView> provideLiveWatchViewProvider;

  private MembersInjector<LiveWatchImpl> liveWatchImplMembersInjector;

  private Provider<LiveWatchImpl> liveWatchImplProvider;

  private Provider<ILiveWatchContract.IPresenter> provideLiveWatchPresenterProvider;

  private Provider<ICommentDelContract.IView> provideCommentDelViewProvider;

  private MembersInjector<CommentDelImpl> commentDelImplMembersInjector;

  private Provider<CommentDelImpl> commentDelImplProvider;

  private Provider<ICommentDelContract.IPresenter> provideCommentDelPresenterProvider;

  /**
   * Shared by every ReportActivity injected through this component, since it is wrapped in
   * DoubleCheck.
   */
  private Provider<IReportContract.IPresenter> provideReportPresenterProvider;

  private Provider<IPraiseListContract.IView> providePraiseListViewProvider;

  private MembersInjector<PraiseListImpl> praiseListImplMembersInjector;

  private Provider<PraiseListImpl> praiseListImplProvider;

  private Provider<IPraiseListContract.IPresenter> providePraiseListPresenterProvider;

  private MembersInjector<PraiseListActivity> praiseListActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private Provider<IFirstLevelListContract.IView> provideFirstLevelListViewProvider;

  private MembersInjector<FirstLevelListImpl> firstLevelListImplMembersInjector;

  private Provider<FirstLevelListImpl> firstLevelListImplProvider;

  private Provider<IFirstLevelListContract.IPresenter> provideFirstLevelListPresenterProvider;

  private MembersInjector<NoticeEnterCmnyApplyActivity> noticeEnterCmnyApplyActivityMembersInjector;

  private MembersInjector<NoticeReplyOrPraiseActivity> noticeReplyOrPraiseActivityMembersInjector;

  private Provider<ICollectionContract.IView> provideCollectionViewProvider;

  private MembersInjector<CollectionImpl> collectionImplMembersInjector;

  private Provider<CollectionImpl> collectionImplProvider;

  private Provider<ICollectionContract.IPresenter> provideCollectionPresenterProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  // Second batch of wiring: presenters, views and members injectors for the remaining screens.
  private void initialize2(Builder builder) {
    // The order in each block is view, then Impl members injector, then Impl factory, then
    // presenter, then activity injector. Each create call keeps the provider reference it is given
    // at that moment. Moving an assignment below its first use would leave the dependent holding
    // null.
    provideCollectionViewProvider = DoubleCheck.provider(GourdModule_ProvideCollectionViewFactory.create(builder.gourdModule));
    this.collectionImplMembersInjector = CollectionImpl_MembersInjector.create(USER_REPOSITORYProvider, provideCollectionViewProvider);
    // The Impl factory builds a new Impl on every get() and runs the members injector on it, which
    // sets the user repository and the view. Uniqueness comes only from the DoubleCheck wrapper on
    // the next line.
    this.collectionImplProvider = CollectionImpl_Factory.create(collectionImplMembersInjector);
    // DoubleCheck builds the presenter on the first get() and caches it. Later calls, from any
    // thread, return that same instance, so the presenter and the view it holds live as long as
    // this component.
    this.provideCollectionPresenterProvider = DoubleCheck.provider(GourdModule_ProvideCollectionPresenterFactory.create(builder.gourdModule, collectionImplProvider));
    this.collectionActivityMembersInjector = CollectionActivity_MembersInjector.create(provideCollectionPresenterProvider);
    provideCmnyListViewProvider = DoubleCheck.provider(GourdModule_ProvideCmnyListViewFactory.create(builder.gourdModule));
    this.cmnyListImplMembersInjector = CmnyListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideCmnyListViewProvider);
    this.cmnyListImplProvider = CmnyListImpl_Factory.create(cmnyListImplMembersInjector);
    this.provideCmnyListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideCmnyListPresenterFactory.create(builder.gourdModule, cmnyListImplProvider));
    // SelectCommunityActivity is wired to the community-list presenter. No separate presenter
    // exists for that screen.
    this.selectCommunityActivityMembersInjector = SelectCommunityActivity_MembersInjector.create(provideCmnyListPresenterProvider);
    provideSettingViewProvider = DoubleCheck.provider(GourdModule_ProvideSettingViewFactory.create(builder.gourdModule));
    this.settingImplMembersInjector = SettingImpl_MembersInjector.create(USER_REPOSITORYProvider, provideSettingViewProvider);
    this.settingImplProvider = SettingImpl_Factory.create(settingImplMembersInjector);
    this.provideSettingPresenterProvider = DoubleCheck.provider(GourdModule_ProvideSettingPresenterFactory.create(builder.gourdModule, settingImplProvider));
    // userServiceProvider is read here and by several injectors below without being assigned in
    // this method. It must already be set when initialize2 is called.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideSettingPresenterProvider, userServiceProvider);
    // This screen depends only on the ALiYun presenter. No view or Impl is built for it here.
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
    // Takes the publish-article presenter first and the ALiYun presenter second. The create
    // arguments are positional, so swapping two providers of different types will not compile, but
    // the order must follow the injector's parameter list.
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
    // The video-details presenter is built before the video-upload injector because that injector
    // captures it on the next step. VideoDetailActivity and WorkDynaimcDetailsActivity then reuse
    // the same memoized instance.
    this.provideVideoDetailsViewProvider = DoubleCheck.provider(GourdModule_ProvideVideoDetailsViewFactory.create(builder.gourdModule));
    this.videoDetailsImplMembersInjector = VideoDetailsImpl_MembersInjector.create(USER_REPOSITORYProvider, provideVideoDetailsViewProvider);
    this.videoDetailsImplProvider = VideoDetailsImpl_Factory.create(videoDetailsImplMembersInjector);
    this.provideVideoDetailsPresenterProvider = DoubleCheck.provider(GourdModule_ProvideVideoDetailsPresenterFactory.create(builder.gourdModule, videoDetailsImplProvider));
    // Four positional providers. The publish-article presenter is the same cached instance that
    // PublishArticleActivity receives above.
    this.videoUploadActivityMembersInjector = VideoUploadActivity_MembersInjector.create(providePublishArticlePresenterProvider, provideVideoDetailsPresenterProvider, provideALiYunPresenterProvider, userServiceProvider);
    // The video-list, tool-operation, work-dynamic-details, live-watch, comment-delete and
    // trial-list groups exist to feed the VideoDetailActivity injector. Every one of them must be
    // fully assigned before that injector is created.
    this.provideGetVideoListViewProvider = DoubleCheck.provider(GourdModule_ProvideGetVideoListViewFactory.create(builder.gourdModule));
    this.getVideoListImplMembersInjector = GetVideoListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideGetVideoListViewProvider);
    this.getVideoListImplProvider = GetVideoListImpl_Factory.create(getVideoListImplMembersInjector);
    this.provideGetVideoListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideGetVideoListPresenterFactory.create(builder.gourdModule, getVideoListImplProvider));
    // Like every group here, the view is memoized before the Impl injector captures it. Each
    // ToolOperationImpl built from this component therefore gets the same view object.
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
    // This is the last group the VideoDetailActivity injector depends on. Building it after that
    // injector would pass a null provider.
    this.provideTrialListViewProvider = DoubleCheck.provider(GourdModule_ProvideTrialListViewFactory.create(builder.gourdModule));
    this.trialListImplMembersInjector = TrialListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideTrialListViewProvider);
    this.trialListImplProvider = TrialListImpl_Factory.create(trialListImplMembersInjector);
    this.provideTrialListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideTrialListPresenterFactory.create(builder.gourdModule, trialListImplProvider));
    // Eight providers are passed in the order the injector's create method declares. All of them
    // are assigned above, which is what keeps this line valid.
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
    // Report wiring stays independent of the video groups. Only ReportActivity consumes this
    // presenter.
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
    // This reuses the work-dynamic-details, video-details and comment-delete providers created
    // above. WorkDynaimcDetailsActivity and VideoDetailActivity in the same component therefore
    // share those presenter instances and their state.
    this.workDynaimcDetailsActivityMembersInjector =
        WorkDynaimcDetailsActivity_MembersInjector.create(
            userServiceProvider,
            provideWorkDynamicDetailsPresenterProvider,
            provideVideoDetailsPresenterProvider,
            provideCommentDelPresenterProvider);
    // The update view comes first, because the update Impl injector on the next line captures this
    // provider.
    provideUpdateViewProvider = DoubleCheck.provider(GourdModule_ProvideUpdateViewFactory.create(builder.gourdModule));
    this.updateImplMembersInjector = UpdateImpl_MembersInjector.create(USER_REPOSITORYProvider, provideUpdateViewProvider);
    this.updateImplProvider = UpdateImpl_Factory.create(updateImplMembersInjector);
    // The memoized update presenter is handed to both AboutActivity and LaunchActivity, so the two
    // screens share one instance per component.
    this.provideUpdatePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdatePresenterFactory.create(
                builder.gourdModule, updateImplProvider));
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideUpdatePresenterProvider);
    // Assigned only here. Injecting a LaunchActivity before initialize2 has completed would find
    // this field still null.
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(provideUpdatePresenterProvider);
    this.provideFirstLevelListViewProvider = DoubleCheck.provider(GourdModule_ProvideFirstLevelListViewFactory.create(builder.gourdModule));
    this.firstLevelListImplMembersInjector = FirstLevelListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideFirstLevelListViewProvider);
    this.firstLevelListImplProvider = FirstLevelListImpl_Factory.create(firstLevelListImplMembersInjector);
    // The first-level list presenter serves NoticeActivity only.
    this.provideFirstLevelListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideFirstLevelListPresenterFactory.create(builder.gourdModule, firstLevelListImplProvider));
    this.noticeActivityMembersInjector = NoticeActivity_MembersInjector.create(provideFirstLevelListPresenterProvider);
    this.provideSecondaryListViewProvider = DoubleCheck.provider(GourdModule_ProvideSecondaryListViewFactory.create(builder.gourdModule));
    this.secondaryListImplMembersInjector = SecondaryListImpl_MembersInjector.create(USER_REPOSITORYProvider, provideSecondaryListViewProvider);
    this.secondaryListImplProvider = SecondaryListImpl_Factory.create(secondaryListImplMembersInjector);
    // One memoized secondary-list presenter is shared by the next two injectors.
    // NoticeEnterCmnyApplyActivity and NoticeReplyOrPraiseActivity see the same instance and the
    // same view.
    this.provideSecondaryListPresenterProvider = DoubleCheck.provider(GourdModule_ProvideSecondaryListPresenterFactory.create(builder.gourdModule, secondaryListImplProvider));
    this.noticeEnterCmnyApplyActivityMembersInjector = NoticeEnterCmnyApplyActivity_MembersInjector.create(provideSecondaryListPresenterProvider);
    // Built from the same provider as the line above, so both notice screens get the same
    // presenter object.
    this.noticeReplyOrPraiseActivityMembersInjector = NoticeReplyOrPraiseActivity_MembersInjector.create(provideSecondaryListPresenterProvider);
    provideUpdateAgreeRefuseViewProvider = DoubleCheck.provider(GourdModule_ProvideUpdateAgreeRefuseViewFactory.create(builder.gourdModule));
  }
}
