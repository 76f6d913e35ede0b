/*
 * Static helpers that open the app's screens: each builds an intent for one target activity, fills
 * its extras and starts it plainly or for a result. No state is kept here. Callers pass the
 * Activity, Fragment or Context that launches the screen, and any result comes back to that
 * caller. Several helpers launch only when DoubleUtils.isFastDoubleClick returns false, so a quick
 * repeat tap may open nothing. The agreement helper builds page addresses from a system property
 * with a default, and the consultation helper closes its caller before opening the next screen.
 */
package com.velvolor.drgourd.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.data.http.gourdbean.UpdateInfoBean;
import com.velvolor.drgourd.ui.HomeActivity_;
import com.velvolor.drgourd.ui.meida.LoginActivity_;
import com.velvolor.drgourd.ui.meida.LoginSendCodeActivity_;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity_;
import com.velvolor.drgourd.ui.meida.ReportActivity_;
import com.velvolor.drgourd.ui.meida.SelectLableActivity_;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity_;
import com.velvolor.drgourd.ui.meida.VideoShootActivity;
import com.velvolor.drgourd.ui.meida.VideoUploadActivity_;
import com.velvolor.drgourd.ui.mine.AttentionActivity_;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity_;
import com.velvolor.drgourd.ui.mine.PassManagerActivity_;
import com.velvolor.drgourd.ui.mine.SelectAreaActivity_;
import com.velvolor.drgourd.ui.mine.SelectDepartmetnActivity_;
import com.velvolor.drgourd.ui.mine.ServiceAgreementActivity_;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity_;
import com.velvolor.drgourd.ui.studio.AVChatActivity_;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity_;
import com.velvolor.drgourd.ui.studio.AssociatedProblemsActivity_;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity_;
import com.velvolor.drgourd.ui.studio.CommunityCreateActivity_;
import com.velvolor.drgourd.ui.studio.CommunityQuestionActivity_;
import com.velvolor.drgourd.ui.studio.CommunitySelectionProblemActivity_;
import com.velvolor.drgourd.ui.studio.ConsultationDataActivity_;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity_;
import com.velvolor.picmodule.picture.tools.DoubleUtils;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;

import wangyi.lzn.com.im.business.uinfo.UserInfoHelper;
import wangyi.zhuliang.com.shortvideo.VideoItem;

/**
 * 需要用到activity上下文的页面跳转
 */

public class JumpRouter {

    /**
     * 进入首页
     *
     * @param context
     */
    public static void jump2Home(Context context) {
        // Plain start with no extras; the overload below is the one to use when update details
        // must reach the home screen.
        HomeActivity_.intent(context).start();
    }


    /**
     * 进入首页 带更新信息
     *
     * @param context
     */
    public static void jump2Home(Context context, UpdateInfoBean updateinfo) {
        // The update bean travels as an extra, so the home screen can read it on arrival.
        HomeActivity_.intent(context).updateInfoBean(updateinfo).start();
    }

    /**
     * 进入登陆页面
     *
     * @param context
     */
    public static void jump2Login(Context context) {
        // A new task: MyApplication calls this from the application context on a forced logout.
        LoginActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
    }

    /***
     * 进入获取验证码页面
     * @param ctx Context
     * @param phoneNumber String
     * @param code Integer
     */
    public static void jump2SendCode(Context ctx, String phoneNumber, Integer code) {
        // The phone number and code type are handed on unchanged; the Integer code is not checked
        // here.
        LoginSendCodeActivity_.intent(ctx).phoneNumber(phoneNumber).codeType(code).start();
    }

    /**
     * 跳转到密码管理
     *
     * @param ctx
     */
    public static void jump2PassManager(Context ctx) {
        PassManagerActivity_.intent(ctx).start();
    }

