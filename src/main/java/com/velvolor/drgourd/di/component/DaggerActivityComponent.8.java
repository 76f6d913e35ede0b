package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.ui.meida.LiveActivity;
import com.velvolor.drgourd.ui.meida.LiveRankingListActivity;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity;
import com.velvolor.drgourd.ui.mine.BankCardActivity;
import com.velvolor.drgourd.ui.mine.BeanConvertActivity;
import com.velvolor.drgourd.ui.mine.GetMoneyActivity;
import com.velvolor.drgourd.ui.mine.GoodAtNewActivity;
import com.velvolor.drgourd.ui.mine.InvestMoneyActivity;
import com.velvolor.drgourd.ui.mine.OrderListActivity;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity;
import com.velvolor.drgourd.ui.studio.AVChatActivity;
import com.velvolor.drgourd.ui.studio.AddConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.ApplyDetailsActivity;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity;
import com.velvolor.drgourd.ui.studio.ArticleDetailWinActivity;
import com.velvolor.drgourd.ui.studio.AssociatedProblemsActivity;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity;
import com.velvolor.drgourd.ui.studio.CommunityCreateActivity;
import com.velvolor.drgourd.ui.studio.CommunityDetailsActivity;
import com.velvolor.drgourd.ui.studio.CommunityManagementActivity;
import com.velvolor.drgourd.ui.studio.CommunityMemberMoreActivity;
import com.velvolor.drgourd.ui.studio.CommunityMemberRemarkActivity;
import com.velvolor.drgourd.ui.studio.CommunityMemberRemoveActivity;
import com.velvolor.drgourd.ui.studio.CommunityMembersActivity;
import com.velvolor.drgourd.ui.studio.CommunityMessageActivity;
import com.velvolor.drgourd.ui.studio.CommunityQuestionDetailActivity;
import com.velvolor.drgourd.ui.studio.ConsultationDataActivity;
import com.velvolor.drgourd.ui.studio.ConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity;
import com.velvolor.drgourd.ui.studio.HealthRecordsActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordDetailActivity;
import com.velvolor.drgourd.ui.studio.HealthyRecordVideoActivity;
import com.velvolor.drgourd.ui.studio.HistoryConsultationServiceActivity;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity;
import com.velvolor.drgourd.ui.studio.SelectMaterialActivity;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity;
import com.velvolor.drgourd.ui.studio.TrialListActivity;
import com.velvolor.drgourd.ui.studio.TrialReportActivity;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the activity-scope component. It injects each listed activity by handing it to the
 * MembersInjector kept for that activity type. Objects the activities need from the application
 * scope come from the AppComponent given to the Builder.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * There is one injector per activity type, each used by exactly one inject overload. Adding an
   * activity needs an ActivityComponent method, a field here and an override below.
   * GoodAtNewActivity is the exception and has no field.
   */
  private MembersInjector<NoticeReplyOrPraiseActivity> noticeReplyOrPraiseActivityMembersInjector;

  private MembersInjector<NoticeEnterCmnyApplyActivity> noticeEnterCmnyApplyActivityMembersInjector;

  private MembersInjector<AVChatActivity> aVChatActivityMembersInjector;

  private MembersInjector<ConsultationDataActivity> consultationDataActivityMembersInjector;

  private MembersInjector<ConsultationServiceDetailsActivity>
      consultationServiceDetailsActivityMembersInjector;

  private MembersInjector<ConsultationServiceActivity> consultationServiceActivityMembersInjector;

  private MembersInjector<AddConsultationServiceActivity>
      addConsultationServiceActivityMembersInjector;

  private MembersInjector<HistoryConsultationServiceActivity>
      historyConsultationServiceActivityMembersInjector;

  private MembersInjector<PhoneUpdateActivity> phoneUpdateActivityMembersInjector;

  private MembersInjector<LiveRankingListActivity> liveRankingListActivityMembersInjector;

  private MembersInjector<SendGiftListActivity> sendGiftListActivityMembersInjector;

  private MembersInjector<ApplyDetailsActivity> applyDetailsActivityMembersInjector;

  private MembersInjector<AssociatedProblemsActivity> associatedProblemsActivityMembersInjector;

  private MembersInjector<CommunityQuestionDetailActivity>
      communityQuestionDetailActivityMembersInjector;

  private MembersInjector<HealthRecordsActivity> healthRecordsActivityMembersInjector;

  private MembersInjector<CommunityDetailsActivity> communityDetailsActivityMembersInjector;

  private MembersInjector<CommunityManagementActivity> communityManagementActivityMembersInjector;

  private MembersInjector<CommunityCreateActivity> communityCreateActivityMembersInjector;

  private MembersInjector<MembersDetailsActivity> membersDetailsActivityMembersInjector;

  private MembersInjector<CommunityMessageActivity> communityMessageActivityMembersInjector;

  private MembersInjector<SelectMaterialActivity> selectMaterialActivityMembersInjector;

  private MembersInjector<CommunityMembersActivity> communityMembersActivityMembersInjector;

  private MembersInjector<CommunityMemberMoreActivity> communityMemberMoreActivityMembersInjector;

  private MembersInjector<CommunityMemberRemarkActivity>
      communityMemberRemarkActivityMembersInjector;

  private MembersInjector<CommunityMemberRemoveActivity>
      communityMemberRemoveActivityMembersInjector;

  private MembersInjector<VideoDetailWinActivity> videoDetailWinActivityMembersInjector;

  private MembersInjector<ArticleDetailWinActivity> articleDetailWinActivityMembersInjector;

  private MembersInjector<ChooseWorkActivity> chooseWorkActivityMembersInjector;

  private MembersInjector<LiveActivity> liveActivityMembersInjector;

  private MembersInjector<LiveRoomActivity> liveRoomActivityMembersInjector;

  private MembersInjector<HealthyRecordActivity> healthyRecordActivityMembersInjector;

  private MembersInjector<ArticleDetailActivity> articleDetailActivityMembersInjector;

  private MembersInjector<NoticeDetailsActivity> noticeDetailsActivityMembersInjector;

  private MembersInjector<NoticeDetailsMineActivity> noticeDetailsMineActivityMembersInjector;

  private MembersInjector<HealthyRecordDetailActivity> healthyRecordDetailActivityMembersInjector;

  private MembersInjector<HealthyRecordVideoActivity> healthyRecordVideoActivityMembersInjector;

  private MembersInjector<TrialListActivity> trialListActivityMembersInjector;

  private MembersInjector<TrialDetailActivity> trialDetailActivityMembersInjector;

  private MembersInjector<TrialReportActivity> trialReportActivityMembersInjector;

  private MembersInjector<TrialWinnerListActivity> trialWinnerListActivityMembersInjector;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private MembersInjector<BankCardActivity> bankCardActivityMembersInjector;

  private MembersInjector<InvestMoneyActivity> investMoneyActivityMembersInjector;

  private MembersInjector<BeanConvertActivity> beanConvertActivityMembersInjector;

  private MembersInjector<GetMoneyActivity> getMoneyActivityMembersInjector;

  /**
   * The overload is picked by the argument's declared type. A subclass passed through a reference
   * typed as its parent class gets only the parent's members injected.
   */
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

  @Override
  public void inject(LiveRoomActivity liveRoomActivity) {
    liveRoomActivityMembersInjector.injectMembers(liveRoomActivity);
  }

  /**
   * The parameter name differs from the type, but this overload serves HealthyRecordActivity and
   * uses its injector.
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

  @Override
  public void inject(AVChatActivity avChatActivity) {
    aVChatActivityMembersInjector.injectMembers(avChatActivity);
  }

  @Override
  public void inject(GoodAtNewActivity goodAtNewActivity) {
    // GoodAtNewActivity has no injector field; the no-op injector leaves every field of the
    // activity as it was. Calling this is harmless, but an activity that later declares injected
    // members would still get none through this overload.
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
    getMoneyActivityMembersInjector.injectMembers(getMoneyActivity);
  }

  @Override
  public void inject(LiveRankingListActivity liveRankingListActivity) {
    liveRankingListActivityMembersInjector.injectMembers(liveRankingListActivity);
  }

  @Override
  public void inject(SendGiftListActivity sendGiftListActivity) {
    sendGiftListActivityMembersInjector.injectMembers(sendGiftListActivity);
  }

  /**
   * This adapts AppComponent.USER_REPOSITORY() to a Provider so the activity injectors can depend
   * on the parent component's repository. It only forwards and holds no instance of its own.
   */
  private static class com_velvolor_drgourd_di_component_AppComponent_USER_REPOSITORY
      implements Provider<UserRepository> {
    private final AppComponent appComponent;

    com_velvolor_drgourd_di_component_AppComponent_USER_REPOSITORY(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      // A null from the AppComponent method is turned into a NullPointerException carrying this
      // message. The failure happens at the moment get() is called, not when the component is
      // built.
      return Preconditions.checkNotNull(
          appComponent.USER_REPOSITORY(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapts AppComponent.userService() to a Provider in the same way as the repository
   * adapter. The AppComponent passed in is kept for the provider's lifetime.
   */
  private static class com_velvolor_drgourd_di_component_AppComponent_userService
      implements Provider<UserService> {
    private final AppComponent appComponent;

    com_velvolor_drgourd_di_component_AppComponent_userService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserService get() {
      // This follows the same rule as the repository provider: a null userService() fails here
      // with a NullPointerException. Nothing is cached, so every get() asks the AppComponent again
      // and returns whatever it hands back.
      return Preconditions.checkNotNull(
          appComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private GourdModule gourdModule;

    private AppComponent appComponent;

    /**
     * The private constructor means a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    public ActivityComponent build() {
      // GourdModule is optional. When it is not set, build() creates one and stores it in the
      // builder, so a second build() on the same builder reuses that same module instance.
      if (gourdModule == null) {
        this.gourdModule = new GourdModule();
      }
      // AppComponent has no default and must be set before build(). The check runs after the
      // module default is filled in, so a failed build still leaves the builder holding a
      // GourdModule.
      if (appComponent == null) {
        // The message names the missing dependency by its canonical class name, for example
        // "com.velvolor.drgourd.di.component.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component. Injectors are not shared between components built
      // from the same builder, though the GourdModule and AppComponent they receive are.
      return new DaggerActivityComponent(this);
    }

    public Builder gourdModule(GourdModule gourdModule) {
      // A null module is rejected here with a NullPointerException, not deferred to build().
      // Passing null therefore cannot reset the builder to the default module.
      this.gourdModule = Preconditions.checkNotNull(gourdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so the only way to reach the IllegalStateException in build() is
      // never to call this setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
