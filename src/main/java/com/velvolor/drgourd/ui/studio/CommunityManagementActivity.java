/*
 * Shows the user's communities as a swipeable row of cards with a dot indicator, and its buttons
 * launch the creation, Q&A, live and publishing flows. The community list presenter fills listBean
 * and builds one card fragment per community. setCommunityList then puts a shared empty card at
 * pager position 0, redraws the dots and restores the selected page, so real communities sit at
 * positions 1 and up. Results from the create and details screens edit listBean in place and
 * rebuild the cards the same way, while the workbench presenter only toggles the animated badge.
 * selectedIndex is shared by every rebuild and by the page listener, and it must stay within the
 * fragments list.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.adapter.ViewPagerFragmentPagerAdapter;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.ScreenUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBenchBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ICmnyListContract;
import com.velvolor.drgourd.di.contract.IWorkbenchContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.SelectorLiveDialog;
import com.velvolor.drgourd.dialog.SelectorModeDialog;
import com.velvolor.drgourd.ui.meida.LiveActivity_;
import com.velvolor.drgourd.ui.meida.NoticeReleaseActivity_;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_;
import com.velvolor.drgourd.views.MyViewPager;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.api.NimUIKit;

@EActivity(R.layout.activity_community_management)
public class CommunityManagementActivity extends BaseActivity implements ICmnyListContract.IView, IWorkbenchContract.IView {


    /**
     * Status-bar spacer whose height setStateBar sets to the status bar height.
     */
    @ViewById(R.id.community_management_state)
    View mState;
    /**
     * Header background that setStateBar makes taller by the status bar height.
     */
    @ViewById(R.id.community_management_gradient_bg)
    View mGradientBg;
    @ViewById(R.id.community_management_card_pager)
    MyViewPager mCardPager;
    @Inject
    ICmnyListContract.IPresenter listPresenter;
    @Inject
    IWorkbenchContract.IPresenter mWorkbenchPresenter;
    //指示器
    @ViewById(R.id.community_management_indicator)
    LinearLayout mIndicator;
    /**
     * Animated badge shown only while the workbench reports a question count above zero.
     */
    @ViewById(R.id.community_management_labnew)
    ImageView community_management_labnew;
    /**
     * Communities behind the cards, in server order; entry i here is card position i + 1 in the
     * pager because the empty card takes position 0.
     */
    private List<CmnyBean> listBean = new ArrayList<>();
    /**
     * Pages for the pager; each rebuild clears it and adds one card per community, then
     * setCommunityList prepends the empty card.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Pager position to show after a rebuild and the dot to highlight; 1 means the first real
     * community card, and it drops to 0 when only the empty card exists.
     */
    private int selectedIndex = 1;
    private ViewPagerFragmentPagerAdapter adapter;
    /**
     * Empty card kept across rebuilds so the same instance is reused at position 0; onCmnyListFail
     * removes it by reference before it is added again.
     */
    EmptyCommunityCardFragment fragment;

    @Override
    protected void initComponent() {
        // Registers this activity as the view for both presenters, so their success and failure
        // callbacks arrive in the on... methods below.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule()
                        .setCmnyListView(this)
                        .setWorkbenchView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        setStateBar();
    }

    @Override
    protected void initData() {
        // Resets the selection to the first real card before the list is requested again, which
        // also happens after a community is created.
        selectedIndex = 1;
        listPresenter.cmnyList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge and the card list each time the screen comes back to the foreground,
        // for example on return from a publishing screen.
        mWorkbenchPresenter.workbench();
        listPresenter.cmnyList();
    }


    @Override
    public void SetBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Click({R.id.community_management_back, R.id.community_management_jump_question, R.id.community_management_jump_live,
            R.id.community_management_jump_dynamic, R.id.community_management_create_community})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_management_back://返回
                finish();
                break;
            case R.id.community_management_jump_question://跳转问答
                JumpRouter.jump2CommunityQuestion(getContext());
                break;
            case R.id.community_management_jump_live://直播选择弹窗
                new com.velvolor.drgourd.dialog.SelectorLiveDialog(CommunityManagementActivity.this).builder()
                        .setCancelable(true)
                        .setEvent(new com.velvolor.drgourd.dialog.SelectorLiveDialog.SelectorListener() {
                            @Override
                            public void live() {//开始直播
                                loginIm();
                            }

                            @Override
                            public void liveNotic() {//直播预告
                                NoticeReleaseActivity_.intent(getContext()).start();
                            }
                        }).show();
                break;
            case R.id.community_management_jump_dynamic://发布类型弹窗
                showModeDialog();
                break;
            case R.id.community_management_create_community://创建社群
                // Twenty communities is the cap; setCommunityList uses the same limit to decide
                // whether the empty card still offers creation.
                if (listBean.size() >= 20) {
                    Toaster.showNative("社群数量已达到上限");
                    return;
                }
                // Request code 1102 is matched in onActivityResult, where result 171 reloads the
                // list and result 172 removes a community.
                CommunityCreateActivity_.intent(this).startForResult(1102);
                break;
        }
    }

    /**
     * Opens the publish-type picker, where each choice opens its own editor; 3 is passed wherever
     * the router takes a mode argument, and cancel does nothing.
     */
    public void showModeDialog() {
        new SelectorModeDialog(this).builder()
                .setCancelable(true)
                .setEvent(new SelectorModeDialog.SelectorListener() {
                    @Override
                    public void work() {//实操案例
                        JumpRouter.jump2ChooseWork(CommunityManagementActivity.this, 3);
                    }

                    @Override
                    public void dynamic() {//社群动态
                        PublishDynamicActivity_.intent(CommunityManagementActivity.this).start();
                    }

                    @Override
                    public void article() {//文章
                        JumpRouter.jump2PublishArticle(CommunityManagementActivity.this, 0L, 3);
                    }

                    @Override
                    public void video() {//视频
                        JumpRouter.jump2VideoShoot(getContext(), 3);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }


    /**
     * Logs into the IM service with the login info held by the application and opens the live
     * screen only after that succeeds; a failure code and an exception both show the same retry
     * toast and leave the user here.
     */
    public void loginIm() {
        LoginInfo loginInfo = MyApplication.getInstance().getLoginInfo();
        NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                //直播
                LiveActivity_.intent(CommunityManagementActivity.this.getContext()).start();
            }

            @Override
            public void onFailed(int code) {
                Toaster.showNative("IM登陆失败，请重试");

            }

            @Override
            public void onException(Throwable exception) {
                Toaster.showNative("IM登陆失败，请重试");

            }
        });
    }

    /**
     * Applies changes from child screens: creation reloads from the server, and every other case
     * edits listBean locally, rebuilds the card fragments with their indexes and lets
     * setCommunityList rebind the pager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful creation reloads through initData, so the new community comes back with
        // server data.
        if (resultCode == 171 && requestCode == 1102 && data != null) {
            initData();
        } else if (resultCode == 172 && requestCode == 1102) {
            fragments.clear();
            Bundle bundle = data.getBundleExtra("cmny_bundle");
            // cmny_index is the community's position in listBean, the same value its card received
            // as cmny_card_index.
            int pos = bundle.getInt("cmny_index", -1);
            listBean.remove(pos);
            // After a removal the view goes back to the first real card so it never points past
            // the shorter list; if the only community is deleted, just the empty card remains and
            // setCommunityList drops the selection to 0.
            selectedIndex = 1;
            for (int i = 0; i < listBean.size(); i++) {
                CmnyBean bean = listBean.get(i);
                Fragment fragment = CommunityCardFragment_.builder()
                        .arg("cmny_card_bean", bean)
                        .arg("cmny_card_index", i)
                        .build();
                fragments.add(fragment);
            }
            setCommunityList();
        } else if (requestCode == CommunityDetailsActivity.UPDATE_REQUEST && resultCode == CommunityDetailsActivity.UPDATE_RESULT && data != null) {
            fragments.clear();
            if (listBean != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                int index = bundle.getInt("index", -1);
                CmnyBean bean = (CmnyBean) bundle.getSerializable("bean");
                // An index of -1 marks a new bean, which is inserted at the front and becomes the
                // first real card at pager position 1; any other index replaces the entry the bean
                // came from.
                if (index != -1) {
                    listBean.set(index, bean);
                } else {
                    listBean.add(0, bean);
                    selectedIndex = 1;
                }
                for (int i = 0; i < listBean.size(); i++) {
                    CmnyBean bean1 = listBean.get(i);
                    Fragment fragment = CommunityCardFragment_.builder()
                            .arg("cmny_card_bean", bean1)
                            .arg("cmny_card_index", i)
                            .build();
                    fragments.add(fragment);
                }
                setCommunityList();
            }
        }
    }

    /**
     * Sizes the header to sit under the status bar: the spacer gets exactly the status bar height
     * and the gradient gets that height plus the x537 dimension.
     */
    private void setStateBar() {
        RelativeLayout.LayoutParams G_params = (RelativeLayout.LayoutParams) mGradientBg.getLayoutParams();
        RelativeLayout.LayoutParams S_params = (RelativeLayout.LayoutParams) mState.getLayoutParams();
        G_params.height = ScreenUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.x537);
        S_params.height = ScreenUtils.getStatusBarHeight(this);
        mGradientBg.setLayoutParams(G_params);
        mState.setLayoutParams(S_params);
    }

    /**
     * Rebinds the pager from fragments, which must hold only community cards when this is called
     * because the empty card is prepended here; calling it twice without clearing fragments would
     * add the empty card twice.
     */
    private void setCommunityList() {
        // Clearing the field makes the check below build a new adapter on every call, so the pager
        // always gets an adapter over the current fragments list.
        adapter = null;
        if (fragment == null) {
            fragment = EmptyCommunityCardFragment_.builder().build();
        }
        // Tells the empty card whether creation is still allowed, using the same 20-community cap
        // as the create button.
        fragment.setIsCreatr(listBean.size() < 20);
        fragments.add(0, fragment);
        // Dots are built after the empty card is added, so there is one dot per pager page.
        setIndicator();
        if (adapter == null) {
            adapter = new ViewPagerFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            mCardPager.setAdapter(adapter);
        } else {
            mCardPager.removeAllViews();
            mCardPager.removeAllViewsInLayout();
            adapter.updateData(fragments);
            mCardPager.setAdapter(adapter);
        }
        // With at least one community the saved position is reused; with only the empty card it is
        // forced to 0, the only valid page, so the highlight call below finds a dot.
        if (fragments.size() > 1) {
            mCardPager.setCurrentItem(selectedIndex);
        } else {
            selectedIndex = 0;
            mCardPager.setCurrentItem(selectedIndex);
        }
        ((ImageView) mIndicator.getChildAt(selectedIndex)).setImageResource(R.mipmap.community_manage_selected_icon);
        // On each page change, moves the highlight from the old dot to the new one and stores the
        // page in selectedIndex so the next rebuild opens it again.
        mCardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ((ImageView) mIndicator.getChildAt(selectedIndex)).setImageResource(R.mipmap.community_manage_uncheck_icon);
                selectedIndex = i;
                ((ImageView) mIndicator.getChildAt(selectedIndex)).setImageResource(R.mipmap.community_manage_selected_icon);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Rebuilds the indicator with one unselected dot per entry in fragments, each with x3 spacing
     * on both sides; the layout params are read after addView because the LinearLayout assigns
     * default params then.
     */
    private void setIndicator() {
        mIndicator.removeAllViews();
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.community_manage_uncheck_icon);
            mIndicator.addView(imageView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.x3), 0, getResources().getDimensionPixelSize(R.dimen.x3), 0);
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Replaces the whole list with the server's records; an empty or missing page still runs
     * setCommunityList, so only the empty card is shown.
     */
    @Override
    public void onCmnyListSuccess(CmnyListBean cmnyListBean) {
        fragments.clear();
        listBean.clear();
        if (cmnyListBean != null && cmnyListBean.pageResult != null && cmnyListBean.pageResult.records != null && cmnyListBean.pageResult.records.size() > 0) {
            for (int i = 0; i < cmnyListBean.pageResult.records.size(); i++) {
                // When the response has a promotion, its id is copied onto every record so each
                // card carries it.
                if (cmnyListBean.promotion != null) {
                    cmnyListBean.pageResult.records.get(i).promotion = cmnyListBean.promotion.promotionId;
                }
                listBean.add(cmnyListBean.pageResult.records.get(i));
                Fragment fragment = CommunityCardFragment_.builder()
                        .arg("cmny_card_bean", cmnyListBean.pageResult.records.get(i))
                        .arg("cmny_card_index", i)
                        .build();
                fragments.add(fragment);
            }
        }
        // Keeps the saved selection on an existing card when the list has shrunk: with 3 records
        // and selectedIndex 5 it becomes 3, which is the last community card once the empty card
        // is prepended.
        if (selectedIndex > fragments.size()) {
            selectedIndex = fragments.size();
        }
        setCommunityList();
    }

    /**
     * On failure the current cards stay; the empty card is taken out first because
     * setCommunityList adds it again, and the view returns to position 1.
     */
    @Override
    public void onCmnyListFail(int errorMsg) {
        selectedIndex = 1;
        fragments.remove(fragment);
        setCommunityList();
    }

    /**
     * Stamps a promotion id onto every loaded community and rebuilds the cards from listBean so
     * each card fragment gets the new value.
     */
    public void setPromotion(long promotion) {
        if (listBean != null && listBean.size() > 0) {
            for (CmnyBean bean : listBean) {
                bean.promotion = promotion;
            }
        }
        fragments.clear();
        if (listBean != null && listBean.size() > 0) {
            for (int i = 0; i < listBean.size(); i++) {
                CmnyBean bean1 = listBean.get(i);
                Fragment fragment = CommunityCardFragment_.builder()
                        .arg("cmny_card_bean", bean1)
                        .arg("cmny_card_index", i)
                        .build();
                fragments.add(fragment);
            }
        }
        setCommunityList();
    }

    /**
     * A null response leaves the badge unchanged; otherwise a positive question count shows it
     * with a GIF, and zero hides it.
     */
    @Override
    public void onWorkbenchSuccess(WorkBenchBean bean) {
        if (bean != null) {
            if (bean.questionNum > 0) {
                community_management_labnew.setVisibility(View.VISIBLE);
                Glide.with(this).asGif().load(R.drawable.animal_three).into(community_management_labnew);
            } else {
                community_management_labnew.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onWorkbenchFail(int errorMsg) {

    }
}
