package com.velvolor.drgourd.base;

import android.os.Handler;
import android.os.Looper;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.CompatActivity;
import com.velvolor.drgourd.di.component.AppComponent;

import org.androidannotations.annotations.EActivity;

/**
 * 基本 Activity: the app's screens sit on it. It hands out the application-wide component for
 * the screens' own Dagger components, sets the status bar once the views are bound, and keeps a
 * main-thread handler.
 */
@EActivity
public abstract class BaseActivity extends CompatActivity {

    private Handler mHandler;

    /**
     * Every activity uses the single application-wide component.
     */
    protected AppComponent getAppComponent() {
        return MyApplication.getAppComponent();
    }

    /**
     * A handler on the main looper, made on first use.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    @Override
    protected void afterInject() {
        // Injection runs before super.afterInject(), so initComponent already sees the injected
        // base fields.
        getAppComponent().inject(this);
        super.afterInject();
    }

    @Override
    protected void afterViews() {
        // The bar is set once the layout is in place; screens that need another look override
        // SetBar.
        SetBar();
        super.afterViews();
    }

    /**
     * 设置状态栏: by default a white status bar with dark icons, content below it.
     */
    public void SetBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}
