/*
 * Builds the object graph that fills the injected fields of the app's fragments, drawing the user
 * repository and user service from an AppComponent and the views and presenters from a
 * GourdModule. A Builder collects both inputs, initialize wires every provider once in dependency
 * order, and each inject method hands a fragment to the members injector prepared for its type.
 * Each presenter chain has the same shape: a cached view from the module, a members injector for
 * the presenter Impl that adds the user repository and that view, an Impl factory built on that
 * injector, and a cached presenter from the module. Cached views and presenters last as long as
 * this component, so fragments injected by the same component share them.
 */
package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IAnswerListContract;
import com.velvolor.drgourd.di.contract.IAttentionContract;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.IGetAutStatusContract;
import com.velvolor.drgourd.di.contract.IGetMediaListContract;
import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;
import com.velvolor.drgourd.di.contract.IHomeMineContract;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;
import com.velvolor.drgourd.di.contract.IQuestionListContract;
import com.velvolor.drgourd.di.contract.ISearchContract;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;
import com.velvolor.drgourd.di.contract.IVideoDetailsContract;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;
import com.velvolor.drgourd.di.contract.IWorkEntertainmentContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAnswerListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAnswerListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAttentionPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAttentionViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyTwoImagePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideCmnyTwoImageViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetAutStatusPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetAutStatusViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetMediaListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetMediaListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordPhonePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHealthyRecordPhoneViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHomeMinePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHomeMineViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveWatchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveWatchViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideQuestionListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSearchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSearchViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateBaseDataPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateBaseDataViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateStopDeletePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdateStopDeleteViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideVideoDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideVideoDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkDynamicPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkDynamicViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkEntertainmentPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkEntertainmentViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkbenchPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWorkbenchViewFactory;
import com.velvolor.drgourd.di.presenter.AnswerListImpl;
import com.velvolor.drgourd.di.presenter.AnswerListImpl_Factory;
import com.velvolor.drgourd.di.presenter.AnswerListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AttentionImpl;
import com.velvolor.drgourd.di.presenter.AttentionImpl_Factory;
import com.velvolor.drgourd.di.presenter.AttentionImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl_Factory;
import com.velvolor.drgourd.di.presenter.CmnyTwoImageImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetAutStatusImpl;
import com.velvolor.drgourd.di.presenter.GetAutStatusImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetAutStatusImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetMediaListImpl;
import com.velvolor.drgourd.di.presenter.GetMediaListImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetMediaListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HealthyRecordPhoneImpl;
import com.velvolor.drgourd.di.presenter.HealthyRecordPhoneImpl_Factory;
import com.velvolor.drgourd.di.presenter.HealthyRecordPhoneImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HomeMineImpl;
import com.velvolor.drgourd.di.presenter.HomeMineImpl_Factory;
import com.velvolor.drgourd.di.presenter.HomeMineImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveWatchImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.QuestionListImpl;
import com.velvolor.drgourd.di.presenter.QuestionListImpl_Factory;
import com.velvolor.drgourd.di.presenter.QuestionListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SearchImpl;
import com.velvolor.drgourd.di.presenter.SearchImpl_Factory;
import com.velvolor.drgourd.di.presenter.SearchImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateBaseDataImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdateStopDeleteImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.VideoDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkDynamicImpl;
import com.velvolor.drgourd.di.presenter.WorkDynamicImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkDynamicImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkEntertainmentImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl_Factory;
import com.velvolor.drgourd.di.presenter.WorkbenchImpl_MembersInjector;
import com.velvolor.drgourd.ui.meida.HomeMediaFragment;
import com.velvolor.drgourd.ui.meida.HomeMediaFragment_MembersInjector;
import com.velvolor.drgourd.ui.meida.HomeMediaIntoFragment;
import com.velvolor.drgourd.ui.meida.HomeMediaIntoFragment_MembersInjector;
import com.velvolor.drgourd.ui.meida.SearchTypeFragment;
import com.velvolor.drgourd.ui.meida.SearchTypeFragment_MembersInjector;
import com.velvolor.drgourd.ui.mine.AttentionFragment;
import com.velvolor.drgourd.ui.mine.AttentionFragment_MembersInjector;
import com.velvolor.drgourd.ui.mine.DcHomeVideoFragment;
import com.velvolor.drgourd.ui.mine.DcHomeVideoFragment_MembersInjector;
import com.velvolor.drgourd.ui.mine.HomeMineFragment;
import com.velvolor.drgourd.ui.mine.HomeMineFragment_MembersInjector;
import com.velvolor.drgourd.ui.mine.WorkDynamicFragment;
import com.velvolor.drgourd.ui.mine.WorkDynamicFragment_MembersInjector;
import com.velvolor.drgourd.ui.mine.WorkEntertainmentFragment;
import com.velvolor.drgourd.ui.mine.WorkEntertainmentFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.ArticleOrVideoMaterialFragment;
import com.velvolor.drgourd.ui.studio.ArticleOrVideoMaterialFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityAnswerFragment;
import com.velvolor.drgourd.ui.studio.CommunityAnswerFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityCardFragment;
import com.velvolor.drgourd.ui.studio.CommunityCardFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityChooseQuestionListFragment;
import com.velvolor.drgourd.ui.studio.CommunityChooseQuestionListFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.CommunityQuestionFragment;
import com.velvolor.drgourd.ui.studio.CommunityQuestionFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.EmptyCommunityCardFragment;
import com.velvolor.drgourd.ui.studio.GraphicMaterialFragment;
import com.velvolor.drgourd.ui.studio.GraphicMaterialFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyMemberFragment;
import com.velvolor.drgourd.ui.studio.HealthyMemberFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.HealthyPhoneFragment;
import com.velvolor.drgourd.ui.studio.HealthyPhoneFragment_MembersInjector;
import com.velvolor.drgourd.ui.studio.HomeStudioFragment;
import com.velvolor.drgourd.ui.studio.HomeStudioFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Fragment members injectors, one per fragment type that has injected fields, are assigned in
   * initialize and used only by the matching inject method. Each one is built from the presenter
   * and service providers listed where it is created.
   */
  private MembersInjector<HomeStudioFragment> homeStudioFragmentMembersInjector;

  private MembersInjector<CommunityCardFragment> communityCardFragmentMembersInjector;

  private MembersInjector<CommunityChooseQuestionListFragment> communityChooseQuestionListFragmentMembersInjector;

  private MembersInjector<CommunityQuestionFragment> communityQuestionFragmentMembersInjector;

  private MembersInjector<CommunityAnswerFragment> communityAnswerFragmentMembersInjector;

  private MembersInjector<ArticleOrVideoMaterialFragment> articleOrVideoMaterialFragmentMembersInjector;

  private MembersInjector<GraphicMaterialFragment> graphicMaterialFragmentMembersInjector;

  private MembersInjector<HomeMineFragment> homeMineFragmentMembersInjector;

  private MembersInjector<SearchTypeFragment> searchTypeFragmentMembersInjector;

  private MembersInjector<HomeMediaIntoFragment> homeMediaIntoFragmentMembersInjector;

  private MembersInjector<WorkEntertainmentFragment> workEntertainmentFragmentMembersInjector;

  private MembersInjector<WorkDynamicFragment> workDynamicFragmentMembersInjector;

  private MembersInjector<AttentionFragment> attentionFragmentMembersInjector;

  private MembersInjector<DcHomeVideoFragment> dcHomeVideoFragmentMembersInjector;

  private MembersInjector<HomeMediaFragment> homeMediaFragmentMembersInjector;

  private MembersInjector<HealthyMemberFragment> healthyMemberFragmentMembersInjector;

  private MembersInjector<HealthyPhoneFragment> healthyPhoneFragmentMembersInjector;

  /**
   * Supplies WorkbenchImpl with the user repository and the Workbench view, and
   * WorkbenchImpl_Factory is built on it. Every other presenter Impl injector below follows the
   * same pattern with its own view provider.
   */
  private MembersInjector<WorkbenchImpl> workbenchImplMembersInjector;

  /**
   * Not cached: every get goes back to the AppComponent, so whether presenters share one
   * repository depends on what the AppComponent returns.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so the single presenter instance per component comes only from the
   * cached presenter provider that wraps this one.
   */
  private Provider<WorkbenchImpl> workbenchImplProvider;

  /**
   * Cached presenter provider handed to HomeStudioFragment. Like every provide...PresenterProvider
   * field, it is wrapped in DoubleCheck and yields one instance for the life of this component.
   */
  private Provider<IWorkbenchContract.IPresenter> provideWorkbenchPresenterProvider;

  private MembersInjector<GetAutStatusImpl> getAutStatusImplMembersInjector;

  private Provider<GetAutStatusImpl> getAutStatusImplProvider;

  private Provider<IGetAutStatusContract.IPresenter> provideGetAutStatusPresenterProvider;

  private MembersInjector<UpdateBaseDataImpl> updateBaseDataImplMembersInjector;

  private Provider<UpdateBaseDataImpl> updateBaseDataImplProvider;

  private Provider<IUpdateBaseDataContract.IPresenter> provideUpdateBaseDataPresenterProvider;

  private MembersInjector<UpdateStopDeleteImpl> updateStopDeleteImplMembersInjector;

  private Provider<UpdateStopDeleteImpl> updateStopDeleteImplProvider;

  private Provider<IUpdateStopDeleteContract.IPresenter> provideUpdateStopDeletePresenterProvider;

  private MembersInjector<CmnyTwoImageImpl> cmnyTwoImageImplMembersInjector;

  private Provider<CmnyTwoImageImpl> cmnyTwoImageImplProvider;

  private Provider<ICmnyTwoImageContract.IPresenter> provideCmnyTwoImagePresenterProvider;

  private MembersInjector<QuestionListImpl> questionListImplMembersInjector;

  private Provider<QuestionListImpl> questionListImplProvider;

  private Provider<IQuestionListContract.IPresenter> provideQuestionListPresenterProvider;

  private MembersInjector<AnswerListImpl> answerListImplMembersInjector;

  private Provider<AnswerListImpl> answerListImplProvider;

  private Provider<IAnswerListContract.IPresenter> provideAnswerListPresenterProvider;

  private MembersInjector<WorkEntertainmentImpl> workEntertainmentImplMembersInjector;

  private Provider<WorkEntertainmentImpl> workEntertainmentImplProvider;

  private Provider<IWorkEntertainmentContract.IPresenter>
      provideWorkEntertainmentPresenterProvider;

  private MembersInjector<VideoDetailsImpl> videoDetailsImplMembersInjector;

  private Provider<VideoDetailsImpl> videoDetailsImplProvider;

  private Provider<IVideoDetailsContract.IPresenter> provideVideoDetailsPresenterProvider;

  private MembersInjector<WorkDynamicImpl> workDynamicImplMembersInjector;

  private Provider<WorkDynamicImpl> workDynamicImplProvider;

  private Provider<IWorkDynamicContract.IPresenter> provideWorkDynamicPresenterProvider;

  private MembersInjector<HomeMineImpl> homeMineImplMembersInjector;

  private Provider<HomeMineImpl> homeMineImplProvider;

  private Provider<IHomeMineContract.IPresenter> provideHomeMinePresenterProvider;

  private MembersInjector<SearchImpl> searchImplMembersInjector;

  private Provider<SearchImpl> searchImplProvider;

  private Provider<ISearchContract.IPresenter> provideSearchPresenterProvider;

  private MembersInjector<LiveWatchImpl> liveWatchImplMembersInjector;

  private Provider<LiveWatchImpl> liveWatchImplProvider;

  private Provider<ILiveWatchContract.IPresenter> provideLiveWatchPresenterProvider;

  private MembersInjector<GetMediaListImpl> getMediaListImplMembersInjector;

  private Provider<GetMediaListImpl> getMediaListImplProvider;

  private Provider<IGetMediaListContract.IPresenter> provideGetMediaListPresenterProvider;

  private MembersInjector<AttentionImpl> attentionImplMembersInjector;

  private Provider<AttentionImpl> attentionImplProvider;

  private Provider<IAttentionContract.IPresenter> provideAttentionPresenterProvider;

  private MembersInjector<HealthyRecordPhoneImpl> healthyRecordPhoneImplMembersInjector;

  private Provider<HealthyRecordPhoneImpl> healthyRecordPhoneImplProvider;

  private Provider<IHealthyRecordPhoneContract.IPresenter>
      provideHealthyRecordPhonePresenterProvider;

  /**
   * View providers from GourdModule, each wrapped in DoubleCheck so that every Impl injected with
   * it in this component receives the same view object.
   */
  private Provider<IWorkbenchContract.IView> provideWorkbenchViewProvider;

  private Provider<ICmnyTwoImageContract.IView> provideCmnyTwoImageViewProvider;

  private Provider<IUpdateBaseDataContract.IView> provideUpdateBaseDataViewProvider;

  private Provider<IUpdateStopDeleteContract.IView> provideUpdateStopDeleteViewProvider;

  private Provider<IQuestionListContract.IView> provideQuestionListViewProvider;

  private Provider<IAnswerListContract.IView> provideAnswerListViewProvider;

  private Provider<IWorkEntertainmentContract.IView> provideWorkEntertainmentViewProvider;

  private Provider<IHomeMineContract.IView> provideHomeMineViewProvider;

  private Provider<IGetMediaListContract.IView> provideGetMediaListViewProvider;

  private Provider<ISearchContract.IView> provideSearchViewProvider;

  private Provider<IVideoDetailsContract.IView> provideVideoDetailsViewProvider;

  private Provider<IWorkDynamicContract.IView> provideWorkDynamicViewProvider;

  private Provider<ILiveWatchContract.IView> provideLiveWatchViewProvider;

  private Provider<IAttentionContract.IView> provideAttentionViewProvider;

  private Provider<IGetAutStatusContract.IView> provideGetAutStatusViewProvider;

  private Provider<IHealthyRecordPhoneContract.IView> provideHealthyRecordPhoneViewProvider;

  /**
   * Not cached, like userRepositoryProvider: it asks the AppComponent for its user service on each
   * get. Many fragment injectors take it, some alongside presenters and HomeMediaFragment on its
   * own.
   */
  private Provider<UserService> userServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already supplied a default
   * module and checked the AppComponent. The assert fires only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set appComponent, which is required, and optionally gourdModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector so that each exists before it is passed on. The create
   * calls read the current field values, so moving an assignment below its first use would pass
   * null to a factory instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The two AppComponent-backed providers come first because every Impl injector takes the
    // repository and many fragment injectors take the user service.
    this.userServiceProvider = new UserServiceProvider(builder.appComponent);

    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);

    // The Workbench chain sets the template for the rest: a cached view, then an Impl injector
    // using the repository and that view, then an Impl factory on that injector, then the cached
    // presenter from the module.
    this.provideWorkbenchViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkbenchViewFactory.create(builder.gourdModule));

    // Needs userRepositoryProvider and provideWorkbenchViewProvider to be assigned already, which
    // the two steps above ensure.
    this.workbenchImplMembersInjector =
        WorkbenchImpl_MembersInjector.create(userRepositoryProvider, provideWorkbenchViewProvider);

    // Created from the injector just above, so that injector must be assigned first.
    this.workbenchImplProvider = WorkbenchImpl_Factory.create(workbenchImplMembersInjector);

    // DoubleCheck keeps the first presenter this module factory yields, so later requests in this
    // component return it without asking workbenchImplProvider again.
    this.provideWorkbenchPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkbenchPresenterFactory.create(
                builder.gourdModule, workbenchImplProvider));

    // The second chain that HomeStudioFragment needs, built the same way from its own cached view.
    this.provideGetAutStatusViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetAutStatusViewFactory.create(builder.gourdModule));

    this.getAutStatusImplMembersInjector =
        GetAutStatusImpl_MembersInjector.create(
            userRepositoryProvider, provideGetAutStatusViewProvider);

    this.getAutStatusImplProvider = GetAutStatusImpl_Factory.create(getAutStatusImplMembersInjector);

    this.provideGetAutStatusPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetAutStatusPresenterFactory.create(
                builder.gourdModule, getAutStatusImplProvider));

    // Must follow both presenter chains above. HomeStudioFragment is the only fragment given the
    // Workbench and GetAutStatus presenters.
    this.homeStudioFragmentMembersInjector =
        HomeStudioFragment_MembersInjector.create(
            userServiceProvider,
            provideWorkbenchPresenterProvider,
            provideGetAutStatusPresenterProvider);

    // The next three chains, UpdateBaseData, UpdateStopDelete and CmnyTwoImage, feed only
    // CommunityCardFragment.
    this.provideUpdateBaseDataViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateBaseDataViewFactory.create(builder.gourdModule));

    this.updateBaseDataImplMembersInjector =
        UpdateBaseDataImpl_MembersInjector.create(
            userRepositoryProvider, provideUpdateBaseDataViewProvider);

    this.updateBaseDataImplProvider = UpdateBaseDataImpl_Factory.create(updateBaseDataImplMembersInjector);

    this.provideUpdateBaseDataPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateBaseDataPresenterFactory.create(
                builder.gourdModule, updateBaseDataImplProvider));

    // Same shape as the UpdateBaseData chain, with its own cached view.
    this.provideUpdateStopDeleteViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateStopDeleteViewFactory.create(builder.gourdModule));

    this.updateStopDeleteImplMembersInjector =
        UpdateStopDeleteImpl_MembersInjector.create(
            userRepositoryProvider, provideUpdateStopDeleteViewProvider);

    this.updateStopDeleteImplProvider = UpdateStopDeleteImpl_Factory.create(updateStopDeleteImplMembersInjector);

    this.provideUpdateStopDeletePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdateStopDeletePresenterFactory.create(
                builder.gourdModule, updateStopDeleteImplProvider));

    // The last of the three chains CommunityCardFragment depends on.
    this.provideCmnyTwoImageViewProvider =
        DoubleCheck.provider(GourdModule_ProvideCmnyTwoImageViewFactory.create(builder.gourdModule));

    this.cmnyTwoImageImplMembersInjector =
        CmnyTwoImageImpl_MembersInjector.create(
            userRepositoryProvider, provideCmnyTwoImageViewProvider);

    this.cmnyTwoImageImplProvider = CmnyTwoImageImpl_Factory.create(cmnyTwoImageImplMembersInjector);

    this.provideCmnyTwoImagePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideCmnyTwoImagePresenterFactory.create(
                builder.gourdModule, cmnyTwoImageImplProvider));

    // All three presenter providers must be assigned above this point, together with
    // userServiceProvider from the start of initialize.
    this.communityCardFragmentMembersInjector =
        CommunityCardFragment_MembersInjector.create(
            provideUpdateBaseDataPresenterProvider,
            provideUpdateStopDeletePresenterProvider,
            provideCmnyTwoImagePresenterProvider,
            userServiceProvider);

    // This QuestionList presenter is cached once and shared. CommunityChooseQuestionListFragment,
    // CommunityQuestionFragment and later HealthyMemberFragment are all built from this one
    // provider, so within one component all three see the same presenter instance.
    this.provideQuestionListViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideQuestionListViewFactory.create(builder.gourdModule));

    this.questionListImplMembersInjector =
        QuestionListImpl_MembersInjector.create(
            userRepositoryProvider, provideQuestionListViewProvider);

    this.questionListImplProvider = QuestionListImpl_Factory.create(questionListImplMembersInjector);

    this.provideQuestionListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideQuestionListPresenterFactory.create(
                builder.gourdModule, questionListImplProvider));

    // Takes the shared QuestionList presenter and the user service.
    this.communityChooseQuestionListFragmentMembersInjector =
        CommunityChooseQuestionListFragment_MembersInjector.create(
            provideQuestionListPresenterProvider, userServiceProvider);

    // Same inputs as the injector above, so both fragments get the same cached presenter.
    this.communityQuestionFragmentMembersInjector =
        CommunityQuestionFragment_MembersInjector.create(
            provideQuestionListPresenterProvider, userServiceProvider);

    // The AnswerList chain feeds only CommunityAnswerFragment.
    this.provideAnswerListViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAnswerListViewFactory.create(builder.gourdModule));

    this.answerListImplMembersInjector =
        AnswerListImpl_MembersInjector.create(
            userRepositoryProvider, provideAnswerListViewProvider);

    this.answerListImplProvider = AnswerListImpl_Factory.create(answerListImplMembersInjector);

    this.provideAnswerListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAnswerListPresenterFactory.create(
                builder.gourdModule, answerListImplProvider));

    this.communityAnswerFragmentMembersInjector =
        CommunityAnswerFragment_MembersInjector.create(
            provideAnswerListPresenterProvider, userServiceProvider);

    // The WorkEntertainment presenter is shared by ArticleOrVideoMaterialFragment,
    // WorkEntertainmentFragment and DcHomeVideoFragment, all of which read this cached provider.
    this.provideWorkEntertainmentViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkEntertainmentViewFactory.create(builder.gourdModule));

    this.workEntertainmentImplMembersInjector =
        WorkEntertainmentImpl_MembersInjector.create(
            userRepositoryProvider, provideWorkEntertainmentViewProvider);

    this.workEntertainmentImplProvider = WorkEntertainmentImpl_Factory.create(workEntertainmentImplMembersInjector);

    this.provideWorkEntertainmentPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkEntertainmentPresenterFactory.create(
                builder.gourdModule, workEntertainmentImplProvider));

    // The VideoDetails presenter goes to ArticleOrVideoMaterialFragment here and is reused later
    // by HealthyMemberFragment.
    this.provideVideoDetailsViewProvider =
        DoubleCheck.provider(GourdModule_ProvideVideoDetailsViewFactory.create(builder.gourdModule));

    this.videoDetailsImplMembersInjector =
        VideoDetailsImpl_MembersInjector.create(
            userRepositoryProvider, provideVideoDetailsViewProvider);

    this.videoDetailsImplProvider = VideoDetailsImpl_Factory.create(videoDetailsImplMembersInjector);

    this.provideVideoDetailsPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideVideoDetailsPresenterFactory.create(
                builder.gourdModule, videoDetailsImplProvider));

    // Must come after both the WorkEntertainment and VideoDetails chains because it takes both
    // cached presenters.
    this.articleOrVideoMaterialFragmentMembersInjector =
        ArticleOrVideoMaterialFragment_MembersInjector.create(
            userServiceProvider,
            provideWorkEntertainmentPresenterProvider,
            provideVideoDetailsPresenterProvider);

    // The WorkDynamic presenter is shared by GraphicMaterialFragment and WorkDynamicFragment.
    this.provideWorkDynamicViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkDynamicViewFactory.create(builder.gourdModule));

    this.workDynamicImplMembersInjector =
        WorkDynamicImpl_MembersInjector.create(
            userRepositoryProvider, provideWorkDynamicViewProvider);

    this.workDynamicImplProvider = WorkDynamicImpl_Factory.create(workDynamicImplMembersInjector);

    this.provideWorkDynamicPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideWorkDynamicPresenterFactory.create(
                builder.gourdModule, workDynamicImplProvider));

    // Uses the cached WorkDynamic presenter, so it must follow that chain.
    this.graphicMaterialFragmentMembersInjector =
        GraphicMaterialFragment_MembersInjector.create(
            userServiceProvider, provideWorkDynamicPresenterProvider);

    // The HomeMine chain feeds only HomeMineFragment.
    this.provideHomeMineViewProvider =
        DoubleCheck.provider(GourdModule_ProvideHomeMineViewFactory.create(builder.gourdModule));

    this.homeMineImplMembersInjector =
        HomeMineImpl_MembersInjector.create(userRepositoryProvider, provideHomeMineViewProvider);

    this.homeMineImplProvider = HomeMineImpl_Factory.create(homeMineImplMembersInjector);

    this.provideHomeMinePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHomeMinePresenterFactory.create(
                builder.gourdModule, homeMineImplProvider));

    this.homeMineFragmentMembersInjector =
        HomeMineFragment_MembersInjector.create(
            userServiceProvider, provideHomeMinePresenterProvider);

    // SearchTypeFragment also needs the LiveWatch presenter, so both the Search and LiveWatch
    // chains are built before its injector.
    this.provideSearchViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSearchViewFactory.create(builder.gourdModule));

    this.searchImplMembersInjector =
        SearchImpl_MembersInjector.create(userRepositoryProvider, provideSearchViewProvider);

    this.searchImplProvider = SearchImpl_Factory.create(searchImplMembersInjector);

    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSearchPresenterFactory.create(
                builder.gourdModule, searchImplProvider));

    // The LiveWatch presenter is shared by SearchTypeFragment and HomeMediaIntoFragment, so the
    // same instance reaches both within one component.
    this.provideLiveWatchViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLiveWatchViewFactory.create(builder.gourdModule));

    this.liveWatchImplMembersInjector =
        LiveWatchImpl_MembersInjector.create(userRepositoryProvider, provideLiveWatchViewProvider);

    this.liveWatchImplProvider = LiveWatchImpl_Factory.create(liveWatchImplMembersInjector);

    this.provideLiveWatchPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLiveWatchPresenterFactory.create(
                builder.gourdModule, liveWatchImplProvider));

    this.searchTypeFragmentMembersInjector =
        SearchTypeFragment_MembersInjector.create(
            provideSearchPresenterProvider, provideLiveWatchPresenterProvider);

    // The GetMediaList chain feeds only HomeMediaIntoFragment, which also reuses the cached
    // LiveWatch presenter.
    this.provideGetMediaListViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetMediaListViewFactory.create(builder.gourdModule));

    this.getMediaListImplMembersInjector =
        GetMediaListImpl_MembersInjector.create(
            userRepositoryProvider, provideGetMediaListViewProvider);

    this.getMediaListImplProvider = GetMediaListImpl_Factory.create(getMediaListImplMembersInjector);

    this.provideGetMediaListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetMediaListPresenterFactory.create(
                builder.gourdModule, getMediaListImplProvider));

    this.homeMediaIntoFragmentMembersInjector =
        HomeMediaIntoFragment_MembersInjector.create(
            provideGetMediaListPresenterProvider, provideLiveWatchPresenterProvider);

    // These two injectors reuse presenters cached above, so no new chain is built before them.
    this.workEntertainmentFragmentMembersInjector =
        WorkEntertainmentFragment_MembersInjector.create(
            userServiceProvider, provideWorkEntertainmentPresenterProvider);

    this.workDynamicFragmentMembersInjector =
        WorkDynamicFragment_MembersInjector.create(
            userServiceProvider, provideWorkDynamicPresenterProvider);

    // The Attention chain; AttentionFragment receives only this presenter and no user service.
    this.provideAttentionViewProvider =
        DoubleCheck.provider(GourdModule_ProvideAttentionViewFactory.create(builder.gourdModule));

    this.attentionImplMembersInjector =
        AttentionImpl_MembersInjector.create(userRepositoryProvider, provideAttentionViewProvider);

    this.attentionImplProvider = AttentionImpl_Factory.create(attentionImplMembersInjector);

    this.provideAttentionPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideAttentionPresenterFactory.create(
                builder.gourdModule, attentionImplProvider));

    this.attentionFragmentMembersInjector =
        AttentionFragment_MembersInjector.create(provideAttentionPresenterProvider);

    // Receives only the cached WorkEntertainment presenter, the same instance given to
    // ArticleOrVideoMaterialFragment and WorkEntertainmentFragment.
    this.dcHomeVideoFragmentMembersInjector =
        DcHomeVideoFragment_MembersInjector.create(provideWorkEntertainmentPresenterProvider);

    // Needs no presenter: only the user service is injected.
    this.homeMediaFragmentMembersInjector = HomeMediaFragment_MembersInjector.create(userServiceProvider);

    // Builds no new chain; it reuses the cached VideoDetails and QuestionList presenters.
    this.healthyMemberFragmentMembersInjector =
        HealthyMemberFragment_MembersInjector.create(
            provideVideoDetailsPresenterProvider,
            provideQuestionListPresenterProvider,
            userServiceProvider);

    // The HealthyRecordPhone chain comes last and feeds only HealthyPhoneFragment.
    this.provideHealthyRecordPhoneViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHealthyRecordPhoneViewFactory.create(builder.gourdModule));

    this.healthyRecordPhoneImplMembersInjector =
        HealthyRecordPhoneImpl_MembersInjector.create(
            userRepositoryProvider, provideHealthyRecordPhoneViewProvider);

    this.healthyRecordPhoneImplProvider = HealthyRecordPhoneImpl_Factory.create(healthyRecordPhoneImplMembersInjector);

    this.provideHealthyRecordPhonePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideHealthyRecordPhonePresenterFactory.create(
                builder.gourdModule, healthyRecordPhoneImplProvider));

    this.healthyPhoneFragmentMembersInjector =
        HealthyPhoneFragment_MembersInjector.create(provideHealthyRecordPhonePresenterProvider);
  }

  /**
   * Fills the fragment's injected fields through the injector prepared in initialize. Because the
   * constructor always runs initialize, the injector is set before any inject call.
   */
  @Override
  public void inject(HomeStudioFragment homeStudioFragment) {
    homeStudioFragmentMembersInjector.injectMembers(homeStudioFragment);
  }

  /**
   * Supplies the UpdateBaseData, UpdateStopDelete and CmnyTwoImage presenters plus the user
   * service.
   */
  @Override
  public void inject(CommunityCardFragment communityCardFragment) {
    communityCardFragmentMembersInjector.injectMembers(communityCardFragment);
  }

  /**
   * Nothing is injected into this fragment type.
   */
  @Override
  public void inject(EmptyCommunityCardFragment emptyCommunityCardFragment) {
    // No injector is prepared for this type; the no-op injector leaves the fragment unchanged.
    MembersInjectors.<EmptyCommunityCardFragment>noOp().injectMembers(emptyCommunityCardFragment);
  }

  /**
   * The parameter's type selects the CommunityChooseQuestionListFragment injector, which supplies
   * the shared QuestionList presenter and the user service.
   */
  @Override
  public void inject(CommunityChooseQuestionListFragment communityQuestionListFragment) {
    communityChooseQuestionListFragmentMembersInjector.injectMembers(communityQuestionListFragment);
  }

  /**
   * Gets the same cached QuestionList presenter as the overload above.
   */
  @Override
  public void inject(CommunityQuestionFragment communityQuestionFragment) {
    communityQuestionFragmentMembersInjector.injectMembers(communityQuestionFragment);
  }

  /**
   * Supplies the AnswerList presenter and the user service.
   */
  @Override
  public void inject(CommunityAnswerFragment communityAnswerFragment) {
    communityAnswerFragmentMembersInjector.injectMembers(communityAnswerFragment);
  }

  /**
   * Supplies the user service and the WorkEntertainment and VideoDetails presenters.
   */
  @Override
  public void inject(ArticleOrVideoMaterialFragment articleOrVideoMaterialFragment) {
    articleOrVideoMaterialFragmentMembersInjector.injectMembers(articleOrVideoMaterialFragment);
  }

  /**
   * Shares its WorkDynamic presenter with WorkDynamicFragment.
   */
  @Override
  public void inject(GraphicMaterialFragment graphicMaterialFragment) {
    graphicMaterialFragmentMembersInjector.injectMembers(graphicMaterialFragment);
  }

  /**
   * Supplies the user service and the HomeMine presenter.
   */
  @Override
  public void inject(HomeMineFragment homeMineFragment) {
    homeMineFragmentMembersInjector.injectMembers(homeMineFragment);
  }

  /**
   * Supplies the Search presenter and the LiveWatch presenter shared with HomeMediaIntoFragment.
   */
  @Override
  public void inject(SearchTypeFragment searchTypeFragment) {
    searchTypeFragmentMembersInjector.injectMembers(searchTypeFragment);
  }

  /**
   * Supplies the GetMediaList presenter and the shared LiveWatch presenter.
   */
  @Override
  public void inject(HomeMediaIntoFragment homeMediaIntoFragment) {
    homeMediaIntoFragmentMembersInjector.injectMembers(homeMediaIntoFragment);
  }

  /**
   * Shares its WorkEntertainment presenter with two other fragments.
   */
  @Override
  public void inject(WorkEntertainmentFragment workEntertainmentFragment) {
    workEntertainmentFragmentMembersInjector.injectMembers(workEntertainmentFragment);
  }

  /**
   * Gets the same WorkDynamic presenter as GraphicMaterialFragment.
   */
  @Override
  public void inject(WorkDynamicFragment workDynamicFragment) {
    workDynamicFragmentMembersInjector.injectMembers(workDynamicFragment);
  }

  /**
   * Only the Attention presenter is supplied.
   */
  @Override
  public void inject(AttentionFragment attentionFragment) {
    attentionFragmentMembersInjector.injectMembers(attentionFragment);
  }

  /**
   * Only the shared WorkEntertainment presenter is supplied.
   */
  @Override
  public void inject(DcHomeVideoFragment dcHomeVideoFragment) {
    dcHomeVideoFragmentMembersInjector.injectMembers(dcHomeVideoFragment);
  }

  /**
   * Only the user service is supplied.
   */
  @Override
  public void inject(HomeMediaFragment homeMediaFragment) {
    homeMediaFragmentMembersInjector.injectMembers(homeMediaFragment);
  }

    /**
     * Supplies the shared VideoDetails and QuestionList presenters plus the user service.
     */
    @Override
    public void inject(HealthyMemberFragment healthyMemberFragment) {
        healthyMemberFragmentMembersInjector.injectMembers(healthyMemberFragment);
    }

    /**
     * Only the HealthyRecordPhone presenter is supplied.
     */
    @Override
    public void inject(HealthyPhoneFragment healthyPhoneFragment) {
        healthyPhoneFragmentMembersInjector.injectMembers(healthyPhoneFragment);
    }

    /**
     * Collects the two inputs for the component. Each setter rejects null at once, while a setter
     * that was never called is caught only when build runs.
     */
    public static final class Builder {
    /**
     * Optional; build substitutes a new GourdModule when none was set.
     */
    private GourdModule gourdModule;

    /**
     * Required; build fails without it.
     */
    private AppComponent appComponent;

    /**
     * Private, so a builder is only reachable through DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * For example, builder().appComponent(app).build() uses a fresh GourdModule, while
     * builder().build() throws IllegalStateException naming AppComponent. The default module is
     * stored in the builder, so a second build reuses it but creates a separate component with its
     * own caches.
     */
    public FragmentComponent build() {
      if (gourdModule == null) {
        this.gourdModule = new GourdModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder gourdModule(GourdModule gourdModule) {
      // Preconditions.checkNotNull throws NullPointerException for null, so passing null never
      // falls back to build's default module.
      this.gourdModule = Preconditions.checkNotNull(gourdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check as gourdModule; a null AppComponent fails here rather than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository accessor to a Provider. It keeps the AppComponent and
   * asks it again on every get, caching nothing.
   */
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      // A null from USER_REPOSITORY fails here with a NullPointerException carrying this message
      // instead of being injected.
      return Preconditions.checkNotNull(
          appComponent.USER_REPOSITORY(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the user service, also uncached.
   */
  private static class UserServiceProvider implements Provider<UserService> {
    private final AppComponent appComponent;

    UserServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserService get() {
      // A null user service fails at this call, at the moment an injector requests it.
      return Preconditions.checkNotNull(
          appComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
