/*
 * Base fragment that, once annotation-driven injection finishes, injects itself through the
 * application-wide component, and after views are bound calls updateAppText, an empty hook that
 * subclasses override to fill in text.
 */
package com.velvolor.drgourd.base;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.CompatFragment;
import com.velvolor.drgourd.di.component.AppComponent;

import org.androidannotations.annotations.EFragment;

/**
 * 基本  Fragment
 */
@EFragment
public abstract class BaseFragment extends CompatFragment {

    protected AppComponent getAppComponent() {
        return MyApplication.getAppComponent();
    }

    @Override
    protected void afterInject() {
        getAppComponent().inject(this);
        super.afterInject();
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        updateAppText();
    }

    protected void updateAppText() {

    }
}
