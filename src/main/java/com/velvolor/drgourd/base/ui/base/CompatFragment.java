/*
 * Base fragment that sets up a layout with content, empty, error and loading states plus an
 * optional title bar through LceeHelper, built in onCreateView. After injection and view binding
 * it calls the subclass hooks, in order initComponent, then initLayout, initData, the network
 * monitor and event bus registration. onShow and onHide are derived from resume, hidden changes
 * and a locally kept user-visible hint. Child fragments are added, shown and hidden by tag and
 * class name. Posted runnables and the network listener are released in onDestroyView, and the
 * event bus in onDestroy.
 */
package com.velvolor.drgourd.base.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvolor.core.log.PrintLog;
import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.app_base.R;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

@EFragment
public abstract class CompatFragment extends RxFragment implements RxMvpView {

    /**
     * Uses the instance's toString, so each fragment instance logs under its own tag.
     */
    protected final String TAG = this.toString();

    private TitleView mTitleView;
    private LceeHelper mLceeHelper;
    private Handler mHandler;
    private boolean mOnCreate;
    private boolean mOnPaused;
    private boolean mHasRegisterRxBus;
    private NetworkUtils.NetworkListener mNetworkListener;
    private boolean mNetworkAvail;
    /**
     * Starts true so a fragment that never receives setUserVisibleHint still counts as visible;
     * getUserVisibleHint returns this field instead of the framework value.
     */
    private boolean mUserVisibleHint = true;
    private boolean mHandleKeyboardVisible;

    private boolean mToolbarSeted;
    private boolean mEnableNetworkMonitor;
    /**
     * Static, so every fragment falls back to the same title layout when getTitleView is called
     * before any title layout was set.
     */
    private static int DefaultTitleLayoutId = R.layout.base_toolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // Every state and title setter below delegates to this helper, so they need onCreateView
        // to have run first.
        mLceeHelper = new LceeHelper(this, container, layoutId);
        boolean pullToRefresh = canPullToRefresh();

