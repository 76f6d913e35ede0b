/*
 * Dagger component interface whose generated implementation fills the @Inject members of the app's
 * activity screens, grouped by UI package. It draws bindings from GourdModule and from
 * AppComponent, which it names as a dependency. Only what AppComponent exposes through its
 * provision methods is reachable from that parent. Each overload is chosen by its parameter type,
 * and callers pass the activity instance after building the component with an AppComponent
 * instance.
 */
package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.di.ActivityScope;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.ui.HomeActivity;
import com.velvolor.drgourd.ui.LaunchActivity;
import com.velvolor.drgourd.ui.meida.GetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LiveActivity;
import com.velvolor.drgourd.ui.meida.LiveRankingListActivity;
import com.velvolor.drgourd.ui.meida.LiveRoomActivity;
import com.velvolor.drgourd.ui.meida.LoginPassActivity;
import com.velvolor.drgourd.ui.meida.LoginResetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity;
import com.velvolor.drgourd.ui.meida.LoginSetPasswordActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsActivity;
import com.velvolor.drgourd.ui.meida.NoticeDetailsMineActivity;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity;
import com.velvolor.drgourd.ui.meida.ReportActivity;
import com.velvolor.drgourd.ui.meida.SelectLableActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity;
import com.velvolor.drgourd.ui.mine.AboutActivity;
import com.velvolor.drgourd.ui.mine.AddBankCardActivity;
import com.velvolor.drgourd.ui.mine.BankCardActivity;
import com.velvolor.drgourd.ui.mine.BeanConvertActivity;
import com.velvolor.drgourd.ui.mine.BlackNameActivity;
import com.velvolor.drgourd.ui.mine.CollectionActivity;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity;
import com.velvolor.drgourd.ui.mine.FeedBackActivity;
import com.velvolor.drgourd.ui.mine.GetMoneyActivity;
import com.velvolor.drgourd.ui.mine.GoodAtActivity;
import com.velvolor.drgourd.ui.mine.GoodAtNewActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillDetailsActivity;
import com.velvolor.drgourd.ui.mine.InvestMoneyActivity;
import com.velvolor.drgourd.ui.mine.InviteActivity;
import com.velvolor.drgourd.ui.mine.InvitePatientActivity;
import com.velvolor.drgourd.ui.mine.OrderListActivity;
import com.velvolor.drgourd.ui.mine.PassManagerActivity;
import com.velvolor.drgourd.ui.mine.PassResetActivity;
import com.velvolor.drgourd.ui.mine.PassSendcodeActivity;
import com.velvolor.drgourd.ui.mine.PassSetActivity;
import com.velvolor.drgourd.ui.mine.PassUpdateActivity;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity;
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity;
import com.velvolor.drgourd.ui.mine.SelectHospitalActivity;
import com.velvolor.drgourd.ui.mine.SendGiftListActivity;
import com.velvolor.drgourd.ui.mine.SettingActivity;
import com.velvolor.drgourd.ui.mine.UploadCertificateActivity;
import com.velvolor.drgourd.ui.mine.WalletActivity;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity;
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
import com.velvolor.drgourd.ui.studio.NoticeActivity;
import com.velvolor.drgourd.ui.studio.NoticeEnterCmnyApplyActivity;
import com.velvolor.drgourd.ui.studio.NoticeReplyOrPraiseActivity;
import com.velvolor.drgourd.ui.studio.PraiseListActivity;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity;
import com.velvolor.drgourd.ui.studio.SelectMaterialActivity;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity;
import com.velvolor.drgourd.ui.studio.TrialListActivity;
import com.velvolor.drgourd.ui.studio.TrialReportActivity;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = GourdModule.class)
public interface ActivityComponent {

    //com.velvolor.drgourd.ui
    void inject(HomeActivity activity);

    void inject(LaunchActivity activity);

    //com.velvolor.drgourd.ui.meida
    void inject(GetPasswordActivity getPasswordActivity);
    /**
     * Dagger generates a separate members injector for each overload, resolved by the argument's
     * static type. Passing a subclass to one of these overloads injects only the members of the
     * declared type and its superclasses.
     */
    void inject(LiveActivity liveActivity);
    void inject(LiveRankingListActivity liveRankingListActivity);
    void inject(LiveRoomActivity liveRoomActivity);
    /**
     * The login and password screens can draw from the same binding graph as every other screen
     * listed here, including UserService and UserRepository exposed by AppComponent.
     */
    void inject(LoginPassActivity loginPassActivity);
    void inject(LoginResetPasswordActivity resetPasswordActivity);
    void inject(LoginSendCodeActivity sendCodeActivity);
    void inject(LoginSetPasswordActivity setPasswordActivity);
    void inject(NoticeDetailsActivity noticeDetailsActivity);
    void inject(NoticeDetailsMineActivity detailsMineActivity);
    void inject(PublishArticleActivity publishArticleActivity);
    void inject(PublishDynamicActivity publishDynamicActivity);
    void inject(ReportActivity reportActivity);
    void inject(SelectLableActivity selectLableActivity);


    void inject(VideoDetailActivity videoDetailActivity);
    void inject(VideoDetailWinActivity videoDetailWinActivity);
    void inject(VideoUploadActivity videoUploadActivity);


