/*
 * Shows a web page in an AgentWeb view inside mFlContent. The page comes from the url extra and
 * the title bar text from the title extra, and the left button finishes the screen. onPause,
 * onResume and onDestroy are passed on to AgentWeb's lifecycle. The null checks there cover any
 * callback that arrives before initData has created the view.
 */
package com.velvolor.drgourd.ui.mine;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.just.agentweb.AgentWeb;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

@EActivity(R.layout.activity_service_agreement)
public class ServiceAgreementActivity extends BaseActivity {
    @ViewById(R.id.bar_service)
    TitlebarView mBarService;
    @ViewById(R.id.fl_content)
    FrameLayout mFlContent;
    @Extra
    String url;
    @Extra
    String title;

    private AgentWeb agentWeb;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        mBarService.setTitle(title);
        mBarService.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void initData() {
        // -1 is MATCH_PARENT for both sizes. The "?a=" parameter carries the current datetime, so
        // the requested URL changes with the time of each open.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mFlContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url+"?a="+TimeUtil.getNowDatetime());

    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, and in onDestroy it is destroyed before
        // super.onDestroy.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