    /**
     * 跳转到选择标签
     *
     * @param activity
     */
    public static void jump2SelectLabel(Activity activity, ArrayList<SourceLabelBean> list) {
        // When the fast-click check returns true nothing is launched and the caller gets no result
        // for request 1101.
        if (!DoubleUtils.isFastDoubleClick()) {
            if (list == null) {
                // With a null list the "list" extra is left off entirely, so the label screen sees
                // no preselection instead of a null value; both branches use request 1101.
                SelectLableActivity_.intent(activity).startForResult(1101);
            } else {
                SelectLableActivity_.intent(activity).extra("list",list).startForResult(1101);
            }
        }
    }
    /**
     * 选择社区到选择项目
     *
     * @param activity
     */
    public static void jump2SelectCommunity(Activity activity, ArrayList<CmnyBean> list) {
        // Unlike the label and problem helpers there is no null check and no fast-click guard, so
        // the list is put as the "list" extra whatever it holds.
        SelectCommunityActivity_.intent(activity).extra("list", list).startForResult(1127);
    }

    /**
     * 跳转到社区问题选择项目页面
     *
     * @param activity Activity
     * @param list     ArrayList<QuestionBean>
     */
    public static void jump2SelectionProblem(Activity activity, ArrayList<QuestionBean> list) {
        if (list == null) {
            // Same null handling as label selection: a null list omits the extra, and both
            // branches return through request code 151.
            CommunitySelectionProblemActivity_.intent(activity).startForResult(151);
        } else {
            CommunitySelectionProblemActivity_.intent(activity).extra("list", list).startForResult(151);
        }
    }

    /**
     * 创建社区界面
     *
     * @param fastTag
     */
    public static void jump2CreateCommunity(Activity fastTag) {
        CommunityCreateActivity_.intent(fastTag).start();
    }

