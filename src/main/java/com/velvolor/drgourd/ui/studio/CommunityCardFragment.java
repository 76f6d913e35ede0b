/*
 * Shows one community as a card, and lets its owner toggle features, promote, pause, resume,
 * delete and share it. The bean and index come in through fragment arguments, and setCommunityInfo
 * paints the card from that bean. Clicks call the three injected presenters, and their callbacks
 * come back to this class as the contract views. The setOpen methods keep the isOpen flags, the
 * bean switches and the icons in step, so each toggle sends the opposite of the current flag.
 * initData fills the off-screen share_yiqing panel, which screenshot later renders to a bitmap for
 * sharing to WeChat Moments.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyServiceBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;
import com.velvolor.drgourd.di.contract.IUpdateBaseDataContract;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.dialog.CommunityServiceItemsDialog;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_community_management_card)
public class CommunityCardFragment extends BaseFragment implements IUpdateBaseDataContract.IView, IUpdateStopDeleteContract.IView, ICmnyTwoImageContract.IView {

    /**
     * Argument key for the serialized CmnyBean read in initLayout.
     */
    public static final String CMNY_BEAN_KEY = "cmny_card_bean";
    /**
     * Argument key for the card's position, which is passed on to the details and create screens.
     */
    public static final String CMNY_INDEX_KEY = "cmny_card_index";

    @ViewById(R.id.community_card_layout)
    RadiusLinearLayout community_card_layout;
    @ViewById(R.id.community_card_service)
    TextView community_card_service;
    @ViewById(R.id.community_card_status)
    TextView community_card_status;
    @ViewById(R.id.community_card_telephone_counseling)
    LinearLayout mTelephoneCounseling;
    @ViewById(R.id.community_card_telephone_counseling_iv)
    ImageView mIvTelephoneCounseling;
    @ViewById(R.id.community_card_audit)
    LinearLayout mAudio;
    @ViewById(R.id.community_card_audit_iv)
    ImageView mIvAudit;
    @ViewById(R.id.community_card_chat)
    LinearLayout mChat;
    @ViewById(R.id.community_card_chat_iv)
    ImageView mIvChat;
    @ViewById(R.id.community_card_recruiting)
    LinearLayout mRecruiting;
    @ViewById(R.id.community_card_recruiting_iv)
    ImageView mIvRecruiting;
    @ViewById(R.id.community_card_avatar)
    CircleImageView mCommunityAvatar;
    @ViewById(R.id.community_card_name)
    TextView mCommunityName;
    @ViewById(R.id.community_card_number)
    TextView mCommunityNumber;
    @ViewById(R.id.community_card_price)
    TextView mCommunityPrice;
    @ViewById(R.id.community_card_service_time)
    TextView mCommunityServiceTime;
    @ViewById(R.id.community_card_introduction)
    TextView mCommunityIntroduction;
    @ViewById(R.id.community_card_service_item1)
    TextView mCommunityServiceItem1;
    @ViewById(R.id.community_card_service_item2)
    TextView mCommunityServiceItem2;
    @ViewById(R.id.community_card_service_item3)
    TextView mCommunityServiceItem3;
    @ViewById(R.id.community_card_service_item)
    LinearLayout mCommunityServiceItem;
    @ViewById(R.id.community_card_valid_time)
    TextView mCommunityValidTime;
    @ViewById(R.id.tv_deleteservice)
    TextView tv_deleteservice;
    @ViewById(R.id.tv_startservice)
    RadiusTextView tv_startservice;

    @ViewById(R.id.view_button)
    LinearLayout view_button;

    @ViewById(R.id.view_line)
    View view_line;
    @ViewById(R.id.ll_service)
    LinearLayout ll_service;

    @ViewById(R.id.iv_community_card_promotion)
    ImageView mIvCommunityCardPromotion;
    @ViewById(R.id.tv_promotion)
    TextView mTvPromotion;

    @ViewById(R.id.share_yiqing)
    RelativeLayout share_yiqing;
    @ViewById(R.id.yiqing_head)
    CircleImageView yiqing_head;
    @ViewById(R.id.yiqing_name)
    TextView yiqing_name;
    @ViewById(R.id.yiqing_content)
    TextView yiqing_content;
    @ViewById(R.id.yiqing_count)
    TextView yiqing_count;
    @ViewById(R.id.yiqing_hospital)
    TextView yiqing_hospital;
    @ViewById(R.id.yiqing_erweima)
    ImageView yiqing_erweima;
    @ViewById(R.id.yiqing_content2)
    TextView yiqing_content2;

    /**
     * Three presenters share this fragment as their view, so every success or failure callback
     * below comes back here.
     */
    @Inject
    IUpdateBaseDataContract.IPresenter mUpdateBaseDataPresenter;
    @Inject
    IUpdateStopDeleteContract.IPresenter mUpdateStopDeletePresenter;
    @Inject
    ICmnyTwoImageContract.IPresenter mCmnyTwoImagePresenter;
    @Inject
    UserService mUserService;

    /**
     * Set once from arguments and then changed in place by the setOpen methods and the promotion
     * reset, so it always reflects the latest server reply.
     */
    private CmnyBean bean;
    private int index;

    /**
     * These flags mirror the bean's switch fields and decide which value a toggle click sends, for
     * example an open chat sends 0 to close it.
     */
    private boolean isOpenTelephoneCounseling = false;
    private boolean isOpenAudit = false;
    private boolean isOpenChat = false;
    private boolean isOpenRecruiting = false;
    private boolean isOpenPromotion = false;

    /**
     * Parsed from cmnyServiceJson in setCommunityInfo and shown by showServiceDialog; it stays
     * null when the JSON string is empty.
     */
    private List<CmnyServiceBean> listBean;

    @Override
    protected void initComponent() {
        // The module is given this fragment as the view for all three contracts, which wires the
        // presenter callbacks back to this class; the presenters stay null until this runs.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setUpdateBaseDataView(this).setUpdateStopDeleteView(this).setmCmnyTwoImageView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // The arguments must carry both keys; a missing int key reads as 0.
        bean = (CmnyBean) getArguments().getSerializable(CMNY_BEAN_KEY);
        index = getArguments().getInt(CMNY_INDEX_KEY);
        if (bean != null) {
            // The highlighted promotion icon shows only when the community is not paused and its
            // id equals bean.promotion; a paused card always shows the plain icon.
            mIvCommunityCardPromotion.setImageResource(bean.stopDelete != 0 ? R.mipmap.icon_card_promotion_normal : (bean.promotion == bean.id ? R.mipmap.icon_card_promotion_selected : R.mipmap.icon_card_promotion_normal));
            setCommunityInfo();
        }
    }

    @Override
    protected void initData() {
        // Requests the image link, which arrives in getCmnyTwoImageSuccess and fills
        // yiqing_erweima inside the share panel.
        mCmnyTwoImagePresenter.getCmnyTwoImage(String.valueOf(bean.id));
        // The default avatar serves both while loading and when the load fails.
        GlideApp.with(getContext()).load(mUserService.getUserInfo().avatarUrl).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(yiqing_head);
        yiqing_content.setText(mUserService.getUserInfo().getTitleName() + "    " + mUserService.getUserInfo().getDeptName());
        yiqing_content.setText(mUserService.getUserInfo().getTitleName() + "    " + mUserService.getUserInfo().getDeptName());
        yiqing_name.setText("" + mUserService.getUserInfo().getUserName());
        yiqing_hospital.setText("" + mUserService.getUserInfo().getHospitalName());
        yiqing_content2.setText("" + bean.cmnyName);
        // Integer.valueOf throws NumberFormatException if the user id is not numeric text.
        String txt = " 我是参加全民抗疫战的第" + (Integer.valueOf(mUserService.getUserInfo().getId()) + 2019) + "名家庭义诊医生";
        SpannableStringBuilder builder = new SpannableStringBuilder(txt);
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        // The offsets depend on the fixed wording. Indices 0 to 11 stay white, the middle span
        // from 12 to length minus 7 carries the yellow number, and the last 7 characters are the
        // fixed suffix. Any change to the prefix or suffix text must move these offsets with it.
        builder.setSpan(redSpan1, 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.parseColor("#fcff00"));
        builder.setSpan(redSpan2, 12, txt.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan redSpan3 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        builder.setSpan(redSpan3, txt.length() - 7, txt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        yiqing_count.setText(builder);
    }

    @Click({R.id.community_card_share, R.id.community_card_edit, R.id.community_card_promotion, R.id.community_card_layout, R.id.community_card_telephone_counseling, R.id.community_card_audit, R.id.community_card_chat, R.id.community_card_recruiting, R.id.community_card_number, R.id.tv_deleteservice, R.id.tv_startservice, R.id.community_card_service})
    public void onViewClick(View view) {
        // Each case reads bean without a null check except the member-count case, so the card
        // relies on initLayout having found a bean.
        switch (view.getId()) {
            case R.id.community_card_share:
                showMoreDiaolog();
                break;
            case R.id.community_card_edit:
                // getOne with type 1 fetches a fresh copy of the community, and onGetOneSuccess
                // then opens the edit screen with that copy.
                mUpdateBaseDataPresenter.getOne(bean.id, 1);
                break;
            case R.id.community_card_promotion:
                // Any nonzero stopDelete blocks promotion, as it blocks the four feature toggles
                // below.
                if (bean.stopDelete != 0) {
                    Toaster.showNative("群已暂停");
                } else {
                    // Promotion needs recruiting switched on; otherwise the confirm button asks
                    // the host activity to show its mode dialog, which requires the host to be a
                    // CommunityManagementActivity.
                    if (!bean.recruitSwitch) {
                        BaseDialogs.showTwoBtnDialog(getActivity(), "提示", "发布健康指导，开启社群服务", "取消", "立即发布", false, new BaseDialogs.DialogClickListener() {
                            @Override
                            public void confirm() {
                                CommunityManagementActivity activity = (CommunityManagementActivity) getActivity();
                                activity.showModeDialog();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        // The toast shows only when turning promotion on; for id 42 with promotion
                        // 0, the call below sends 1 to set it, and with promotion 42 it sends 0 to
                        // cancel.
                        if (bean.id != bean.promotion) {
                            Toaster.showLongNative("已开启免费推广，该社群将在您的作品中展示给患者，提高曝光量");
                        }
                        mUpdateBaseDataPresenter.setDiagnosePromotion(bean.id, bean.id != bean.promotion ? 1 : 0);
                    }
                }
                break;
            case R.id.community_card_layout:
                // Opens the details screen with the bean and index; the request code lets the host
                // match the returned result.
                CommunityDetailsActivity_.intent(getActivity())
                        .bean(bean)
                        .index(index)
                        .startForResult(CommunityDetailsActivity.UPDATE_REQUEST);
                break;
            case R.id.community_card_number:
                // This is the only case that guards against a null bean or a detached activity.
                if (bean != null && getActivity() != null)
                    CommunityMembersActivity_.intent(getActivity())
                            .bean(bean)
                            .start();
                break;
            case R.id.community_card_telephone_counseling:
                if (bean.stopDelete != 0) {
                    Toaster.showNative("群已暂停");
                } else {
                    if (!isOpenTelephoneCounseling) {
                        Toaster.showNative("已开启电话咨询");
                    }
                    // The arguments run chat, audit, call, recruit in that order, so the call
                    // value goes in the fourth slot; the last argument 1 is echoed back so
                    // onUpdateBaseDataSuccess updates only the call switch.
                    mUpdateBaseDataPresenter.updateBaseData(bean.id, null, null, !isOpenTelephoneCounseling ? 1 : 0, null, null, 1);
                }
                break;
            case R.id.community_card_audit:
                if (bean.stopDelete != 0) {
                    Toaster.showNative("群已暂停");
                } else {
                    // The audit value goes in the third slot with type 2, matching case 2 of
                    // onUpdateBaseDataSuccess.
                    mUpdateBaseDataPresenter.updateBaseData(bean.id, null, isOpenAudit ? 0 : 1, null, null, null, 2);
                }
                break;
            case R.id.community_card_chat:
                if (bean.stopDelete != 0) {
                    Toaster.showNative("群已暂停");
                } else {
                    // The chat value goes in the second slot with type 3, matching case 3 of
                    // onUpdateBaseDataSuccess.
                    mUpdateBaseDataPresenter.updateBaseData(bean.id, isOpenChat ? 0 : 1, null, null, null, null, 3);
                }
                break;
            case R.id.community_card_recruiting:
                if (bean.stopDelete != 0) {
                    Toaster.showNative("群已暂停");
                } else {
                    // The recruit value goes in the fifth slot with type 4; that reply also clears
                    // the local promotion in onUpdateBaseDataSuccess.
                    mUpdateBaseDataPresenter.updateBaseData(bean.id, null, null, null, isOpenRecruiting ? 0 : 1, null, 4);
                }
                break;

            case R.id.tv_deleteservice:
                BaseDialogs.showTwoTipsDialog(getActivity(), "您确定要删除社群，删除后社群内容将全部删除", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Status 2 requests deletion, and only after the user confirms.
                        mUpdateStopDeletePresenter.updateStopDelete(bean.id, 2);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_startservice:
                BaseDialogs.showTwoTipsDialog(getActivity(), "您确定要开启群服务，开启后将在在社群列表展示社群", "取消", "确定", new BaseDialogs.DialogClickListener() {

                    @Override
                    public void confirm() {
                        // Status 0 resumes service; the paused state is 1, as setCommunityInfo
                        // checks.
                        mUpdateStopDeletePresenter.updateStopDelete(bean.id, 0);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.community_card_service:
                showServiceDialog();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a bottom sheet with close, WeChat friend, edit and Moments entries, each of which
     * dismisses the sheet before acting.
     */
    private void showMoreDiaolog() {
        //创建dialog
        final Dialog lDialog = new Dialog(getActivity(), R.style.LoadingDialogStyle);
        lDialog.setCanceledOnTouchOutside(false);//不能点击外部取消dialog

        //通过xml来拿到视图 创建dialog底部的视图
        LinearLayout root = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop_community_more, null);
        lDialog.setContentView(root);
        final LinearLayout mLlWxFriend = root.findViewById(R.id.ll_wx_friend);
        LinearLayout ll_wx_quan = root.findViewById(R.id.ll_wx_quan);
        final LinearLayout mLlEdit = root.findViewById(R.id.ll_edit);
        TextView tv_close = root.findViewById(R.id.tv_close);

        //关闭
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
            }
        });

        //微信好友
        mLlWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // Records an analytics event with an empty parameter map before sharing.
                ShareUtils.umStatics(getContext(), "7", params);
                lDialog.dismiss();
                // Shares a mini program page whose path carries the community id and the creater
                // id, using the background image and community name as the card content.
                ShareUtils.shareXiaoChengXuUrl(getContext(), SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, "pages/groupBrief/groupBrief?cmnyId=" + bean.id + "&shareId=" + bean.creater, bean.backgroundUrl, "YiQing", bean.cmnyName);
            }
        });
        //编辑社群
        mLlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lDialog.dismiss();
                // Follows the same path as the edit button on the card: it fetches the community
                // and then opens the edit screen.
                mUpdateBaseDataPresenter.getOne(bean.id, 1);
            }
        });
        //朋友圈
        ll_wx_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
                // Captures share_yiqing as it is drawn at this moment, so the QR image shows only
                // if its load has finished.
                screenshot(share_yiqing);
            }
        });

        Window dialogWindow = lDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // A negative y lifts the bottom-gravity window 20 pixels up from the screen edge.
        lp.y = -20;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // MeasureSpec value 0 means unspecified, so the root reports its natural height, which
        // then sets the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);
        // This later call replaces the false set above, so a touch outside does dismiss the sheet.
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.show();
    }

    //截屏
    private void screenshot(RelativeLayout rl_screenshot) {
        // Bitmap.createBitmap throws if either size is zero, so the panel must already have been
        // laid out.
        Bitmap bmp = Bitmap.createBitmap(rl_screenshot.getWidth(), rl_screenshot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        rl_screenshot.draw(canvas);

        UMImage image = new UMImage(getContext(), bmp);
        // SCALE compression shrinks the bitmap by scaling it before the share SDK sends it.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).share();
    }

    private void setCommunityInfo() {

        // A stopDelete of 1 hides the action buttons and line, shows ll_service, and disables the
        // card, member count and service views so their clicks do nothing.
        if (bean.stopDelete == 1) {
            view_button.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            ll_service.setVisibility(View.VISIBLE);
            mCommunityNumber.setEnabled(false);
            community_card_layout.setEnabled(false);
            community_card_service.setEnabled(false);
            community_card_status.setText("暂停服务");
        } else {
            view_button.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            ll_service.setVisibility(View.GONE);
            mCommunityNumber.setEnabled(true);
            community_card_layout.setEnabled(true);
            community_card_service.setEnabled(true);
            // For an active community, trendStatus picks the status label: in service, or waiting
            // for a published work.
            if (bean.trendStatus) {
                community_card_status.setText("服务中");
            } else {
                community_card_status.setText("待发布作品");
            }
        }

        // The default avatar is used both when there is no creator info and when its avatar URL is
        // empty.
        if (bean.createMsg != null) {
            if (!StringUtils.isEmpty(bean.createMsg.avatarUrl)) {
                Glide.with(this)
                        .load(bean.createMsg.avatarUrl)
                        .into(mCommunityAvatar);
            } else {
                mCommunityAvatar.setImageResource(R.mipmap.default_avatar_icon);
            }
        } else {
            mCommunityAvatar.setImageResource(R.mipmap.default_avatar_icon);
        }

        mCommunityName.setText(bean.cmnyName);

        // A paused community shows 0 members; the gray span from 0 to 3 covers only the
        // three-character label, leaving the spaces and the number in the default color.
        SpannableStringBuilder builder = new SpannableStringBuilder("群成员  " + (bean.stopDelete == 0 ? String.valueOf(bean.memberNum) : 0));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        builder.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCommunityNumber.setText(builder);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(bean.monthFeeNo + "/月");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_ff3333));
        // Only the fee text is red; for monthFeeNo "30" the span is 0 to 2, and "/月" keeps the
        // default color.
        builder2.setSpan(colorSpan1, 0, bean.monthFeeNo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCommunityPrice.setText(builder2);
        String serviceTime = bean.serviceStartTimeString + " ~ " + bean.serviceEndTimeString;
        SpannableStringBuilder builder3 = new SpannableStringBuilder("在线服务时间：" + serviceTime);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_00C356));
        // The prefix is 7 characters, so for a serviceTime of "08:00 ~ 20:00" (13 characters) the
        // green span runs from 7 to 20.
        builder3.setSpan(colorSpan2, 7, String.valueOf(serviceTime).length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCommunityServiceTime.setText(builder3);
        mCommunityIntroduction.setText(bean.summary);
        if (!StringUtils.isEmpty(bean.cmnyServiceJson)) {
            Gson gson = new Gson();
            listBean = gson.fromJson(bean.cmnyServiceJson,
                    new TypeToken<List<CmnyServiceBean>>() {
                    }.getType());
            // Each of the three item views is filled only if the list is long enough and that name
            // is non-empty; otherwise the view keeps its current text.
            if (listBean.size() >= 1 && !StringUtils.isEmpty(listBean.get(0).serviceName)) {
                mCommunityServiceItem1.setText(listBean.get(0).serviceName);
            }
            if (listBean.size() >= 2 && !StringUtils.isEmpty(listBean.get(1).serviceName)) {
                mCommunityServiceItem2.setText(listBean.get(1).serviceName);
            }
            if (listBean.size() >= 3 && !StringUtils.isEmpty(listBean.get(2).serviceName)) {
                mCommunityServiceItem3.setText(listBean.get(2).serviceName);
            }
        }
        // A null expiry gives an empty string, making the span below run from 7 to 7 and color
        // nothing.
        String mValidTime = getExpirationTime(bean.expireTimeLong);
        SpannableStringBuilder builder4;
        if ("line".equals("qa")) {
            builder4 = new SpannableStringBuilder("截止服务时间：" + mValidTime + "(" + bean.id + ")");
        } else {
            builder4 = new SpannableStringBuilder("截止服务时间：" + mValidTime);
        }
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        // The offset 7 skips the seven-character label, so only the date is colored.
        builder4.setSpan(colorSpan3, 7, mValidTime.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCommunityValidTime.setText(builder4);
        // These calls bring the isOpen flags and icons into line with the bean before any toggle
        // can be clicked.
        setOpenTelephoneCounseling(bean.callSwitch);
        setOpenAudit(bean.auditSwitch);
        setOpenChat(bean.charSwitch);
        setOpenRecruiting(bean.recruitSwitch);
        mTelephoneCounseling.setVisibility(View.VISIBLE);
    }

    private void showServiceDialog() {
        // listBean is handed over as is, so the dialog receives null when the community has no
        // service JSON.
        new CommunityServiceItemsDialog(getContext())
                .builder()
                .setCancelable(true)
                .setItems(listBean)
                .show();
    }

    /**
     * The four setOpen methods are public and are the single place that keeps the flag, the bean
     * field and the icon together; they are called both while painting the card and after each
     * server reply.
     */
    public void setOpenTelephoneCounseling(boolean isOpen) {
        isOpenTelephoneCounseling = isOpen;
        bean.callSwitch = isOpen;
        mIvTelephoneCounseling.setImageResource(isOpen ? R.mipmap.community_card_open_telephone_counseling_icon : R.mipmap.community_card_telephone_counseling_icon);
    }

    public void setOpenAudit(boolean isOpen) {
        isOpenAudit = isOpen;
        bean.auditSwitch = isOpen;
        mIvAudit.setImageResource(isOpen ? R.mipmap.community_card_open_audit_icon : R.mipmap.community_card_audit_icon);
    }

    public void setOpenChat(boolean isOpen) {
        isOpenChat = isOpen;
        bean.charSwitch = isOpen;
        mIvChat.setImageResource(isOpen ? R.mipmap.community_card_open_chat_icon : R.mipmap.community_card_chat_icon);
    }

    public void setOpenRecruiting(boolean isOpen) {
        isOpenRecruiting = isOpen;
        bean.recruitSwitch = isOpen;
        mIvRecruiting.setImageResource(isOpen ? R.mipmap.community_card_open_recruiting_icon : R.mipmap.community_card_recruiting_icon);
    }

    /**
     * Formats the epoch milliseconds as yyyy-MM-dd in the device's default time zone; the Calendar
     * round trip gives back the same instant.
     */
    private String getExpirationTime(Long time) {

        String s = "";
        if (time != null) {
            Date date = new Date(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date dates = new Date(cal.getTimeInMillis());
            s = sdf1.format(dates);
        }
        return s;
    }

    @Override
    public void onUpdateBaseDataSuccess(CmnyBean cmnyBean, int type) {
        // The type is the tag sent with updateBaseData, so each reply updates only the switch that
        // was clicked, using the value the server returned.
        switch (type) {
            case 1:
                setOpenTelephoneCounseling(cmnyBean.callSwitch);
                break;
            case 2:
                setOpenAudit(cmnyBean.auditSwitch);
                break;
            case 3:
                setOpenChat(cmnyBean.charSwitch);
                break;
            case 4:
                setOpenRecruiting(cmnyBean.recruitSwitch);
                // Any recruiting change clears promotion on this card, both in the icon and in
                // bean.promotion, so the next promotion click sends 1 again.
                mIvCommunityCardPromotion.setImageResource(R.mipmap.icon_card_promotion_normal);
                bean.promotion = 0;
                break;
            default:

                break;
        }
    }

    @Override
    public void onGetOneSuccess(CmnyBean bean) {
        // The parameter shadows the field, so the edit screen gets the freshly fetched community
        // in edit mode (flag 1) with request code 1102.
        CommunityCreateActivity_.intent(getActivity()).flag(1).index(index).bean(bean).startForResult(1102);

    }

    @Override
    public void onGetOneFail(String errorMsg) {
    }

    @Override
    public void setDiagnosePromotionSuccess(long promotion, int setOrCancel) {
        // The new promotion id goes to the host activity; this card's own icon is not changed
        // here.
        if (getActivity() != null) {
            ((CommunityManagementActivity) getActivity()).setPromotion(promotion);
        }
    }

    @Override
    public void setDiagnosePromotionFail(String errorMsg) {
        Toaster.showNative(errorMsg);
    }

    @Override
    public void onUpdateStopDeleteSuccess(int type) {
        // The card is not updated here; after a pause, resume or delete, the host's initData is
        // called to reload.
        if (getActivity() != null) {
            ((CommunityManagementActivity) getActivity()).initData();
        }

    }

    @Override
    public void onUpdateStopDeleteFail(int errorMsg) {
    }

    @Override
    public void getCmnyTwoImageSuccess(String linkUrl) {
        // The link loads into yiqing_erweima in the share panel, with a light gray color as
        // placeholder and on error.
        GlideApp.with(this)
                .load(linkUrl)
                .placeholder(R.color.color_f5f6f7)
                .error(R.color.color_f5f6f7)
                .centerCrop()
                .into(yiqing_erweima);
    }

    @Override
    public void getCmnyTwoImageFail(String errorMsg) {
    }
}
