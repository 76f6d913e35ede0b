/*
 * Shows a profile introduction in a TextView, set only when a ResultEvent arrives through the bus;
 * the lifecycle hooks do nothing.
 */
package com.velvolor.drgourd.ui.mine;

import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.eventbus.ResultEvent;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 个人主页
 */

@EFragment(R.layout.fragment_dchome_intro)
public class DcHomeIntroFragment extends BaseFragment {

    @ViewById(R.id.tv_introduction)
    TextView mTvIntroduction;


    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {


    }

    /**
     * Reacts only to events with event code 1 and takes the text from extraStr; an unbound view
     * skips the update, and an intro that StringUtils.isEmpty rejects is replaced by a fixed
     * placeholder.
     */
    @Subscribe
    public void onSetIntroductionEvent(ResultEvent resultEvent) {
        if(resultEvent.event==1) {
            String intro = resultEvent.extraStr;
            if(mTvIntroduction!=null) {
                mTvIntroduction.setText(StringUtils.isEmpty(intro)?"暂无简介":intro);
            }
        }
    }
}