        View contentView = null;
        try {
            if (pullToRefresh) {
                mLceeHelper.setOnRefreshListener(() -> {
                    onRefreshing();
                });
            }
            // If setup or the listener wiring throws, the error is only printed and the fragment
            // returns a null view.
            contentView = mLceeHelper.setup(pullToRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contentView;
    }

    protected boolean canPullToRefresh() {
        // Pull-to-refresh is chosen by annotating the runtime subclass with PullToRefresh rather
        // than by overriding a method.
        return getClass().isAnnotationPresent(PullToRefresh.class);
    }

    /**
     * @return layoutId
     */
    protected int getLayoutId() {
        // Subclasses override this to give the content layout; 0 is what the helper receives when
        // they don't.
        return 0;
    }

    public boolean isShowing() {
        // True only when all three hold: the local hint, resumed state and not hidden.
        return getUserVisibleHint() && isResumed() && !isHidden();
    }

    protected void registerEventBus() {
        // Remembers whether registration happened so unregisterEventBus only unregisters what was
        // registered.
        mHasRegisterRxBus = EventBus.registerIfNeed(this);
    }

    protected void unregisterEventBus() {
        if (mHasRegisterRxBus) EventBus.unregister(this);
    }

    @UiThread
    protected void finishActivity() {
        try {
            ActivityCompat.finishAfterTransition(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        try {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, R.anim.fade_out);
            // Removes this fragment with a fade-out exit animation; commitAllowingStateLoss lets
            // the removal go through even after the activity state was saved.
            transaction.remove(this).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            getCompatActivity().hideFragment(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOnCreate = true;
    }

    protected void onResumeFromPause() {
    }

    @Override
    public void onResume() {
        PrintLog.i(TAG, "onResume: " + getUserVisibleHint());
        super.onResume();
        // The flag is set only in onPause, so onResumeFromPause skips the first resume and fires
        // on later ones.
        if (mOnPaused) {
            mOnPaused = false;
            onResumeFromPause();
        }

        if (!isHidden() && getUserVisibleHint()) {
            // Brings the framework hint in line with the local one, which may be true while the
            // framework still holds false.
            if (!super.getUserVisibleHint()) super.setUserVisibleHint(true);
            onShow();
        }
    }

    @Override
    public void onPause() {
        PrintLog.i(TAG, "onPause: ");
        super.onPause();
        mOnPaused = true;
    }

    protected String getPageName() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        PrintLog.i(TAG, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);

        // Hidden changes trigger onShow or onHide only while the fragment is marked visible to the
        // user, so a pager page that is off screen stays quiet.
        if (getUserVisibleHint()) {
            if (!hidden) {
                onShow();
            } else {
                onHide();
            }
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        PrintLog.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisibleHint = isVisibleToUser;
        // Calls before the fragment is attached only store the hint; the matching onShow comes
        // later from onResume.
        if (getParentFragment() != null || getActivity() != null) {
            if (!isVisibleToUser) {
                onHide();
            } else {
                onShow();
            }
        }
    }

    public CompatActivity getCompatActivity() {
        return (CompatActivity) getActivity();
    }

    protected void onShow() {
        PrintLog.i(TAG, "onShow");
    }

    protected void onHide() {
        PrintLog.i(TAG, "onHide");
    }

    protected void onRefreshing() {
    }

    protected void setRefreshing(boolean refreshing) {
        mLceeHelper.setRefreshing(refreshing);
    }

    protected boolean onBackPressed() {
        boolean intercept = false;
        // Child CompatFragments are asked in list order, and the first one that consumes back
        // stops the loop.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof CompatFragment) {
                    CompatFragment f = (CompatFragment) fragment;
                    intercept = f.onBackPressed();
                    if (intercept) return true;
                }
            }
        }

        return intercept;
    }

    protected void onActivityFinish() {
    }

    @Override
    public void onDestroyView() {
        // Subclass data and layout hooks run before the monitor and the handler are released, all
        // before the framework tears down the view.
        releaseData();
        releaseLayout();
        releaseNetworkMonitor();
        releaseHandler();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Event bus unregistration waits until the fragment itself is destroyed, not just its
        // view.
        releaseComponent();
    }

    public <T extends View> T findView(int id) {
        // Unchecked cast to the caller's type; throws if the view does not exist yet or has been
        // destroyed.
        return (T) (getView().findViewById(id));
    }

    protected void releaseData() {
    }

    protected void releaseComponent() {
        unregisterEventBus();
    }

    protected void releaseLayout() {
    }

    public void setState(ViewState viewState, Object... args) {
        // setState and showState differ only in the third flag passed to the helper, and hideState
        // passes false for visibility.
        mLceeHelper.showState(viewState, true, true);
    }

    public void showState(ViewState viewState, Object... args) {
        mLceeHelper.showState(viewState, true, false);
    }

    protected void hideState(ViewState viewState) {
        mLceeHelper.showState(viewState, false, false);
    }

    public View getEmptyView() {
        return mLceeHelper.getEmptyView();
    }

    public View getErrorView() {
        return mLceeHelper.getErrorView();
    }

    public View getContentView() {
        return mLceeHelper.getContentView();
    }

    public View getLoadingView() {
        return mLceeHelper.getLoadingView();
    }

    public TitleView getTitleView() {
        ensureTitleView();
        return mLceeHelper.getTitleView();
    }

    private void ensureTitleView() {
        if (mTitleView == null) {
            // On first use the default toolbar layout is inflated and cached, so later calls reuse
            // it.
            setTitleLayout(DefaultTitleLayoutId);
            mTitleView = mLceeHelper.getTitleView();
        }

        // Installs the toolbar as the support action bar once, with its built-in title hidden;
        // this requires the host activity to be an AppCompatActivity.
        if (!mToolbarSeted && mTitleView != null && mTitleView.getToolbar() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mTitleView.getToolbar());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbarSeted = true;
        }
    }

    public View setTitleLayout(@LayoutRes int layoutResId) {
        return mLceeHelper.setTitleLayout(layoutResId);
    }

    public View setEmptyLayout(@LayoutRes int layoutResId) {
        return mLceeHelper.setEmptyLayout(layoutResId);
    }

    public void setEmptyText(@StringRes int text) {
        mLceeHelper.setEmptyText(text);
    }

    public void setEmptyText(String text) {
        mLceeHelper.setEmptyText(text);
    }

    public void setEmptyIcon(@DrawableRes int icon) {
        mLceeHelper.setEmptyIcon(icon);
    }

    public void setEmptyIconAndText(@DrawableRes int icon, @StringRes int text) {
        mLceeHelper.setEmptyIconAndText(icon, text);
    }

    public View setLoadingLayout(@LayoutRes int loadingLayoutResId) {
        return mLceeHelper.setLoadingLayout(loadingLayoutResId);
    }

    public View setErrorLayout(@LayoutRes int layoutResId) {
        return mLceeHelper.setErrorLayout(layoutResId);
    }

    protected <T extends View> T viewById(@IdRes int viewId) {
        return (T) getView().findViewById(viewId);
    }

