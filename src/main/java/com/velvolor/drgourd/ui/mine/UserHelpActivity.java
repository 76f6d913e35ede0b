/*
 * Shows the help page in an AgentWeb view placed inside the content frame. The title bar's left
 * button closes the screen. The page can call back through a JavaScript object named "android" to
 * open a video screen for a URL. The pause, resume and destroy events of the activity are passed
 * on to the web view.
 */
package com.velvolor.drgourd.ui.mine;

import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.ui.meida.VideoDetailWinNewActivity_;
import com.just.agentweb.AgentWeb;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

@EActivity(R.layout.activity_user_help)
public class UserHelpActivity extends BaseActivity {

    @ViewById(R.id.bar_userhelp)
    TitlebarView mBarUserHelp;
    @ViewById(R.id.fl_content)
    FrameLayout mFlContent;
    private AgentWeb agentWeb;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        mBarUserHelp.setOnViewClick(new TitlebarView.onViewClick() {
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
        // -1, -1 is MATCH_PARENT both ways. The current time is appended as parameter a, so the
        // URL differs on every load. Runs and tests serve the page from this machine with -Ddrgourd.web.url=...
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mFlContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(System.getProperty("drgourd.web.url", "https://www.app-help.example") + "/dist/index.html#/useHelp?a=" + TimeUtil.getNowDatetime());

        // Registered after go(), under the name "android". The page calls it as
        // android.videoUrl(...).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
    }

    @Override
    protected void onPause() {
        // agentWeb stays null until initData builds it, so each lifecycle hook checks it before
        // forwarding.
        if (agentWeb != null) {
            // The web view is paused before the activity's own pause, and resumed after
            // super.onResume below.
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

    class AndroidInterface {

        /**
         * WebView calls JavascriptInterface methods on a background thread, not the UI thread, so
         * the activity launch is handed to post.
         */
        @JavascriptInterface
        public void videoUrl(final String url) {

            post(new Runnable() {
                @Override
                public void run() {
                    VideoDetailWinNewActivity_.intent(getContext()).url(url).time(0).start();
                }
            });


        }
    }
}
