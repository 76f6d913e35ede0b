/*
 * Shows a doctor's profile page, which is either the signed-in user's own page or another doctor's
 * page, chosen by the toUserId extra. Dagger fills the presenter and user service in
 * initComponent. initLayout builds the two-page pager and the toolbar behaviour, and initData
 * wires the label flow view and then asks the presenter for the profile. The presenter answers
 * through the IView callbacks, which fill the header, style the follow button and cache the bean
 * in mDoctorHomeBean. The follow and block actions read that cached bean, and leaving through the
 * back icon or the back key returns its follow state to the caller.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.DoctorHomeAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.ui.view.flow.FlowView;
import com.velvolor.drgourd.base.ui.view.flow.adapter.BaseFlowHolder;
import com.velvolor.drgourd.base.ui.view.flow.adapter.SimpleFlowAdapter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.gourdbean.DoctorHomeBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.rxbus.RxBus;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IDoctorHomeContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.eventbus.ResultEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 描述: 医生主页，可能是自己的，可能是其他医生的
 */
@EActivity(R.layout.activity_doctor_home)
public class DoctorHomeActivity extends BaseActivity implements IDoctorHomeContract.IView {

    /**
     * Id of the doctor whose page is shown; it is compared with the signed-in user's id to decide
     * which buttons appear, and it is passed to every presenter call.
     */
    @Extra
    long toUserId;

    /**
     * Not used for display; it is only echoed back in the result intent built by back().
     */
    @Extra
    int position;

    @ViewById(R.id.iv_more)
    ImageView mIvMore;

    @ViewById(R.id.rv_pic)
    CircleImageView mRvPic;

    @ViewById(R.id.tv_name)
    TextView mTvName;

    @ViewById(R.id.tv_level)
    TextView mTvLevel;

    @ViewById(R.id.tv_hospital)
    TextView mTvHospital;

    @ViewById(R.id.fv_label)
    FlowView mFvLabel;

    @ViewById(R.id.tv_foucus)
    RadiusTextView mTvFoucus;

    @ViewById(R.id.bar_doctor_home)
    AppBarLayout mBarDoctorHome;

    @ViewById(R.id.tablayout_doctor)
    TabLayout mTablayoutDoctor;

    @ViewById(R.id.vp_doctor)
    ViewPager mVpDoctor;

    @ViewById(R.id.srl_doctor_home)
    SmartRefreshLayout mSrlDoctorHome;

