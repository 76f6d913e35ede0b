/*
 * Base activity for screens that use AndroidAnnotations and RxLifecycle. It wraps each screen's
 * layout in an LceeHelper that switches between loading, content, empty and error views, adds
 * optional pull-to-refresh, and creates the title bar only when it is first asked for. Startup
 * runs in order: onCreate registers the activity with AppModel, @AfterInject calls initComponent,
 * and @AfterViews calls initLayout, initData and the network monitor before the event bus is
 * registered; onDestroy undoes these steps. It also passes back presses, keyboard changes and
 * finish to attached CompatFragment instances, and offers main-thread posting, a one-at-a-time
 * Observable transformer and a loading dialog.
 */
package com.velvolor.drgourd.base.ui.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvolor.core.AppModel;
import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.app_base.R;
import com.velvolor.drgourd.base.ui.view.LoadingDialog;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.uiframework.mvp.RxMvpView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.SystemService;

import rx.Observable;

/**
 * 所有Activity的基类Activity，支持MVP/UI框架/网络状态监听/输入法状态监听/加载框等及常规统一操作
 */
@EActivity
public abstract class CompatActivity extends RxAppCompatActivity implements RxMvpView {

    /**
     * Per-instance log tag, taken from the runtime subclass name rather than this base class.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Holds the result of EventBus.registerIfNeed, so unregisterEventBus only unregisters an
     * activity that was actually registered.
     */
    private boolean mHasRegisterRxBus;// 是否已经注册了事件总线
    private boolean mIsPaused;
    /**
     * Static default layout for the title bar, used when getTitleView is called before any title
     * view exists.
     */
    private static int DefaultTitleLayoutId = R.layout.base_toolbar;
    private TitleView mTitleView;
    /**
     * Makes sure the toolbar is installed as the support action bar only once, however often
     * getTitleView is called.
     */
    private boolean mToolbarSeted = false;
    /**
     * Created only in setContentView; every state, empty-view and refresh method dereferences it,
     * so calling them before setContentView throws a NullPointerException.
     */
    private LceeHelper mLceeHelper;
    private NetworkUtils.NetworkListener mNetworkListener;
    /**
     * Read once in afterViews, so enableNetworkMonitor must be called before that point, for
     * example from initComponent, or no listener is added.
     */
    private boolean mEnableNetworkMonitor;
    /**
     * Last availability reported to the listener; it starts false, so a first callback reporting
     * available gives changed=true.
     */
    private boolean mNetworkAvail;
    private boolean mKeyboardOpened;
    /**
     * True between onCreate and the first onResume, so the first resume is not treated as a return
     * from pause.
     */
    private boolean mOnCreate;
    /**
     * Tags currently owned by onlyou, mapped to weak references to their wrapped Observables.
     */
    private HashMap<String, WeakReference<Observable>> mObservables = new HashMap<>();
    private LoadingDialog mDialog;

    protected void onNetworkChanged(boolean availabled, boolean changed, int netType) {
    }

    /**
     * 启用网络监听，默认不启用
     */
    protected void enableNetworkMonitor() {
        mEnableNetworkMonitor = true;
    }

