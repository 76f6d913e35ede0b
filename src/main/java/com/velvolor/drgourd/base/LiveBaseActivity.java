/*
 * onCreate only calls initPermissions; initCreate and initCreate2 are not called here, and each
 * one reads the launching intent, sets the layout from getContentViewS and calls initView. While
 * the activity is resumed it is registered with YunCache as the visible activity. showToast reuses
 * one Toast from any thread.
 */
package com.velvolor.drgourd.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;

import wangyi.zhuliang.com.live.YunCache;

public abstract class LiveBaseActivity extends BaseActivity {

    public String TAG = getClass().getSimpleName();
    private Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initPermissions();

    }

    // 初始化页面
    public void initCreate() {
        handleIntent(getIntent());
        setContentView(getContentViewS());
        // The status bar is hidden after the content view is set, giving a full-screen page.
        ImmersionBar.hideStatusBar(getWindow());
        initView();
    }

    public void initCreate2() {
        handleIntent(getIntent());
        // Unlike initCreate, the bar is configured before setContentView: it is transparent with
        // light icons, and the keyboard resizes the window.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//单独指定软键盘模式
                .init();
        setContentView(getContentViewS());
        initView();
    }

    // 初始化intent
    abstract protected void handleIntent(Intent intent);

    // 初始化权限信息
    abstract protected void initPermissions();

    // 初始化View
    abstract protected void initView();

    @Override
    protected void onResume() {
        super.onResume();
        YunCache.setVisibleActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so YunCache holds this activity only while it is in the foreground.
        YunCache.setVisibleActivity(null);
    }

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    protected abstract int getContentViewS();

    @Override
    public void showToast(final String text) {
        // Toast.makeText needs a Looper thread, so the toast is created here only on the main
        // thread; other threads create it inside the posted Runnable.
        if (mToast == null && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        }
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mToast == null) {
                        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
                    }
                    mToast.setText(text);
                    mToast.show();
                }
            });

        } else {
            mToast.setText(text);
            mToast.show();
        }
    }
}
