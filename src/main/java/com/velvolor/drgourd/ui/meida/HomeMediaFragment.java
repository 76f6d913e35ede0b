/*
 * Shows the home media screen: a two-tab pager of HomeMediaIntoFragment lists under a title
 * indicator, plus a search button and a drop-down publish menu. initComponent injects the
 * UserService. initLayout then builds the tab titles, the pager and the indicator in that order,
 * because the indicator's title views read the titles list and switch the pager when clicked. Each
 * menu entry checks the user's login state and status before routing, and falls back to the login
 * screen or a prompt dialog. Opening the menu dims the activity window, and dismissing it restores
 * full opacity.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.IndicatorAdapter;
import com.velvolor.drgourd.adapter.ViewPagerFragmentPagerAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.ui.view.CustomViewPager;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity_;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;

@EFragment(R.layout.fragment_home_media)
public class HomeMediaFragment extends BaseFragment {
    /**
     * Read by every pop-up menu entry to choose between login, that entry's action, or the prompt
     * dialog; filled by injection in initComponent.
     */
    @Inject
    UserService mUserService;

    @ViewById(R.id.mi_home_media)
    MagicIndicator mIndicator;
    @ViewById(R.id.iv_homepage_more)
    ImageView ivHomepageMore;
    @ViewById(R.id.home_media_viewpager)
    CustomViewPager mViewpager;

    private IndicatorAdapter indicatorAdapter;
    private ViewPagerFragmentPagerAdapter pagerAdapter;
    /**
     * Pages and tab titles match by index: title position 0 labels the type-0 page and position 1
     * labels the type-1 page.
     */
    private List<Fragment> fragments;
    private List<String> mTabTitles;

    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        // Titles go first because initIndicator hands mTabTitles to the adapter and reads it again
        // for each title view.
        initList();
        initViewPager();
        initIndicator();
    }

    @Override
    protected void initData() {

    }

    /**
     * Applies the white status bar with dark icons on every showing of the fragment, not only the
     * first.
     */
    @Override
    protected void onShow() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    private void initList() {
        mTabTitles = new ArrayList<>();
        mTabTitles.add("推荐");
        mTabTitles.add("关注");
    }

    private void initViewPager() {

        fragments = new ArrayList<>();
        // Both pages are the same list fragment, and the "type" argument tells each one which list
        // to request; type 0 and type 1 match the first and second titles.
        fragments.add(HomeMediaIntoFragment_.builder()
                .arg("type", 0)
                .build());
        fragments.add(HomeMediaIntoFragment_.builder()
                .arg("type", 1)
                .build());

        pagerAdapter = new ViewPagerFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // recreate them.
        mViewpager.setOffscreenPageLimit(fragments.size());
        mViewpager.setAdapter(pagerAdapter);

    }

    private void initIndicator() {
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this.getContext());
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        indicatorAdapter = new IndicatorAdapter(mTabTitles, new IndicatorAdapter.SetViewCallback() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x35));
                simplePagerTitleView.setText(mTabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events, so the indicator highlights the
        // current page when the user swipes.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    /**
     * One handler serves both header buttons, which are told apart by view id.
     */
    @Click({R.id.imv_homepage_search, R.id.iv_homepage_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imv_homepage_search:
                SearchActivity_.intent(getActivity()).start();
                break;
            case R.id.iv_homepage_more:
                showPopWindow();
                break;
        }
    }

    private void showPopWindow() {
        // Inflated with a null parent because the view belongs to the PopupWindow, not to the
        // fragment layout.
        View menuView = LayoutInflater.from(getContext()).inflate(R.layout.pop_media_menu, null);
        final PopupWindow p = new PopupWindow(getContext());
        TextView tv_pop_choose = menuView.findViewById(R.id.tv_pop_choose);
        TextView tv_pop_air = menuView.findViewById(R.id.tv_pop_air);
        TextView tv_pop_video = menuView.findViewById(R.id.tv_pop_video);
        TextView tv_pop_live = menuView.findViewById(R.id.tv_pop_live);
        TextView tv_pop_live_notice = menuView.findViewById(R.id.tv_pop_live_notice);
        p.setContentView(menuView);
        p.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setOutsideTouchable(false);
        // Focusable, so the popup window receives key input such as back while it is shown.
        p.setFocusable(true);
        p.setBackgroundDrawable(new ColorDrawable());
        // Drops down from the more icon, shifted left by the x260 dimension and up by the x1
        // dimension, both in pixels.
        p.showAsDropDown(ivHomepageMore,
                -getResources().getDimensionPixelSize(R.dimen.x260),
                -getResources().getDimensionPixelSize(R.dimen.x1));
        // Dim the activity while the menu is shown
        setBackGroundLevel((float) 0.4);
        // Restores full opacity on every dismissal, including the p.dismiss() at the end of each
        // entry handler.
        p.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackGroundLevel((float) 1.0);
            }
        });

        // Every entry uses the same gate: a user who is not logged in goes to login, a user whose
        // status string equals "2" gets the entry's action, and anyone else sees the prompt
        // dialog. The popup is dismissed in all three cases.
        tv_pop_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                } else {
                    if (mUserService.getUserInfo().getAutStatus().equals("2")) {
                        JumpRouter.jump2ChooseWork(getActivity(), 2);
                    } else {
                        showDialog();
                    }
                }
                p.dismiss();
            }
        });
        tv_pop_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                } else {
                    if (mUserService.getUserInfo().getAutStatus().equals("2")) {
                        JumpRouter.jump2VideoShoot(getContext(), 2);
                    } else {
                        showDialog();
                    }
                }
                p.dismiss();
            }
        });
        tv_pop_air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                } else {
                    if (mUserService.getUserInfo().getAutStatus().equals("2")) {
                        // Unlike the other entries, which pass a context or an activity, this one
                        // passes the fragment itself to the route.
                        JumpRouter.jump2PublishArticle(HomeMediaFragment.this, 0, 2);
                    } else {
                        showDialog();
                    }
                }
                p.dismiss();
            }
        });
        tv_pop_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                } else {
                    if (mUserService.getUserInfo().getAutStatus().equals("2")) {
                        // The live entry first logs into IM; the live screen opens only from the
                        // login success callback.
                        loginIm();
                    } else {
                        showDialog();
                    }
                }
                p.dismiss();
            }
        });
        tv_pop_live_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserService.getUserInfo().isNoLogined()) {
                    JumpRouter.jump2Login(getContext());
                } else {
                    if (mUserService.getUserInfo().getAutStatus().equals("2")) {
                        NoticeReleaseActivity_.intent(getContext()).start();
                    } else {
                        showDialog();
                    }
                }
                p.dismiss();
            }
        });
    }

    /**
     * Logs into the IM service with the app's stored login info. The callback runs later, so
     * onSuccess checks that the fragment still has a context before it starts LiveActivity.
     * Failure and exception both show the same native toast.
     */
    public void loginIm() {
        NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                if (getContext() == null) {
                    return;
                }
                LiveActivity_.intent(getContext()).start();
            }

            @Override
            public void onFailed(int code) {
                Toaster.showNative("IM登陆失败，请重试");
            }

            @Override
            public void onException(Throwable throwable) {
                Toaster.showNative("IM登陆失败，请重试");
            }
        });
    }

    private void setBackGroundLevel(float level) {
        // Changes the alpha of the whole activity window, so the dimming covers everything behind
        // the popup: 0.4 while the popup is shown and 1.0 after it is dismissed.
        Window mWindow = getActivity().getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = level;
        mWindow.setAttributes(params);
    }

    /**
     * Shown to logged-in users whose status is not "2"; its confirm button opens
     * PersonalInforActivity with flag 1 under request code 1713.
     */
    private void showDialog() {
        String title = "未认证";
        String tips = "认证您的职业信息，开启更多功能";
        final String confirm = "去认证";
        BaseDialogs.showSingleTipsDialog(getActivity(), title, tips, confirm, new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                // confirm holds the fixed text set above, which differs from the compared literal,
                // so this branch runs on every confirm.
                if (!confirm.equals("确认")) {
                    PersonalInforActivity_.intent(HomeMediaFragment.this)
                            .flag(1).startForResult(1713);
                }
            }

            @Override
            public void cancel() {

            }
        });

    }
}