    @ViewById(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Must match mFragments in order and length, because both are handed together to
     * DoctorHomeAdapter.
     */
    private String mTitles[] = {"作品", "简介"};

    @Inject
    IDoctorHomeContract.IPresenter mPresenter;

    @Inject
    UserService mUserService;

    /**
     * Last profile received; it stays null until the first successful load, and each click handler
     * and success callback checks it before acting.
     */
    private DoctorHomeBean mDoctorHomeBean;

    private List<Fragment> mFragments = new ArrayList<>();

    private DcHomeIntroFragment mDcHomeIntroFragment;

    /**
     * Backing list for mPromptCheckAdapter; it is created in initData and refilled in place by
     * updateInfor, so the adapter never needs a new list.
     */
    private List<String> list;
    private SimpleFlowAdapter<String, BaseFlowHolder> mPromptCheckAdapter;


    @Override
    protected void initComponent() {
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setDoctorHomeView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mDcHomeIntroFragment = DcHomeIntroFragment_.builder().build();
        // Only the video page receives toUserId as an argument; the intro page is also kept in a
        // field.
        mFragments.add(DcHomeVideoFragment_.builder().arg("toUserId", toUserId).build());
        mFragments.add(mDcHomeIntroFragment);
        //创建适配器
        final DoctorHomeAdapter adapter = new DoctorHomeAdapter(mFragments, mTitles, getSupportFragmentManager(), this);
        //给ViewPager设置适配器
        mVpDoctor.setAdapter(adapter);
        mVpDoctor.setCurrentItem(0);
        // A limit equal to the page count (2) keeps both pages alive while swiping between them.
        mVpDoctor.setOffscreenPageLimit(mFragments.size());
        //将TabLayout和ViewPager关联起来。
        mTablayoutDoctor.setupWithViewPager(mVpDoctor);
        //设置自定义Item的View
        for (int i = 0; i < mTablayoutDoctor.getTabCount(); i++) {
            // Replaces each tab's default view with the adapter's custom view, styled by whether
            // that tab starts selected.
            TabLayout.Tab tab = mTablayoutDoctor.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, tab.isSelected()));
            }

        }

        // On each selection, every tab is redrawn as unselected, then the chosen tab is redrawn as
        // selected and the pager moves to its position.
        mTablayoutDoctor.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTablayoutDoctor.getTabCount(); i++) {
                    final TabLayout.Tab mtab = mTablayoutDoctor.getTabAt(i);
                    if (mtab != null) {
                        mtab.setCustomView(null);
                        mtab.setCustomView(adapter.getTabView(i, false));
                    }
                }
                //设置自定义Item的View
                tab.setCustomView(null);
                tab.setCustomView(adapter.getTabView(tab.getPosition(), true));
                mVpDoctor.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pull-to-refresh reloads the profile; both the success and the failure callbacks call
        // finishRefresh to stop the spinner.
        mSrlDoctorHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getDoctorHomeInfor(toUserId);
            }
        });

        //不显示更多按钮的情况
        mIvMore.setVisibility(!StringUtils.isEmpty(mUserService.getUserInfo().getId()) && Long.valueOf(mUserService.getUserInfo().getId()) == toUserId ? View.GONE : View.VISIBLE);
        // The more label follows the icon above, which is hidden only when a signed-in user's id
        // equals toUserId; the empty-id check runs first, so Long.valueOf is skipped for an empty
        // id. The follow button below uses the opposite test, so on one's own page both are hidden
        // and on another doctor's page both show.
        findViewById(R.id.tv_doctor_home_more).setVisibility(mIvMore.getVisibility());

        //不显示添加关注按钮
        mTvFoucus.setVisibility(StringUtils.isEmpty(mUserService.getUserInfo().getId()) || Long.valueOf(mUserService.getUserInfo().getId()) != toUserId ? View.VISIBLE : View.GONE);

        mBarDoctorHome.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is expanded and grows negative as it
                // collapses, so the title shows once the bar has scrolled past 600 px: an offset
                // of -601 shows it, and -600 hides it.
                mTvTitle.setVisibility(-verticalOffset > 600 ? View.VISIBLE : View.GONE);
            }
        });


    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        mPromptCheckAdapter = new SimpleFlowAdapter<String, BaseFlowHolder>(list);
        mPromptCheckAdapter.addItemType(0, R.layout.item_dchome_label);
        // Only view type 0 is registered, so each label binds its text into rtv_label.
        mPromptCheckAdapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
            @Override
            public void onLoadData(int position, String item, BaseFlowHolder View) {
                if (View.getViewType() == 0) {
                    TextView textView = View.getTextView(R.id.rtv_label);
                    textView.setText(item);
                }
            }
        });
        mFvLabel.setAdapter(mPromptCheckAdapter);
        // This dialog is dismissed by either getDoctorHomeInforSuccess or getDoctorHomeInforFail.
        showLoadingDialog("获取个人信息...");
        mPresenter.getDoctorHomeInfor(toUserId);
    }

    @Click({R.id.iv_back, R.id.iv_more, R.id.tv_foucus})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            case R.id.tv_foucus:
                // Ignored until a profile has loaded; the cached isAttention decides between
                // unfollow and follow, and the bean changes only when the matching success
                // callback arrives.
                if (mDoctorHomeBean != null) {
                    showLoadingDialog("提交数据中...");
                    boolean isAttention = mDoctorHomeBean.isAttention;
                    if (isAttention) {
                        mPresenter.cancelAttention(toUserId);
                    } else {
                        mPresenter.addAttention(toUserId);
                    }
                }
                break;
        }
    }

    private void back() {
        // A result is set only if a profile has loaded; otherwise the activity finishes without
        // one, which reports RESULT_CANCELED.
        if (mDoctorHomeBean != null) {
            Intent intent = new Intent();
            intent.putExtra("isAttention", mDoctorHomeBean.isAttention);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void showMoreDialog() {
        // Bottom sheet with report, block and unblock entries; isBlackList shows exactly one of
        // block or unblock, and with no bean both keep their layout visibility.
        final Dialog lDialog = new Dialog(DoctorHomeActivity.this, R.style.LoadingDialogStyle);
        lDialog.setCanceledOnTouchOutside(false);

        FrameLayout root = (FrameLayout) LayoutInflater.from(DoctorHomeActivity.this).inflate(R.layout.layout_pop_dchome_more, null);
        lDialog.setContentView(root);
        final TextView mTvReport = root.findViewById(R.id.tv_report);
        final TextView mTv2black = root.findViewById(R.id.tv_2black);
        final TextView mTvUp2black = root.findViewById(R.id.tv_up2black);
        if (mDoctorHomeBean != null) {
            if (mDoctorHomeBean.isBlackList) {
                mTv2black.setVisibility(View.GONE);
                mTvUp2black.setVisibility(View.VISIBLE);
            } else {
                mTv2black.setVisibility(View.VISIBLE);
                mTvUp2black.setVisibility(View.GONE);
            }
        }
        mTvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
                JumpRouter.jump2report(DoctorHomeActivity.this, toUserId, 0, 0);
            }
        });
        mTv2black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
                showLoadingDialog("操作中...");
                // The block entry passes 0 and the unblock entry passes 1; each entry closes the
                // sheet first and shows a loading dialog for the request.
                mPresenter.dealBlackName(0, toUserId);
            }
        });
        mTvUp2black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
                showLoadingDialog("操作中...");
                mPresenter.dealBlackName(1, toUserId);
            }
        });

        Window dialogWindow = lDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style); // 添加动画

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes UNSPECIFIED specs, so the window takes the layout's natural height
        // while its width spans the whole screen.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        // Outside-touch cancelling was switched off at creation; it is turned on here just before
        // showing, so the sheet can be dismissed by touching outside it.
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.show();
    }

    @Override
    public void getDoctorHomeInforSuccess(DoctorHomeBean bean) {
        // Stops whichever indicator started the request, the pull-refresh or the loading dialog; a
        // null bean leaves the previous profile and the button states untouched.
        mSrlDoctorHome.finishRefresh();
        dismissLoadingDialog();
        if (bean != null) {
            mDoctorHomeBean = bean;
            updateInfor(bean);
            // Re-enables the buttons that an earlier failure disabled.
            mIvMore.setEnabled(true);
            mTvFoucus.setEnabled(true);
        }
    }

    private void updateInfor(DoctorHomeBean bean) {

        GlideApp.with(this)
                .load(bean.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop()
                .into(mRvPic);

        mTvName.setText(bean.userName);
        mTvTitle.setText(bean.userName);
        // Department and title are joined with a single space.
        mTvLevel.setText(bean.deptName + " " + bean.titleName);
        mTvHospital.setText(bean.hospitalName);

        // goodAt is split by the first separator found, in this order: ASCII comma, full-width
        // comma, space. For example, "A，B C" has no ASCII comma, so it splits on the full-width
        // comma into "A" and "B C". An empty value hides the label view.
        String goodat = bean.goodAt;
        if (StringUtils.isEmpty(goodat)) {
            mFvLabel.setVisibility(View.GONE);
        } else {
            mFvLabel.setVisibility(View.VISIBLE);
            String[] strs;
            if (goodat.contains(",")) {
                strs = goodat.split(",");
            } else if (goodat.contains("，")) {
                strs = goodat.split("，");
            } else {
                strs = goodat.split(" ");
            }
            // Cleared and refilled in place, so the adapter bound in initData sees the new items.
            list.clear();
            Collections.addAll(list, strs);
            mPromptCheckAdapter.notifyDataSetChanged();
        }


        // Uses the same two button styles that addAttentionSuccess and cancelAttentionSuccess
        // apply.
        boolean isAttention = bean.isAttention;
        if (isAttention) {
            mTvFoucus.setText("√ 已关注");
            mTvFoucus.setTextColor(Color.parseColor("#cccccc"));
            mTvFoucus.getDelegate().setStrokeColor(Color.parseColor("#cccccc"));
        } else {
            mTvFoucus.setText("+ 关注");
            mTvFoucus.setTextColor(Color.parseColor("#00C356"));
            mTvFoucus.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
        }

        // Posts the summary on RxBus with code 1 for any subscriber; this happens on every
        // successful load, refreshes included.
        RxBus.get().post(new ResultEvent(1, bean.summary));
    }

    @Override
    public void getDoctorHomeInforFail(String errorMsg) {
        // The more and follow buttons stay disabled until a later load succeeds; any bean cached
        // from an earlier load is kept.
        mSrlDoctorHome.finishRefresh();
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
        mIvMore.setEnabled(false);
        mTvFoucus.setEnabled(false);
    }

    @Override
    public void cancelAttentionSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("取消关注成功");
        // Updating the cached flag makes the next follow click and the back() result use the state
        // just confirmed.
        if (mDoctorHomeBean != null) {
            mDoctorHomeBean.isAttention = false;
            mTvFoucus.setText("+ 关注");
            mTvFoucus.setTextColor(Color.parseColor("#00C356"));
            mTvFoucus.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
        }
    }

    /**
     * Shared failure path for both follow and unfollow; the bean and the button are left
     * unchanged.
     */
    @Override
    public void dealAttentionFail(String errorMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errorMsg);
    }

    @Override
    public void addAttentionSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("添加关注成功");
        if (mDoctorHomeBean != null) {
            mDoctorHomeBean.isAttention = true;
            mTvFoucus.setText("√ 已关注");
            mTvFoucus.setTextColor(Color.parseColor("#cccccc"));
            mTvFoucus.getDelegate().setStrokeColor(Color.parseColor("#cccccc"));
        }
    }

    @Override
    public void cancelBlackNameSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("移除黑名单成功");
        if (mDoctorHomeBean != null) {
            // Only the cached flag changes; showMoreDialog reads it the next time it opens to
            // choose between block and unblock.
            mDoctorHomeBean.isBlackList = false;
        }
    }

    @Override
    public void addBlackNameSuccess() {
        dismissLoadingDialog();
        Toaster.showNative("加入黑名单成功");
        if (mDoctorHomeBean != null) {
            mDoctorHomeBean.isBlackList = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through back(), so the follow state is returned just as with the
        // on-screen back icon; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