    private void initNetworkMonitor() {
        if (mEnableNetworkMonitor) {
            // 网络监听
            mNetworkListener = (availabled, netInfo) -> {
                try {
                    // The changed flag compares with the previous callback, for example previous
                    // true and now false gives changed=true; an exception in the hook is logged so
                    // the stored state is still updated below.
                    onNetworkChanged(availabled, mNetworkAvail != availabled, netInfo.type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNetworkAvail = availabled;
            };
            NetworkUtils.addNetworkListener(mNetworkListener);
        }
    }

    private void releaseNetworkMonitor() {
        if (mEnableNetworkMonitor) {
            NetworkUtils.removeNetworkListener(mNetworkListener);
        }
    }

    /**
     * Requests camera and microphone together; RxPermissions emits a single combined result that
     * is true only when both are granted, and otherwise the activity shows a toast and closes.
     */
    public void checkLivePermissions() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        Toaster.showNative("使用该功能需要启用相机和录音权限");
                        finish();
                    }
                });
    }

    @SystemService
    protected AudioManager mAudioManager;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mAudioManager is injected by AndroidAnnotations; if it is null, volume keys fall through
        // to the default key handling.
        if (mAudioManager != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    // Adjusts the stream returned by getVolumeControlStream and shows the system
                    // volume UI; returning true consumes the key so it is not handled again.
                    mAudioManager.adjustSuggestedStreamVolume(AudioManager.ADJUST_RAISE, getVolumeControlStream(), AudioManager.FLAG_SHOW_UI);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    mAudioManager.adjustSuggestedStreamVolume(AudioManager.ADJUST_LOWER, getVolumeControlStream(), AudioManager.FLAG_SHOW_UI);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 让屏幕常亮
     */
    public void setKeepScreenOn(boolean keep) {
        if (keep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Gives classes in this package access to the framework setContentView, because the override
     * below no longer calls super.
     */
    void superSetContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * setState and showState both make the state visible and differ only in the third flag passed
     * to LceeHelper.showState; hideState clears both flags.
     */
    public void setState(ViewState state, Object... args) {
        mLceeHelper.showState(state, true, true, args);
    }

    public void showState(ViewState state, Object... args) {
        mLceeHelper.showState(state, true, false, args);
    }

    protected void hideState(ViewState state) {
        mLceeHelper.showState(state, false, false);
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

    public View setEmptyLayout(@LayoutRes int resId) {
        return mLceeHelper.setEmptyLayout(resId);
    }

    public void setEmptyText(@StringRes int text) {
        mLceeHelper.setEmptyText(text);
    }

    public void setEmptyText(String text) {
        mLceeHelper.setEmptyText(text);
    }

    public void setEmptyIcon(@DrawableRes int drawableRes) {
        mLceeHelper.setEmptyIcon(drawableRes);
    }

    public void setEmptyIconAndText(@DrawableRes int drawableRes, @StringRes int emptyTextResId) {
        mLceeHelper.setEmptyIconAndText(drawableRes, emptyTextResId);
    }

    public View setLoadingLayout(@LayoutRes int resId) {
        return mLceeHelper.setLoadingLayout(resId);
    }

    public View setErrorLayout(@LayoutRes int resId) {
        return mLceeHelper.setErrorLayout(resId);
    }

    protected void enableKeyboardVisibilityHandle() {
        // The listener records the keyboard state, calls this activity's hook, then forwards the
        // change only to attached CompatFragment instances that opt in through
        // isHandleKeyboardVisible.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            mKeyboardOpened = isOpen;
            onKeyboardVisibilityChanged(isOpen);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment f : fragments) {
                    if (f instanceof CompatFragment) {
                        CompatFragment base = (CompatFragment) f;
                        if (base.isHandleKeyboardVisible()) {
                            base.onKeyboardVisibilityChanged(isOpen);
                        }
                    }
                }
            }
        });
    }

    public boolean isKeyboardOpened() {
        // Stays false until enableKeyboardVisibilityHandle has been called and a change has been
        // reported.
        return mKeyboardOpened;
    }

    protected void onKeyboardVisibilityChanged(boolean opened) {
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in list order, and the first CompatFragment that returns true stops
        // the search; if none handles the press, ActivityCompat.finishAfterTransition plays any
        // exit transition, or simply finishes.
        boolean handle = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof CompatFragment) {
                    CompatFragment bf = (CompatFragment) fragment;
                    if (bf.onBackPressed()) {
                        handle = true;
                        break;
                    }
                }
            }
        }
        if (!handle) {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public void hideFragment(int fragmentId) {
        // Does nothing when no fragment has that id.
        Fragment fragment = getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment != null) {
            hideFragment(fragment);
        }
    }

    public void showFragment(int containerId, Fragment fragment) {
        showFragment(containerId, fragment, false);
    }

    public void showFragment(int fragmentId) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment != null) {
            showFragment(fragment);
        }
    }

    public void showFragment(int containerId, Fragment fragment, boolean isHideOthers) {
        // A fragment that is already added is only shown again; a new one is added with its class
        // name as tag, and commitAllowingStateLoss lets this run after state has been saved, at
        // the risk of the change being lost on restore.
        if (fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        }
        if (isHideOthers) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null) {
                for (int i = fragmentList.size() - 1; i >= 0; i--) {
                    Fragment frag = fragmentList.get(i);
                    // Fragments of the same class as the one shown are skipped, so all instances
                    // of that class stay visible, as do fragments tagged "publish"; the freshly
                    // added fragment may not be in the list yet because commits run
                    // asynchronously, and the class check skips it anyway.
                    if (frag == null || frag.getClass().getName().equals(fragment.getClass().getName())) {
                        continue;
                    }

                    Object obj = frag.getTag();
                    if (obj != null && obj.toString().equals("publish")) {
                        continue;
                    }

                    hideFragment(frag);
                }
            }
        }
    }

    public void showFragment(Fragment fragment, boolean isHideOthers) {
        // android.R.id.content is the window's root content container, so these overloads add the
        // fragment on top of the whole layout.
        showFragment(android.R.id.content, fragment, isHideOthers);
    }

    public void showFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    public void hideFragment(Fragment fragment) {
        // Only visible fragments are hidden, so hiding an already hidden fragment does not create
        // a transaction.
        if (fragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    public boolean isAddedFragment(String className){
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null || fragmentList.isEmpty()) {
            return false;
        }
        
        // Compares simple names only, so "HomeFragment" matches a fragment of that name in any
        // package; the search returns at the first match, starting from the end of the list.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            if (fragmentList.get(i) == null ||
                    fragmentList.get(i).getClass() == null) {
                continue;
            }

            if (fragmentList.get(i).getClass().getSimpleName().equals(className)){
                return true;
            }
        }

        return false;
    }

    protected void onRefreshing() {
    }

    public void setRefreshing(boolean start) {
        // Starts or stops the refresh indicator; the user's pull gesture reaches onRefreshing
        // through the listener set in setContentView.
        mLceeHelper.setRefreshing(start);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Subscriptions composed with this transformer are unsubscribed when the activity reaches
        // DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // AppModel registration happens before super.onCreate and is undone in onDestroy.
        AppModel.registerActivity(this);
        super.onCreate(savedInstanceState);
        mOnCreate = true;
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * 执行过onpause事件
     */
    public boolean isPaused() {
        return mIsPaused;
    }

    @Override
    public void finish() {
        // Fragment hooks run before the framework finish call, and each explicit finish call runs
        // them.
        onActivityFinish();
        super.finish();
    }

    protected void onActivityFinish() {
        // Exceptions from fragment hooks are only logged so that finish still completes.
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment f : fragments) {
                    if (f instanceof CompatFragment) {
                        CompatFragment base = (CompatFragment) f;
                        base.onActivityFinish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: create then resume clears mOnCreate without calling the hook; pause then resume
        // clears mIsPaused and calls onResumeFromPause.
        if (!mOnCreate) {
            mIsPaused = false;
            onResumeFromPause();
        } else {
            mOnCreate = false;
        }
    }

    protected void onResumeFromPause() {
    }

    @Override
    protected void onPause() {
        // Set before super.onPause so isPaused is already true for any code that super.onPause
        // reaches.
        mIsPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending posts are removed first so queued runnables do not run against released state;
        // an exception in any step skips the remaining steps, but super.onDestroy always runs in
        // the finally block.
        try {
            removeAllPost();
            dismissLoadingDialog();
            releaseData();
            releaseLayout();
            releaseComponent();
            unregisterEventBus();
            releaseNetworkMonitor();
            AppModel.removeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 清理数据
     */
    protected void releaseData() {
    }

    /**
     * 清理组件，可以在此取消注册的对象
     */
    protected void releaseComponent() {

    }

    /**
     * 释放界面资源
     */
    protected void releaseLayout() {
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Each call builds a new helper that replaces the previous one, discarding any title view
        // or state layout set on it.
        mLceeHelper = new LceeHelper(this, layoutResID);
        // Decided by the @PullToRefresh annotation on the runtime class unless a subclass
        // overrides canPullToRefresh.
        boolean canRefresh = canPullToRefresh();
        mLceeHelper.setup(canRefresh);
        if (canRefresh) {
            mLceeHelper.setOnRefreshListener(() -> onRefreshing());
        }
    }

    protected boolean canPullToRefresh() {
        return getClass().isAnnotationPresent(PullToRefresh.class);
    }

    protected TitleView getTitleView() {
        ensureTitleView();
        return mTitleView;
    }

    private void ensureTitleView() {
        // With no title view yet, the default title layout is installed and read back from the
        // helper; if the helper gives no toolbar, the action bar setup is retried on the next
        // call.
        if (mTitleView == null) {
            setTitleLayout(DefaultTitleLayoutId);
            mTitleView = mLceeHelper.getTitleView();
        }
        if (!mToolbarSeted && mTitleView != null && mTitleView.getToolbar() != null) {
            setSupportActionBar(mTitleView.getToolbar());
            // Hides the action bar's own title so only the TitleView text is shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbarSeted = true;
        }
    }

    public void setTitleText(CharSequence text) {
        getTitleView().setTitleText(text);
    }

    public void setTitleLayout(@LayoutRes int resId) {
        mLceeHelper.setTitleLayout(resId);
    }


    /**
     * Runs after AndroidAnnotations injection, for example of mAudioManager, and before the views
     * are bound; exceptions from initComponent are only logged.
     */
    @AfterInject
    protected void afterInject() {
        try {
            initComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @AfterViews
    protected void afterViews() {
        // An exception in initLayout skips initData and the network monitor, but registerEventBus
        // still runs because it is outside the try block.
        try {
            initLayout();
            initData();
            initNetworkMonitor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerEventBus();
    }

    protected void registerEventBus() {
        mHasRegisterRxBus = EventBus.registerIfNeed(this);
    }

    private void unregisterEventBus() {
        if (mHasRegisterRxBus) {
            EventBus.unregister(this);
        }
    }


    /**
     * 同一tag同时只允许一个Observable执行，已有未结束的则返回空Observable
     *
     * @param tag Observable的标识
     */
    public <T> Observable.Transformer<T, T> onlyou(final String tag) {
        // Trace with tag "load": the first compose finds no entry, wraps the source so the tag is
        // removed on unsubscribe, stores it and returns it; a second compose before that
        // unsubscribe finds the entry and returns an empty Observable that completes at once. The
        // tag counts as busy from compose time, and once the wrapped Observable has been garbage
        // collected a new one is accepted.
        return tObservable -> {
            WeakReference<Observable> reference = mObservables.get(tag);
            Observable observable;
            if (reference != null && reference.get() != null) {
                observable = Observable.empty();
            } else {
                observable = tObservable.doOnUnsubscribe(() -> {
                    WeakReference<Observable> reference1 = mObservables.remove(tag);
                });
                mObservables.put(tag, new WeakReference<Observable>(observable));
            }
            return observable;
        };
    }

    /**
     * 获取消息并执行
     */
    private Handler mUiHandler;

    private void ensureHandler() {
        if (mUiHandler == null) {
            // Created on first use and bound to the main looper, so posted runnables always run on
            // the UI thread whatever thread posts them.
            mUiHandler = new Handler(Looper.getMainLooper());
        }
    }

    protected void post(Runnable r) {
        ensureHandler();
        mUiHandler.post(r);
    }

    protected void post(Runnable r, long delayMillis) {
        ensureHandler();
        mUiHandler.postDelayed(r, delayMillis);
    }

    protected void post(Runnable r, Object token) {
        ensureHandler();
        // Posting at the current uptime runs the runnable as soon as possible while attaching the
        // token, so removePost(token) can cancel it.
        mUiHandler.postAtTime(r, token, SystemClock.uptimeMillis());
    }

    protected void post(Runnable r, Object token, long delayMillis) {
        ensureHandler();
        // For example, delayMillis 500 schedules the run at the current uptime plus 500 ms under
        // the given token.
        mUiHandler.postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
    }

    protected void removeAllPost() {
        if (mUiHandler != null) {
            // A null token removes every pending runnable and message on this handler.
            mUiHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void removePost(Runnable r) {
        if (mUiHandler != null) {
            mUiHandler.removeCallbacks(r);
        }
    }

    protected void removePost(Object token) {
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(token);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        // Sets or clears only the translucent-status bit in the window attributes, leaving the
        // other flags as they are, then applies the attributes again.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 统一Toast处理
     */

    public void showToast(String msg) {
        Toaster.showNative(msg);
    }

    /**
     * 统一加载处理
     */

    public void showLoadingDialog(String text) {
        // Any earlier dialog is dismissed and replaced, so only one loading dialog exists; the
        // text is set before show and the animation starts after it.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new LoadingDialog(this, R.style.LoadingDialogStyle);
        mDialog.setMyText(text);
        mDialog.show();
        mDialog.startAnim();
    }

    /**
     * dismiss dialog
     */


    public void dismissLoadingDialog() {
        if (mDialog != null) {
            // The reference is kept after dismissal; the next showLoadingDialog dismisses it again
            // before creating a new dialog.
            mDialog.stopAnim();
            mDialog.dismiss();
        }
    }

    /**
     * Called from afterInject, before any views are bound.
     */
    protected abstract void initComponent();

    /**
     * Called from afterViews, before initData, once views are bound.
     */
    protected abstract void initLayout();

    /**
     * Called from afterViews after initLayout, and skipped if initLayout throws.
     */
    protected abstract void initData();

}
