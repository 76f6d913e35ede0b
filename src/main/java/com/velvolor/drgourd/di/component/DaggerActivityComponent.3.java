package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.contract.IALiYunContract;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;
import com.velvolor.drgourd.di.contract.IBlackNameContract;
import com.velvolor.drgourd.di.contract.IDepartmentContract;
import com.velvolor.drgourd.di.contract.IGetExpiringCmnyListContract;
import com.velvolor.drgourd.di.contract.IGoodAtagsContract;
import com.velvolor.drgourd.di.contract.IHospitalContract;
import com.velvolor.drgourd.di.module.GourdModule_ProvideALiYunPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideALiYunViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddBankCardPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideAddBankCardViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBlackNamePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideBlackNameViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDepartmentPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideDepartmentViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetExpiringCmnyListPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGetExpiringCmnyListViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGoodAtagsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideGoodAtagsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHospitalPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideHospitalViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillDetailsPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillDetailsViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideIncomeBillViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideJobTitlePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideJobTitleViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveGetInfoNumberViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLiveGetInfoPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLoginPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideLoginViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePersonalInforPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePersonalInforViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishDynamicPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvidePublishDynamicViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSelectLabelPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSelectLabelViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendCodePresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSendCodeViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSetPasswordPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideSetPasswordViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdatePasswordPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideUpdatePasswordViewFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWalletPresenterFactory;
import com.velvolor.drgourd.di.module.GourdModule_ProvideWalletViewFactory;
import com.velvolor.drgourd.di.presenter.ALiYunImpl;
import com.velvolor.drgourd.di.presenter.ALiYunImpl_Factory;
import com.velvolor.drgourd.di.presenter.ALiYunImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl_Factory;
import com.velvolor.drgourd.di.presenter.AddBankCardImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.BlackNameImpl;
import com.velvolor.drgourd.di.presenter.BlackNameImpl_Factory;
import com.velvolor.drgourd.di.presenter.BlackNameImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.DepartmentImpl;
import com.velvolor.drgourd.di.presenter.DepartmentImpl_Factory;
import com.velvolor.drgourd.di.presenter.DepartmentImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl_Factory;
import com.velvolor.drgourd.di.presenter.GetExpiringCmnyImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl_Factory;
import com.velvolor.drgourd.di.presenter.GoodAtagsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.HospitalImpl;
import com.velvolor.drgourd.di.presenter.HospitalImpl_Factory;
import com.velvolor.drgourd.di.presenter.HospitalImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl_Factory;
import com.velvolor.drgourd.di.presenter.IncomeBillDetailsImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl_Factory;
import com.velvolor.drgourd.di.presenter.IncomeBillImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.JobTitleImpl;
import com.velvolor.drgourd.di.presenter.JobTitleImpl_Factory;
import com.velvolor.drgourd.di.presenter.JobTitleImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl_Factory;
import com.velvolor.drgourd.di.presenter.LiveGetInfoImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.LoginPresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl_Factory;
import com.velvolor.drgourd.di.presenter.PersonalInforImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl_Factory;
import com.velvolor.drgourd.di.presenter.PublishDynamicImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl_Factory;
import com.velvolor.drgourd.di.presenter.SelectLabelImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.SendCodePresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.SetPasswordPresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl_Factory;
import com.velvolor.drgourd.di.presenter.UpdatePasswordPresenterImpl_MembersInjector;
import com.velvolor.drgourd.di.presenter.WalletImpl_Factory;
import com.velvolor.drgourd.di.presenter.WalletImpl_MembersInjector;
import com.velvolor.drgourd.ui.HomeActivity;
import com.velvolor.drgourd.ui.HomeActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.GetPasswordActivity;
import com.velvolor.drgourd.ui.meida.GetPasswordActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginPassActivity;
import com.velvolor.drgourd.ui.meida.LoginPassActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginResetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LoginResetPasswordActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.LoginSetPasswordActivity;
import com.velvolor.drgourd.ui.meida.LoginSetPasswordActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_MembersInjector;
import com.velvolor.drgourd.ui.meida.SelectLableActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.AddBankCardActivity;
import com.velvolor.drgourd.ui.mine.AddBankCardActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.BlackNameActivity;
import com.velvolor.drgourd.ui.mine.BlackNameActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.GoodAtActivity;
import com.velvolor.drgourd.ui.mine.GoodAtActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.IncomeBillActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.IncomeBillDetailsActivity;
import com.velvolor.drgourd.ui.mine.IncomeBillDetailsActivity_MembersInjector;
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
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.SelectHospitalActivity_MembersInjector;
import com.velvolor.drgourd.ui.mine.WalletActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires each screen's presenter and view for the activities listed below. It takes shared services
 * from builder.appComponent and screen bindings from builder.gourdModule. Every provider and
 * injector is built once in initialize and kept in a field, so all injections through one instance
 * of this component share the same memoized objects.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<UserService> userServiceProvider;

  private Provider<UserRepository> USER_REPOSITORYProvider;

  /**
   * Statement order here is a rule, not style. Each create or DoubleCheck.provider call captures
   * the current value of the fields passed to it. If a field were used before its own assignment,
   * the null would be captured for good. Within each screen block the order must stay: view
   * provider, impl injector, impl factory, presenter provider, activity injector.
   */
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck here. Each get() returns whatever the app-level component hands
    // out, so any single-instance guarantee for the user service comes from there, not from this
    // class.
    this.userServiceProvider =
        new com_velvolor_drgourd_di_component_AppComponent_userService(builder.appComponent);
    // Every impl injector below is handed this repository provider. Changing it affects every
    // screen's presenter at once.
    this.USER_REPOSITORYProvider =
        new com_velvolor_drgourd_di_component_AppComponent_USER_REPOSITORY(builder.appComponent);
    // Memoized, so within this component every consumer of this view gets the one instance
    // GourdModule builds on the first get().
    this.provideGetExpiringCmnyListViewProvider =
        DoubleCheck.provider(GourdModule_ProvideGetExpiringCmnyListViewFactory.create(builder.gourdModule));
    // The injector holds providers, not values. The repository and view are fetched only when an
    // impl is created and its members are filled.
    this.getExpiringCmnyImplMembersInjector =
        GetExpiringCmnyImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideGetExpiringCmnyListViewProvider);
    // The impl factory itself is not memoized, so each get() would build a fresh impl and run the
    // injector again. It is only reached through the memoized presenter provider below, which
    // limits it to one impl per component.
    this.getExpiringCmnyImplProvider =
        GetExpiringCmnyImpl_Factory.create(getExpiringCmnyImplMembersInjector);
    // The presenter exposed to activities is the memoized one. Activities never see the impl
    // provider directly, so the module's provide method decides which type is exposed under the
    // contract interface.
    this.provideGetExpiringCmnyListPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideGetExpiringCmnyListPresenterFactory.create(
                builder.gourdModule, getExpiringCmnyImplProvider));
    // The live-info screen follows the same chain: a memoized view, a non-memoized impl factory,
    // and a memoized presenter.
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
    // HomeActivity gets two memoized presenters plus the user service. If the same activity class
    // is injected again through this component, it receives the very same presenter instances, and
    // those presenters still hold the same view.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            userServiceProvider,
            provideGetExpiringCmnyListPresenterProvider,
            provideLiveGetInfoPresenterProvider);
    // The login presenter is the first impl that also receives the user service, in addition to
    // the repository and its view.
    this.provideLoginViewProvider =
        DoubleCheck.provider(GourdModule_ProvideLoginViewFactory.create(builder.gourdModule));
    this.loginPresenterImplMembersInjector =
        LoginPresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, userServiceProvider, provideLoginViewProvider);
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(loginPresenterImplMembersInjector);
    // Shared by LoginSendCodeActivity and LoginPassActivity. Both get one presenter instance and,
    // through it, one view instance.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideLoginPresenterFactory.create(
                builder.gourdModule, loginPresenterImplProvider));
    this.provideSendCodeViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSendCodeViewFactory.create(builder.gourdModule));
    this.sendCodePresenterImplMembersInjector =
        SendCodePresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideSendCodeViewProvider);
    this.sendCodePresenterImplProvider =
        SendCodePresenterImpl_Factory.create(sendCodePresenterImplMembersInjector);
    // Shared by LoginSendCodeActivity, GetPasswordActivity and PassSendcodeActivity. Any state the
    // presenter keeps, such as the view it reports to, is seen by all three.
    this.provideSendCodePresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSendCodePresenterFactory.create(
                builder.gourdModule, sendCodePresenterImplProvider));
    // Gets both the login and the send-code presenter. They are the same instances that
    // LoginPassActivity and GetPasswordActivity receive.
    this.loginSendCodeActivityMembersInjector =
        LoginSendCodeActivity_MembersInjector.create(
            provideLoginPresenterProvider, provideSendCodePresenterProvider);
    this.loginPassActivityMembersInjector =
        LoginPassActivity_MembersInjector.create(provideLoginPresenterProvider);
    this.getPasswordActivityMembersInjector =
        GetPasswordActivity_MembersInjector.create(provideSendCodePresenterProvider);
    this.provideSetPasswordViewProvider =
        DoubleCheck.provider(GourdModule_ProvideSetPasswordViewFactory.create(builder.gourdModule));
    this.setPasswordPresenterImplMembersInjector =
        SetPasswordPresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideSetPasswordViewProvider);
    this.setPasswordPresenterImplProvider =
        SetPasswordPresenterImpl_Factory.create(setPasswordPresenterImplMembersInjector);
    // Shared by LoginResetPasswordActivity and PassResetActivity.
    this.provideSetPasswordPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideSetPasswordPresenterFactory.create(
                builder.gourdModule, setPasswordPresenterImplProvider));
    this.loginResetPasswordActivityMembersInjector =
        LoginResetPasswordActivity_MembersInjector.create(provideSetPasswordPresenterProvider);
    this.provideUpdatePasswordViewProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdatePasswordViewFactory.create(builder.gourdModule));
    this.updatePasswordPresenterImplMembersInjector =
        UpdatePasswordPresenterImpl_MembersInjector.create(
            USER_REPOSITORYProvider, provideUpdatePasswordViewProvider);
    this.updatePasswordPresenterImplProvider =
        UpdatePasswordPresenterImpl_Factory.create(updatePasswordPresenterImplMembersInjector);
    // Shared by LoginSetPasswordActivity, PassUpdateActivity and PassSetActivity. All three also
    // get the user service.
    this.provideUpdatePasswordPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideUpdatePasswordPresenterFactory.create(
                builder.gourdModule, updatePasswordPresenterImplProvider));
    this.loginSetPasswordActivityMembersInjector =
        LoginSetPasswordActivity_MembersInjector.create(
            provideUpdatePasswordPresenterProvider, userServiceProvider);
    // Needs no presenter, only the user service.
    this.passManagerActivityMembersInjector =
        PassManagerActivity_MembersInjector.create(userServiceProvider);
    this.passUpdateActivityMembersInjector =
        PassUpdateActivity_MembersInjector.create(
            provideUpdatePasswordPresenterProvider, userServiceProvider);
    this.passSetActivityMembersInjector =
        PassSetActivity_MembersInjector.create(
            provideUpdatePasswordPresenterProvider, userServiceProvider);
    this.passSendcodeActivityMembersInjector =
        PassSendcodeActivity_MembersInjector.create(
            provideSendCodePresenterProvider, userServiceProvider);
    this.passResetActivityMembersInjector =
        PassResetActivity_MembersInjector.create(provideSetPasswordPresenterProvider);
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
    // Like login, the ALiYun impl receives the user service on top of the repository and its view.
    this.provideALiYunViewProvider =
        DoubleCheck.provider(GourdModule_ProvideALiYunViewFactory.create(builder.gourdModule));
    this.aLiYunImplMembersInjector =
        ALiYunImpl_MembersInjector.create(
            USER_REPOSITORYProvider, userServiceProvider, provideALiYunViewProvider);
    this.aLiYunImplProvider = ALiYunImpl_Factory.create(aLiYunImplMembersInjector);
    this.provideALiYunPresenterProvider =
        DoubleCheck.provider(
            GourdModule_ProvideALiYunPresenterFactory.create(
                builder.gourdModule, aLiYunImplProvider));
    // The job-title and personal-info presenters are built here. They are consumed only by
    // PersonalInforActivity below.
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
    // PersonalInforActivity is the only consumer in this component of the ALiYun, job-title and
    // personal-info presenters. It also receives the user service, so removing it would leave
    // those three chains unused.
    this.personalInforActivityMembersInjector =
        PersonalInforActivity_MembersInjector.create(
            provideALiYunPresenterProvider,
            provideJobTitlePresenterProvider,
            providePersonalInforPresenterProvider,
            userServiceProvider);
    // The hospital presenter is consumed only by SelectHospitalActivity.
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
    // The publish-dynamic chain and the select-label chain after it are consumed only by their
    // single activity each.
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
    // The wallet chain follows the same pattern. Its impl injector takes only the repository and
    // the view.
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
    // The add-bank-card presenter is consumed only by AddBankCardActivity.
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
    // The income-bill and income-bill-details screens use separate view and presenter chains, so
    // they do not share a view instance.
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
    // The black-name chain ends the sequence. Nothing later depends on it, so new screen blocks
    // can go after it as long as each keeps its own internal order.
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
    this.blackNameActivityMembersInjector =
        BlackNameActivity_MembersInjector.create(provideBlackNamePresenterProvider);
  }

  /**
   * Like every field of this class, this stays null until initialize assigns it. Fields may sit
   * below initialize in the source because Java resolves them by name, not by position.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<LoginSendCodeActivity> loginSendCodeActivityMembersInjector;

  private MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<LoginPassActivity> loginPassActivityMembersInjector;

  private MembersInjector<GetPasswordActivity> getPasswordActivityMembersInjector;

  private MembersInjector<LoginSetPasswordActivity> loginSetPasswordActivityMembersInjector;

  private MembersInjector<LoginResetPasswordActivity> loginResetPasswordActivityMembersInjector;

  private MembersInjector<PassManagerActivity> passManagerActivityMembersInjector;

  private MembersInjector<PassUpdateActivity> passUpdateActivityMembersInjector;

  private MembersInjector<PassSetActivity> passSetActivityMembersInjector;

  private MembersInjector<PassSendcodeActivity> passSendcodeActivityMembersInjector;

  private MembersInjector<PassResetActivity> passResetActivityMembersInjector;

  /**
   * View and presenter providers are typed by the contract interfaces, not by concrete classes.
   * The module's provide methods choose the implementation.
   */
  private Provider<IGoodAtagsContract.IView> provideGoodAtagsViewProvider;

  private MembersInjector<GoodAtagsImpl> goodAtagsImplMembersInjector;

  /**
   * Not memoized. Calling get() on it directly, instead of through the presenter provider, would
   * create a second impl with its own injected members.
   */
  private Provider<GoodAtagsImpl> goodAtagsImplProvider;

  /**
   * Memoized. This is the one presenter instance GoodAtActivity receives for the lifetime of this
   * component.
   */
  private Provider<IGoodAtagsContract.IPresenter> provideGoodAtagsPresenterProvider;

  private MembersInjector<GoodAtActivity> goodAtActivityMembersInjector;

  private Provider<IDepartmentContract.IView> provideDepartmentViewProvider;

  private MembersInjector<DepartmentImpl> departmentImplMembersInjector;

  private Provider<DepartmentImpl> departmentImplProvider;

  private Provider<IDepartmentContract.IPresenter> provideDepartmentPresenterProvider;

  private MembersInjector<PersonalInforActivity> personalInforActivityMembersInjector;

  private Provider<IALiYunContract.IView> provideALiYunViewProvider;

  private MembersInjector<ALiYunImpl> aLiYunImplMembersInjector;

  /**
   * Fetched only through the memoized ALiYun presenter provider, so at most one ALiYun impl exists
   * per component.
   */
  private Provider<ALiYunImpl> aLiYunImplProvider;

  private Provider<IALiYunContract.IPresenter> provideALiYunPresenterProvider;

  private MembersInjector<JobTitleImpl> jobTitleImplMembersInjector;

  private Provider<JobTitleImpl> jobTitleImplProvider;

  private MembersInjector<PersonalInforImpl> personalInforImplMembersInjector;

  private Provider<PersonalInforImpl> personalInforImplProvider;

  private Provider<IHospitalContract.IView> provideHospitalViewProvider;

  private MembersInjector<HospitalImpl> hospitalImplMembersInjector;

  private Provider<HospitalImpl> hospitalImplProvider;

  private Provider<IHospitalContract.IPresenter> provideHospitalPresenterProvider;

  private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

  private Provider<IAddBankCardContract.IView> provideAddBankCardViewProvider;

  private MembersInjector<AddBankCardImpl> addBankCardImplMembersInjector;

  private Provider<AddBankCardImpl> addBankCardImplProvider;

  private Provider<IAddBankCardContract.IPresenter> provideAddBankCardPresenterProvider;

  private MembersInjector<IncomeBillActivity> incomeBillActivityMembersInjector;

  private MembersInjector<IncomeBillImpl> incomeBillImplMembersInjector;

  private Provider<IncomeBillImpl> incomeBillImplProvider;

  private MembersInjector<IncomeBillDetailsActivity> incomeBillDetailsActivityMembersInjector;

  private MembersInjector<IncomeBillDetailsImpl> incomeBillDetailsImplMembersInjector;

  private Provider<IncomeBillDetailsImpl> incomeBillDetailsImplProvider;

  private MembersInjector<BlackNameActivity> blackNameActivityMembersInjector;

  private Provider<IBlackNameContract.IView> provideBlackNameViewProvider;

  private MembersInjector<BlackNameImpl> blackNameImplMembersInjector;

  private Provider<BlackNameImpl> blackNameImplProvider;

  private Provider<IBlackNameContract.IPresenter> provideBlackNamePresenterProvider;

  private MembersInjector<LiveGetInfoImpl> liveGetInfoImplMembersInjector;

  private Provider<LiveGetInfoImpl> liveGetInfoImplProvider;

  /**
   * This view provider and the presenter provider below are both memoized. HomeActivity's
   * expiring-list presenter and the view it reports to are therefore fixed once first used.
   */
  private Provider<IGetExpiringCmnyListContract.IView> provideGetExpiringCmnyListViewProvider;

  private MembersInjector<GetExpiringCmnyImpl> getExpiringCmnyImplMembersInjector;

  private Provider<GetExpiringCmnyImpl> getExpiringCmnyImplProvider;

  private Provider<IGetExpiringCmnyListContract.IPresenter>
      provideGetExpiringCmnyListPresenterProvider;
}
