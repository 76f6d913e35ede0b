package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IGiftRankingListContract;
import com.velvolor.drgourd.di.contract.ISendGiftListContract;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBeansToSalaryPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGiftRankingListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGiftRankingListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendGiftListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendGiftListViewFactory;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl_Factory;
import com.velvolor.drgourd.di.presenter.BeansToSalaryImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl_Factory;
import com.velvolor.drgourd.di.presenter.GiftRankingListImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl_Factory;
import com.velvolor.drgourd.di.presenter.SendGiftListImpl_MembersInjector;
import com.velvolor.drgourd.ui.HomeActivity;
import com.velvolor.drgourd.ui.LaunchActivity;
import com.velvolor.drgourd.ui.meida.GetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LiveRankingListActivity;
import com.velvolor.drgourd.ui.meida.LiveRankingListActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginPassActivity;
import com.velvolor.drgourd.ui.meida.LoginResetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity;
import com.velvolor.drgourd.ui.meida.LoginSetPasswordActivity;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity;
import com.velvolor.drgourd.ui.meida.ReportActivity;
import com.velvolor.drgourd.ui.meida.SelectLableActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity;
import com.velvolor.drgourd.ui.mine.AboutActivity;
import com.velvolor.drgourd.ui.mine.AddBankCardActivity;
import com.velvolor.drgourd.ui.mine.BlackNameActivity;
import com.velvolor.drgourd.ui.mine.CollectionActivity;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity;
import com.velvolor.drgourd.ui.mine.FeedBackActivity;
import com.velvolor.drgourd.ui.mine.GetMoneyActivity;
import com.velvolor.drgourd.ui.mine.GetMoneyActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.GoodAtActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillDetailsActivity;
import com.velvolor.drgourd.ui.mine.InviteActivity;
import com.velvolor.drgourd.ui.mine.InvitePatientActivity;
import com.velvolor.drgourd.ui.mine.PassManagerActivity;
import com.velvolor.drgourd.ui.mine.PassResetActivity;
import com.velvolor.drgourd.ui.mine.PassSendcodeActivity;
import com.velvolor.drgourd.ui.mine.PassSetActivity;
import com.velvolor.drgourd.ui.mine.PassUpdateActivity;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity;
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity;
import com.velvolor.drgourd.ui.mine.SelectHospitalActivity;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SettingActivity;
import com.velvolor.drgourd.ui.mine.UploadCertificateActivity;
import com.velvolor.drgourd.ui.mine.WalletActivity;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity;
import com.velvolor.drgourd.ui.studio.NoticeActivity;
import com.velvolor.drgourd.ui.studio.PraiseListActivity;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component holding one members injector per activity type, plus the providers for the gift-list,
 * gift-ranking, beans-to-salary and balance presenters and views they depend on.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LoginSendCodeActivity> loginSendCodeActivityMembersInjector;

  private MembersInjector<LoginPassActivity> loginPassActivityMembersInjector;

  private MembersInjector<GetPasswordActivity> getPasswordActivityMembersInjector;

  private MembersInjector<LoginResetPasswordActivity> loginResetPasswordActivityMembersInjector;

  private MembersInjector<LoginSetPasswordActivity> loginSetPasswordActivityMembersInjector;

  /**
   * The view providers are wrapped in DoubleCheck, so each resolves to one instance per component,
   * and every presenter built here receives that same view.
   */
  private Provider<ISendGiftListContract.IView> provideSendGiftListViewProvider;

  private Provider<IBeansToSalaryContract.IView> provideBeansToSalaryViewProvider;

  private Provider<IDoctor4BalanceContract.IPresenter> provideDoctor4BalancePresenterProvider;

  /**
   * Shared by the BeansToSalaryImpl, GiftRankingListImpl and SendGiftListImpl injectors, so it
   * must hold a provider before initialize5 runs.
   */
  private Provider<UserRepository> USER_REPOSITORYProvider;

  private MembersInjector<BeansToSalaryImpl> beansToSalaryImplMembersInjector;

  private Provider<BeansToSalaryImpl> beansToSalaryImplProvider;

  private Provider<IBeansToSalaryContract.IPresenter> provideBeansToSalaryPresenterProvider;

  /**
   * Needs both provideDoctor4BalancePresenterProvider and provideBeansToSalaryPresenterProvider
   * when created, so it is assigned after both.
   */
  private MembersInjector<GetMoneyActivity> getMoneyActivityMembersInjector;

  private MembersInjector<PassManagerActivity> passManagerActivityMembersInjector;

  private MembersInjector<PassUpdateActivity> passUpdateActivityMembersInjector;

  private MembersInjector<PassSetActivity> passSetActivityMembersInjector;

  private MembersInjector<PassSendcodeActivity> passSendcodeActivityMembersInjector;

  private MembersInjector<PassResetActivity> passResetActivityMembersInjector;

  private MembersInjector<GoodAtActivity> goodAtActivityMembersInjector;

  private MembersInjector<SelectDepartmetnActivity> selectDepartmetnActivityMembersInjector;

  private MembersInjector<PersonalInforActivity> personalInforActivityMembersInjector;

  private MembersInjector<SelectHospitalActivity> selectHospitalActivityMembersInjector;

  private MembersInjector<PublishDynamicActivity> publishDynamicActivityMembersInjector;

  private MembersInjector<SelectLableActivity> selectLableActivityMembersInjector;

  private MembersInjector<WalletActivity> walletActivityMembersInjector;

  private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

  private MembersInjector<IncomeBillActivity> incomeBillActivityMembersInjector;

  private MembersInjector<IncomeBillDetailsActivity> incomeBillDetailsActivityMembersInjector;

  private MembersInjector<BlackNameActivity> blackNameActivityMembersInjector;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private MembersInjector<SelectCommunityActivity> selectCommunityActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<UploadCertificateActivity> uploadCertificateActivityMembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<PublishArticleActivity> publishArticleActivityMembersInjector;

  private MembersInjector<DoctorHomeActivity> doctorHomeActivityMembersInjector;

  private MembersInjector<InviteActivity> inviteActivityMembersInjector;

  private MembersInjector<InvitePatientActivity> invitePatientActivityMembersInjector;

  private MembersInjector<VideoUploadActivity> videoUploadActivityMembersInjector;

  private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private MembersInjector<PraiseListActivity> praiseListActivityMembersInjector;

  private MembersInjector<WorkDynaimcDetailsActivity> workDynaimcDetailsActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private MembersInjector<GiftRankingListImpl> giftRankingListImplMembersInjector;

  private Provider<GiftRankingListImpl> giftRankingListImplProvider;

  private Provider<IGiftRankingListContract.IView> provideGiftRankingListViewProvider;

  private Provider<IGiftRankingListContract.IPresenter> provideGiftRankingListPresenterProvider;

  private MembersInjector<LiveRankingListActivity> liveRankingListActivityMembersInjector;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private MembersInjector<SendGiftListImpl> sendGiftListImplMembersInjector;

  private Provider<SendGiftListImpl> sendGiftListImplProvider;

  private Provider<ISendGiftListContract.IPresenter> provideSendGiftListPresenterProvider;

  private MembersInjector<SendGiftListActivity> sendGiftListActivityMembersInjector;

  /**
   * Wires the gift and salary presenter chains. Each create call captures the current value of the
   * fields passed to it, so every field has to be assigned before the line that reads it. Moving a
   * line above the one that sets its input leaves the injector holding null, which fails only
   * later, on first use.
   */
  private void initialize5(final Builder builder) {

    // Reads USER_REPOSITORYProvider and provideBeansToSalaryViewProvider, neither of which is set
    // in this method. Both must already be non-null here.
    this.beansToSalaryImplMembersInjector =
        BeansToSalaryImpl_MembersInjector.create(USER_REPOSITORYProvider, provideBeansToSalaryViewProvider);
    // The factory pairs a new BeansToSalaryImpl with the injector above, so the repository and
    // view fields are filled on the instance it returns.
    this.beansToSalaryImplProvider = BeansToSalaryImpl_Factory.create(beansToSalaryImplMembersInjector);
    // DoubleCheck memoizes the module result, so the presenter is built once per component, with
    // thread-safe lazy creation. Every later get returns that same presenter, and
    // beansToSalaryImplProvider is asked for an instance only on the first call.
    this.provideBeansToSalaryPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideBeansToSalaryPresenterFactory.create(builder.gourdModule,
                beansToSalaryImplProvider));
    this.getMoneyActivityMembersInjector =
        GetMoneyActivity_MembersInjector.create(provideDoctor4BalancePresenterProvider,
            provideBeansToSalaryPresenterProvider);
    // Assigned before the GiftRankingListImpl injector on the next step, which captures it.
    this.provideGiftRankingListViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGiftRankingListViewFactory.create(builder.gourdModule));
    // Same pattern as the salary chain: repository plus the memoized gift-ranking view.
    this.giftRankingListImplMembersInjector =
        GiftRankingListImpl_MembersInjector.create(USER_REPOSITORYProvider,
            provideGiftRankingListViewProvider);
    // Unscoped by itself. Its result is shared only because the presenter provider below wraps it
    // in DoubleCheck.
    this.giftRankingListImplProvider = GiftRankingListImpl_Factory.create(giftRankingListImplMembersInjector);
    // One gift-ranking presenter per component. Every LiveRankingListActivity injected by this
    // component receives this same instance.
    this.provideGiftRankingListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGiftRankingListPresenterFactory.create(builder.gourdModule,
                giftRankingListImplProvider));
    this.liveRankingListActivityMembersInjector =
        LiveRankingListActivity_MembersInjector.create(provideGiftRankingListPresenterProvider);
    // Memoized like the other views, so SendGiftListImpl instances share one view per component.
    this.provideSendGiftListViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSendGiftListViewFactory.create(builder.gourdModule));
    this.sendGiftListImplMembersInjector =
        SendGiftListImpl_MembersInjector.create(USER_REPOSITORYProvider,
            provideSendGiftListViewProvider);
    this.sendGiftListImplProvider = SendGiftListImpl_Factory.create(sendGiftListImplMembersInjector);
    // The presenter is built on the first get and reused afterwards. The SendGiftListImpl factory
    // is not asked again after that.
    this.provideSendGiftListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSendGiftListPresenterFactory.create(builder.gourdModule,
                sendGiftListImplProvider));
    this.sendGiftListActivityMembersInjector =
        SendGiftListActivity_MembersInjector.create(provideSendGiftListPresenterProvider);
  }

  /**
   * Each inject method forwards to the matching members injector and has no logic of its own. A
   * null injector field throws NullPointerException here, so the field must be set before any
   * activity calls inject. Adding an activity means declaring its field, assigning it in the right
   * order relative to its inputs, and adding an overload like these.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(SelectDepartmetnActivity selectDepartmetnActivity) {
    selectDepartmetnActivityMembersInjector.injectMembers(selectDepartmetnActivity);
  }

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

  @Override
  public void inject(VideoUploadActivity videoUploadActivity) {
    videoUploadActivityMembersInjector.injectMembers(videoUploadActivity);
  }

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

  @Override
  public void inject(LaunchActivity launchActivity) {
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
      noticeActivityMembersInjector.injectMembers(noticeActivity);
  }
}