    @AfterInject
    protected void afterInject() {
        try {
            // Errors from component setup are printed and swallowed, so view binding still
            // proceeds.
            initComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @AfterViews
    protected void afterViews() {
        initLayout();
        initData();
        // enableNetworkMonitor must be called before this point, for example from initLayout or
        // initData, or no listener is registered.
        initNetworkMonitor();
        registerEventBus();
    }

    protected abstract void initComponent();

    protected abstract void initLayout();

    protected abstract void initData();

    protected void enableKeyboardVisibilityHandle() {
        mHandleKeyboardVisible = true;
    }

    public boolean isHandleKeyboardVisible() {
        return mHandleKeyboardVisible;
    }

    protected void onKeyboardVisibilityChanged(boolean visibility) {
    }

    private void ensureHandler() {
        if (mHandler == null) {
            // Created lazily on the main looper, so posted runnables always run on the UI thread.
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    protected void post(Runnable r) {
        ensureHandler();
        mHandler.post(r);
    }

    protected void post(Runnable r, long delayMills) {
        ensureHandler();
        mHandler.postDelayed(r, delayMills);
    }

    protected void post(Runnable r, Object token) {
        ensureHandler();
        // postAtTime is used because it takes a token, which lets removePost(token) cancel these
        // runnables as a group.
        mHandler.postAtTime(r, token, SystemClock.uptimeMillis());
    }

    protected void post(Runnable r, Object token, long delayMills) {
        ensureHandler();
        mHandler.postAtTime(r, token, SystemClock.uptimeMillis() + delayMills);
    }

    protected void removeAllPost() {
        if (mHandler != null) {
            // A null token removes every pending callback and message; the handler object itself
            // is kept.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void removePost(Object token) {
        ensureHandler();
        mHandler.removeCallbacksAndMessages(token);
    }

    protected void removePost(Runnable r) {
        ensureHandler();
        mHandler.removeCallbacks(r);
    }

    protected void releaseHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void enableNetworkMonitor() {
        mEnableNetworkMonitor = true;
    }

    protected void onNetworkChanged(boolean isAvail, boolean isChanged, int type) {
    }

    private void initNetworkMonitor() {
        if (mEnableNetworkMonitor) {
            mNetworkListener = (isAvail, netInfo) -> {
                try {
                    // isChanged compares against the last known state, which starts false; a first
                    // callback with isAvail true therefore reports isChanged true.
                    onNetworkChanged(isAvail, mNetworkAvail != isAvail, netInfo.type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Updated even when the callback throws, so the next comparison still uses the
                // latest state.
                mNetworkAvail = isAvail;
            };

            NetworkUtils.addNetworkListener(mNetworkListener);
        }
    }

    private void releaseNetworkMonitor() {
        if (mEnableNetworkMonitor) {
            NetworkUtils.removeNetworkListener(mNetworkListener);
        }
    }

    public void removeFragment(Class fragmentClss) {
        // Works only for fragments added by showFragment, which tags them with their full class
        // name.
        Fragment temp = getChildFragmentManager().findFragmentByTag(fragmentClss.getName());
        if (temp != null) {
            getChildFragmentManager().beginTransaction().remove(temp).commitAllowingStateLoss();
        }
    }

    public void hideFragment(int id) {
        Fragment lastFragment = getChildFragmentManager().findFragmentById(id);
        if (lastFragment != null) {
            hideFragment(lastFragment);
        }
    }

    public void hideFragment(Fragment fragment) {
        // Only visible fragments are hidden, which avoids an extra transaction for ones already
        // hidden or not shown.
        if (fragment.isVisible()) {
            getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    public void showFragment(int id, Fragment fragment) {
        showFragment(id, fragment, false);
    }

    public void showFragment(int id) {
        Fragment fragment = getChildFragmentManager().findFragmentById(id);
        if (fragment != null) {
            showFragment(fragment);
        }
    }

    public void showFragment(int id, Fragment fragment, boolean hideOther) {

        if (fragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction()
                    .add(id, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();
        }

        if (hideOther) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            if (fragmentList != null) {
                for (int i = fragmentList.size() - 1; i >= 0; --i) {
                    Fragment temp = fragmentList.get(i);
                    // Fragments of the same class as the one being shown are never hidden, and
                    // neither is one tagged "publish". For example, showing a HomeFragment hides a
                    // ListFragment but not a second HomeFragment.
                    if (temp != null && !temp.getClass().getName().equals(fragment.getClass().getName())) {
                        Object tag = temp.getTag();
                        if (tag == null || !tag.toString().equals("publish")) {
                            hideFragment(temp);
                        }
                    }
                }
            }
        }
    }

    public void showFragment(Fragment fragment, boolean hideOther) {
        // The helper's main container is the default target for child fragments.
        showFragment(R.id.lcee_main, fragment, hideOther);
    }

    public void showFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    public boolean isAddedFragment(String name) {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList == null || fragmentList.isEmpty()) {
            return false;
        }
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            // Matches on simple class name, unlike the full-name tags used above, so
            // "HomeFragment" matches that class in any package.
            if (fragmentList.get(i) != null && fragmentList.get(i).getClass() != null && fragmentList.get(i).getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