    //com.velvolor.drgourd.ui.mine
    void inject(AboutActivity aboutActivity);
    /**
     * Parameter names here are ignored by Dagger and by overload resolution; only the parameter
     * type selects the generated injector.
     */
    void inject(BankCardActivity bankCardActivity);
    void inject(BeanConvertActivity beanConvertActivity);
    void inject(BlackNameActivity blackNameActivity);
    void inject(CollectionActivity collectionActivity);
    void inject(DoctorHomeActivity doctorHomeActivity);
    void inject(FeedBackActivity feedBackActivity);
    void inject(GetMoneyActivity getMoneyActivity);
    void inject(GoodAtActivity goodAtActivity);
    /**
     * GoodAtActivity and GoodAtNewActivity are separate types with separate injectors. Removing
     * either overload breaks any inject call that passes that type, unless another overload
     * accepts one of its supertypes.
     */
    void inject(GoodAtNewActivity goodAtNewActivity);
    void inject(IncomeBillActivity incomeBillActivity);
    void inject(IncomeBillDetailsActivity incomeBillDetailsActivity);
    void inject(InvestMoneyActivity investMoneyActivity);
    void inject(InviteActivity inviteActivity);
    void inject(InvitePatientActivity invitePatientActivity);
    void inject(OrderListActivity orderListActivity);
    void inject(PassManagerActivity passManagerActivity);
    void inject(PassResetActivity passResetActivity);
    void inject(PassSendcodeActivity passSendcodeActivity);
    void inject(PassSetActivity passSetActivity);
    void inject(PassUpdateActivity passUpdateActivity);
    void inject(PersonalInforActivity personalInforActivity);
    void inject(PhoneUpdateActivity phoneUpdateActivity);
    void inject(SelectDepartmetnActivity selectDepartmetnActivity);
    void inject(SelectHospitalActivity selectHospitalActivity);
    void inject(SendGiftListActivity sendGiftListActivity);
    void inject(SettingActivity settingActivity);
    void inject(UploadCertificateActivity uploadCertificateActivity);
    void inject(WalletActivity walletActivity);
    void inject(WorkDynaimcDetailsActivity dynaimcDetailsActivity);
    /**
     * AddBankCardActivity sits after the other screens of its package. Method order has no effect
     * on generation, and reusing the parameter name bankCardActivity does not clash with the
     * BankCardActivity overload.
     */
    void inject(AddBankCardActivity bankCardActivity);


    //com.velvolor.drgourd.ui.studio
    void inject(AVChatActivity avChatActivity);
    /**
     * Any HttpApiService or LocationService these studio screens inject comes either through
     * AppComponent's provision methods or from GourdModule, since this component has no other
     * source of bindings.
     */
    void inject(AddConsultationServiceActivity addConsultationServiceActivity);
    void inject(ApplyDetailsActivity applyDetailsActivity);
    void inject(ArticleDetailActivity articleDetailActivity);
    void inject(ArticleDetailWinActivity articleDetailWinActivity);
    void inject(AssociatedProblemsActivity associatedProblemsActivity);
    void inject(ChooseWorkActivity chooseWorkActivity);
    void inject(CommunityCreateActivity communityCreateActivity);
    void inject(CommunityDetailsActivity communityDetailsActivity);
    void inject(CommunityManagementActivity communityManagementActivity);
    void inject(CommunityMemberMoreActivity communityMemberMoreActivity);
    void inject(CommunityMemberRemarkActivity communityMemberRemarkActivity);
    void inject(CommunityMemberRemoveActivity communityMemberRemoveActivity);
    void inject(CommunityMembersActivity communityMembersActivity);
    void inject(CommunityMessageActivity communityMessageActivity);
    void inject(CommunityQuestionDetailActivity communityQuestionDetailActivity);
    void inject(ConsultationDataActivity consultationDataActivity);
    void inject(ConsultationServiceActivity consultationServiceActivity);
    void inject(ConsultationServiceDetailsActivity consultationServiceDetailsActivity);
    /**
     * HealthRecordsActivity and HealthyRecordActivity are distinct types with their own overloads.
     * Their names differ only slightly, so check the imported class when moving or renaming
     * either.
     */
    void inject(HealthRecordsActivity healthRecordsActivity);
    void inject(HealthyRecordActivity healthyRecordActivity);
    void inject(HealthyRecordDetailActivity healthyRecordDetailActivity);
    void inject(HealthyRecordVideoActivity healthyRecordVideoActivity);
    void inject(HistoryConsultationServiceActivity historyConsultationServiceActivity);
    void inject(MembersDetailsActivity membersDetailsActivity);
    void inject(NoticeActivity noticeActivity);
    void inject(NoticeEnterCmnyApplyActivity enterCmnyApplyActivity);
    void inject(NoticeReplyOrPraiseActivity praiseActivity);
    void inject(PraiseListActivity praiseListActivity);
    void inject(SelectCommunityActivity selectCommunityActivity);
    void inject(SelectMaterialActivity selectMaterialActivity);
    void inject(TrialDetailActivity trialDetailActivity);
    void inject(TrialListActivity trialListActivity);
    void inject(TrialReportActivity trialReportActivity);
    /**
     * A new screen that needs injection must get its own overload here. Without one, its
     * inject(this) call fails to compile unless an overload for a supertype exists, and then only
     * that supertype's members are filled.
     */
    void inject(TrialWinnerListActivity trialWinnerListActivity);
}