    /**
     * 选择地址
     *
     * @param fastTag
     */
    public static void jump2SelectArea(Activity fastTag) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // isMandatory(true) is always set here, and the result arrives under request 1734.
            SelectAreaActivity_.intent(fastTag).isMandatory(true).startForResult(1734);
        }
    }

    /**
     * 点赞 收藏 跳转
     *
     * @param activity
     */
    public static void jump2Attention(Activity activity, int type) {
        // The type is passed through as currentItem, so it must be a value the attention screen
        // accepts as an item index.
        AttentionActivity_.intent(activity).currentItem(type).start();
    }

    /**
     * 进入科室选择
     *
     * @param activity
     */
    public static void jump2SelectDepartment(Activity activity) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // The "isHide" flag is always true from this helper, and the chosen department returns
            // under request 1002.
            SelectDepartmetnActivity_.intent(activity).extra("isHide", true).startForResult(1002);
        }
    }

    /**
     * 进入社区问题页面
     *
     * @param activity Context
     */
    public static void jump2CommunityQuestion(Context activity) {
        // Accepts any Context, not only an Activity, and applies no fast-click guard.
        CommunityQuestionActivity_.intent(activity).start();
    }

    /**
     * 跳转到医生主页
     *
     * @param activity
     * @param doctor   用户的Id
     */
    public static void jump2DoctorHome(Activity activity, long doctor) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // Starts without a result, unlike the Fragment overload below.
            DoctorHomeActivity_.intent(activity).toUserId(doctor).start();
        }
    }

    /**
     * 跳转到医生主页
     *
     * @param fragment
     * @param doctor   用户的Id
     * @param postion  当前点击item位置
     */
    public static void jump2DoctorHome(Fragment fragment, long doctor, int postion) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // The clicked position goes along with the user id and the screen is started for
            // result 1114, so the fragment can tell which list item the answer belongs to.
            DoctorHomeActivity_.intent(fragment).toUserId(doctor).position(postion).startForResult(1114);
        }
    }

    /**
     * 举报
     *
     * @param activity Activity
     * @param user     被举报人的user_id
     * @param dynamic  被举报资源的id
     * @param type     举报资源类型
     */
    public static void jump2report(Activity activity, long user, long dynamic, long type) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // All three ids are forwarded as longs in the order user, resource, resource type; the
            // helper does no checking of them.
            ReportActivity_.intent(activity).feedbackUserId(user).feedbackResourceId(dynamic).feedbackResourceType(type).start();
        }
    }

    /**
     * 跳到发表文章页
     *
     * @param activity Activity
     * @param id       Long
     * @param type     Integer
     */
    public static void jump2PublishArticle(Activity activity, long id, int type) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // Fire-and-forget launch; the ForResult variants below use request 1851 when the
            // caller needs to know the edit finished.
            PublishArticleActivity_.intent(activity).id(id).fromType(type).start();
        }
    }

    /**
     * 跳到发表文章页
     *
     * @param activity Fragment
     * @param id       Long
     * @param type     Integer
     */
    public static void jump2PublishArticle(Fragment activity, long id, int type) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // Same extras as the Activity overload, but the builder is created from the fragment.
            PublishArticleActivity_.intent(activity).id(id).fromType(type).start();
        }
    }


    /**
     * 跳到编辑文章
     *
     * @param activity Fragment
     * @param id       Long
     * @param type     Integer
     */
    public static void jump2PublishArticleForresult(Fragment activity, long id, int type) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // Request 1851 is shared with the Activity overload below, so a caller handling either
            // sees the same code.
            PublishArticleActivity_.intent(activity).id(id).fromType(type).startForResult(1851);
        }
    }

    /**
     * 跳到编辑文章
     *
     * @param id Long
     * @param type Integer
     */
    public static void jump2PublishArticleForresult(Activity activity,long id, int type) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // Identical extras to the Fragment version; only the launching component differs.
            PublishArticleActivity_.intent(activity).id(id).fromType(type).startForResult(1851);
        }
    }



    /**
     * 跳到选择作品页
     *
     * @param type 资源来源
     */
    public static void jump2ChooseWork(Activity activity, int type) {
        // The source value is stored under the string key "resourceOrigin", which the target must
        // read with the same key.
        ChooseWorkActivity_.intent(activity).extra("resourceOrigin", type).start();
    }

    /**
     * 跳到项目评价问题，报告关联问题，设置疾病状态
     *
     * @param activity         Activity
     * @param cmnyId           Long
     * @param trendId          Long
     * @param id               Long
     * @param position         Integer
     * @param answerResourceId Long
     */
    public static void jumpAssociatedProblems(Activity activity, Long cmnyId, Long trendId, Long id, Integer position, Long answerResourceId) {
        // Every argument is a boxed type and is passed through as-is; the trend id lands in
        // trendId and the id parameter in dynamicId. The result returns with request 500.
        AssociatedProblemsActivity_.intent(activity).cmnyId(cmnyId).trendId(trendId).dynamicId(id)
                .position(position).answerResourceId(answerResourceId).startForResult(500);
    }

    /**
     * 视频播放页面
     *
     * @param activity          Context
     * @param id            Long
     * @param resourceOrigin Integer
     */
    public static void jump2VideoDetail(Context activity, long id, int resourceOrigin,long toUserId) {
        VideoDetailActivity_.intent(activity).id(id).originType(resourceOrigin).toUserId(toUserId).start();
    }

    /**
     * Same as jump2VideoDetail but leaves toUserId unset, so the detail screen gets only the id
     * and origin.
     */
    public static void jump2VideoDetailWin(Context activity, long id, int resourceOrigin) {
        VideoDetailActivity_.intent(activity).id(id).originType(resourceOrigin).start();
    }

    /**
     *  文章详情页
     */

    public static void jump2ArticleDetailWin(Context activity, long id) {
        // The long id is turned into its decimal string with id + "", for example 42 becomes "42",
        // because this screen takes the id as a String.
        ArticleDetailActivity_.intent(activity).id(id + "").start();
    }

    /**
     * @param activity
     * @param resourceOrigin 视频来源
     */
    public static void jump2VideoShoot(Context activity, int resourceOrigin) {
        // Built as a plain Intent because the target class is used directly rather than through an
        // intent builder.
        Intent in = new Intent(activity, VideoShootActivity.class);
        // The origin goes under "videoFrom", the same key the upload helper below uses.
        in.putExtra("videoFrom", resourceOrigin);
        activity.startActivity(in);
    }

    /**
     * @param activity
     * @param id             Long
     * @param resourceOrigin 视频来源
     * @param videoItem      视频对象
     */
    public static void jump2VideoUpload(Context activity, long id, int resourceOrigin, VideoItem videoItem) {
        // Keys "id", "videoFrom" and "video_item" must match what the upload screen reads.
        VideoUploadActivity_.intent(activity).extra("id", id).extra("videoFrom", resourceOrigin).extra("video_item", videoItem).start();
    }

    /***
     * 协议
     * @param activity Activity
     * @param type 1服务协议2隐私政策3充值协议
     */
    public static void jump2ServiceAgree(Activity activity, int type) {
        String title;
        String url;
        // Runs and tests serve the pages from this machine with -Ddrgourd.web.url=...
        String web = System.getProperty("drgourd.web.url", "https://www.app.example");
        // Worked case: type 2 gives the title 隐私政策 and the page web +
        // "/dist/index.html#/privacyPolicyDoctor"; any value other than 1, 2 or 3, such as 0 or 4,
        // falls through to the labour service agreement.
        switch (type) {
            case 1:
                title = "葫芦简医用户协议";
                url = web + "/dist/index.html#/doctorServiceAgreement";
                break;
            case 2:
                title = "隐私政策";
                url = web + "/dist/index.html#/privacyPolicyDoctor";
                break;
            case 3:
                title = "葫芦简医充值协议";
                url = web + "/dist/index.html#/rechargeAgreement";
                break;
            default:
                title = "劳务服务协议";
                url = web + "/dist/index.html#/doctorCooperationAgreement";
                break;
        }
        // Both title and url are always assigned by the switch, so the screen never starts without
        // them.
        ServiceAgreementActivity_.intent(activity).title(title).url(url).start();
    }


    /***
     *
     * 跳转到对话页面
     * @param activity Activity
     * @param account String
     * @param bean ConsultationDetailsSonBean
     * @param msg String
     */
    public static void jump2Call(Activity activity, String account, ConsultationDetailsSonBean bean, String msg) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // The display name is looked up from the account at launch time; the call is marked as
            // not already in progress and as a video call, and the result comes back under request
            // 1425.
            AVChatActivity_.intent(activity)
                    .extra("KEY_ACCOUNT", account)
                    .extra("KEY_DISPLAY_NAME", UserInfoHelper.getUserDisplayName(account))
                    .extra("KEY_IN_CALLING", false)
                    .extra("KEY_CALL_TYPE", AVChatType.VIDEO.getValue())
                    .extra("source", 1)
                    .extra("KEY_CALL_BEAN", bean)
                    .extra("KEY_CALL_MESSAGE", msg)
                    .extra("visits", true).startForResult(1425);
        }
    }

    /****
     *
     * @param activity Activity
     * @param id long
     */
    public static void jump2ConsultationData(Activity activity, long id, String time) {
        if (!DoubleUtils.isFastDoubleClick()) {
            // The caller first returns RESULT_OK to whatever opened it, then finishes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            // finish() only schedules teardown, so the finishing activity still works as the
            // context for this start; the consultation screen replaces the caller instead of
            // stacking on it.
            ConsultationDataActivity_.intent(activity).id(id).time(time).start();

        }
    }

    /**
     * 评论
     *
     * @param activity        Activity
     * @param bean            DynamicBean
     * @param isShowKeyboard
     * @param requestCode
     */
    public static void jump2AllComment(Activity activity, DynamicBean bean, boolean isShowKeyboard, int requestCode) {
        // The request code comes from the caller, so each call site chooses how it tells this
        // result apart in its own handler.
        WorkDynaimcDetailsActivity_.intent(activity).showKeybord(isShowKeyboard).extra("bean", bean).startForResult(requestCode);
    }

    /**
     * 评论
     *
     * @param activity        Fragment
     * @param bean            DynamicBean
     * @param isShowKeyboard
     * @param requestCode
     */
    public static void jump2AllComment(Fragment activity, DynamicBean bean, boolean isShowKeyboard, int requestCode) {
        // Same extras as the Activity overload, launched from the fragment with the caller's
        // request code.
        WorkDynaimcDetailsActivity_.intent(activity).showKeybord(isShowKeyboard).extra("bean", bean).startForResult(requestCode);
    }


}
