/*
 * Shares web links, images and WeChat mini-program cards through the Umeng social SDK, and
 * forwards analytics events to Umeng. showShareDialog builds button data, opens Share_2_Dialog,
 * and on a click maps the button index to a platform and calls shareUrl or shareXiaoChengXuUrl.
 * Each share method checks the network first, then hands a ShareAction the shared static callback,
 * which shows a toast and notifies the static mShareListener if one is set. The context passed in
 * must be an Activity, since each share casts it.
 */
package com.velvolor.drgourd.util.share;

import android.app.Activity;
import android.content.Context;

import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 友盟云通用分享
 */

public class ShareUtils {

    public static ShareUtils shareUtils;

    public static ShareUtils getInstance (){
        if (shareUtils == null){
            return new ShareUtils();
        }else{
            return shareUtils;
        }
    }

    /**
     * 设置回调监听
     * 来控制dialog关闭 显示哪个界面等视图操作
     */
    public static ShareListener mShareListener;

    public static ShareListener getmShareListener() {
        return mShareListener;
    }

    /**
     * The listener is static, so one listener serves every share started from anywhere until it is
     * replaced or set to null.
     */
    public static void setmShareListener(ShareListener shareListener1) {
        mShareListener = shareListener1;
    }

    /**
     * 友盟分享自定义弹出框
     */
    public static void showShareDialog(final Context context, final String url, final String imgUrl,
                                       final String title, final String describe) {
        // One WeChat button: type 1 puts it in the share row, and index 1 is what goShare
        // receives.
        List<DataBean> shareBean = new ArrayList<>();
        shareBean.add(new DataBean(context.getResources().getDrawable(R.mipmap.share_dialog_weixin_icon), "微信", 1, 1));

        // lineNum 0 gives each button the fixed x138 width instead of splitting the screen width.
        new Share_2_Dialog(context).builder()
                .setCancelable(true)
                .setShareButtonLayout(shareBean, 0)
                .setShareEvent(new Share_2_Dialog.ShareEvent() {
                    @Override
                    public void goShare(int sharePlace) {
                        switch (sharePlace) {
                            case 1:
                                // title is passed as both the title and the describe argument, so
                                // the card's text comes from title, and title also picks the cover
                                // image in shareXiaoChengXuUrl.
                                shareXiaoChengXuUrl(context, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, url, imgUrl, title, title);
                                break;
                            default:
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                })
                .show();
    }

    public static void showShareDialog(final Context context, int type, final String url, final String imgUrl,
                                       final String title, final String describe) {
        List<DataBean> shareBean = new ArrayList<>();
        shareBean.add(new DataBean(context.getResources().getDrawable(R.mipmap.share_dialog_weixin_icon), "微信", 1, 1));
        shareBean.add(new DataBean(context.getResources().getDrawable(R.mipmap.share_dialog_circle_frends_icon), "朋友圈", 1, 2));

        new Share_2_Dialog(context).builder()
                .setCancelable(true)
                .setShareButtonLayout(shareBean, 0)
                .setShareEvent(new Share_2_Dialog.ShareEvent() {
                    @Override
                    public void goShare(int sharePlace) {
                        // Index 1 maps to WeChat chat and index 2 to WeChat Moments; any other
                        // index does nothing.
                        switch (sharePlace) {
                            case 1:
                                shareUrl(context, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, url, imgUrl, title, describe);
                                break;
                            case 2:
                                shareUrl(context, SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform, url, imgUrl, title, describe);
                                break;
                            default:
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                })
                .show();
    }

    /**
     * H5(网页)分享到不同平台
     *
     * @param context
     * @param shareMedia 平台
     * @param url        分享URL
     * @param imgUrl     图片URL
     * @param title      主标题
     * @param describe   副标题
     */
    public static void shareUrl(final Context context, SHARE_MEDIA shareMedia, final String url, final String imgUrl, final String title, final String describe) {
        // When offline only the toast is shown; no ShareAction is built and no callback fires.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.showNative("网络连接不可用，请稍后重试");
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            // An empty image URL falls back to the bundled app logo as the link thumbnail.
            if (StringUtils.isEmpty(imgUrl)) {
                web.setThumb(new UMImage(context, R.mipmap.app_logo));
            } else {
                web.setThumb(new UMImage(context, imgUrl));
            }
            web.setDescription(describe);//描述
            // The cast needs an Activity context; any other context throws ClassCastException
            // here.
            new ShareAction((Activity) context).withMedia(web)
                    .setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * 分享图片到朋友圈
     *
     * @param context
     * @param imgUrl
     */
    public static void shareWxCircleUrl(final Context context, final String imgUrl) {
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.showNative("网络连接不可用，请稍后重试");
        } else {
            // The image is built from imgUrl as given, with no empty-value fallback as in
            // shareUrl.
            UMImage imageurl = new UMImage(context, imgUrl);
            new ShareAction((Activity) context).withMedia(imageurl)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * 小程序自定义分享
     *
     * @param context
     * @param shareMedia
     * @param url        跳转的URL
     * @param imgUrl     图片地址
     * @param title      标题
     * @param describe   描述内容
     */
    public static void shareXiaoChengXuUrl(final Context context, SHARE_MEDIA shareMedia, final String url, String imgUrl, String title, final String describe) {
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.showNative("网络连接不可用，请稍后重试");
        } else {
            // url goes to the UMMin constructor and is also set as the page path below, while
            // describe becomes both the card title and its description.
            UMMin umMin = new UMMin(url);
            umMin.setTitle(describe);
            //小程序消息封面图片
            if (StringUtils.isEmpty(imgUrl)) {
                // An empty imgUrl takes priority and gives the app logo; otherwise title is
                // compared with four fixed keys to pick a bundled cover. For example, imgUrl
                // "a.png" with title "YiQing" uses R.mipmap.yiqing, and only a title matching no
                // key uses imgUrl.
                umMin.setThumb(new UMImage(context, R.mipmap.app_logo));
            } else if (!StringUtils.isEmpty(title) && "hasFree".equals(title)) {
                umMin.setThumb(new UMImage(context, R.mipmap.icon_consulation_free));
            } else if (!StringUtils.isEmpty(title) && "hasNoFree".equals(title)) {
                umMin.setThumb(new UMImage(context, R.mipmap.icon_consulation_nofree));
            } else if (!StringUtils.isEmpty(title) && "InvitePatient".equals(title)) {
                umMin.setThumb(new UMImage(context, R.mipmap.bg_invite_patient));
            } else if (!StringUtils.isEmpty(title) && "YiQing".equals(title)) {
                umMin.setThumb(new UMImage(context, R.mipmap.yiqing));
            } else {
                umMin.setThumb(new UMImage(context, imgUrl));
            }
            umMin.setDescription(describe);
            //小程序页面路径
            umMin.setPath(url);
            //原始ID
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");

            if (!"line".equals("line")) {
                Config.setMiniPreView();
            }

            new ShareAction((Activity) context).withMedia(umMin)
                    .setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Shared by all three share methods: every outcome shows a toast, and success, error and
     * cancel call shareSuccess, shareError and dialogDismiss on mShareListener when it is
     * non-null.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mShareListener != null) {
                mShareListener.shareSuccess();
            }
            Toaster.showNative("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (mShareListener != null) {
                mShareListener.shareError();
            }
            Toaster.showNative("分享失败 :" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (mShareListener != null) {
                mShareListener.dialogDismiss();
            }
            Toaster.showNative("分享取消");
        }
    };


    /**
     * 友盟统计平台
     */
    public static void umStatics(Context context, String event, Map<String, Object> map) {
        // Passes the event name and attribute map straight to Umeng analytics; nothing is checked
        // here.
        MobclickAgent.onEventObject(context, event, map);
    }

    /**
     * Receives the outcome of any share started through this class; a cancel is reported as
     * dialogDismiss, as there is no separate cancel callback.
     */
    public interface ShareListener {
        void shareSuccess();

        void shareError();

        void dialogDismiss();
    }


}
