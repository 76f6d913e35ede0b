/*
 * Shows an article in an embedded web page and, when it was opened with question ids, lets the
 * user submit that article as an answer. initComponent injects the answer presenter with this
 * activity as its view, then initLayout sets up the title bar, loads the page for the article id
 * and registers a JavaScript bridge named "android". The page calls assignment to hand back a
 * label name and a numeric article id. The confirm button then sends those to the presenter, and a
 * successful answer returns RESULT_OK to the caller and closes.
 */
package com.velvolor.drgourd.ui.studio;

import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.just.agentweb.AgentWeb;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

@EActivity(R.layout.activity_article_detail_win)
public class ArticleDetailWinActivity extends BaseActivity implements IAnswerContract.IView {

    @Inject
    IAnswerContract.IPresenter answerPresenter;

    @ViewById(R.id.article_detail_view)
    LinearLayout mWebView;
    @ViewById(R.id.answer_bar)
    TitlebarView mBar;

    @Extra
    String id;
    @Extra
    String questionIdsString = null;

    private String labelName;
    private AgentWeb agentWeb;
    /**
     * Stays null until the page calls assignment, and rightClick ignores taps while it is null.
     */
    private Long articleId;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setAnswerView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        initView();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("https://www.webapp.example/dist/index.html#/newArticleDetails?id=" + id + "&a=" + TimeUtil.getNowDatetime());
        // The bridge object is exposed to page scripts as "android", so the page reaches
        // assignment through that name.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
    }

    class AndroidInterface {
        @JavascriptInterface
        public void assignment(final String labelName, final String id) {
            // Bridge methods are invoked off the main thread, so the field writes and the title
            // bar change are wrapped in a Runnable passed to post.
            post(new Runnable() {
                @Override
                public void run() {
                    ArticleDetailWinActivity.this.labelName = labelName;
                    // A null or non-numeric id throws NumberFormatException inside the posted
                    // runnable; by then labelName is already set but articleId keeps its old
                    // value.
                    ArticleDetailWinActivity.this.articleId = Long.parseLong(id);
                    mBar.setRightVisibility(questionIdsString != null);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key goes to AgentWeb first and falls through to the default handling only if
        // AgentWeb did not consume it. The null check covers keys arriving before initLayout has
        // run.
        return (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view's lifecycle is forwarded so it pauses, resumes and is destroyed together
        // with the activity.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Ignores taps until the page has reported an id, since answering needs both the
                // label and the id.
                if (articleId != null)
                    answer(labelName, 1, articleId + "", questionIdsString);
            }
        });
        mBar.setRightVisibility(false);
        mBar.setTitle(questionIdsString != null ? "回答" : "文章详情");
        mBar.setRightText("确定");
        mBar.setRightTextColor(getResources().getColor(R.color.color_00C356));
    }

    public void answer(String tags, Integer answerResourceType, String answerResourceId, String questionIdsString) {
        answerPresenter.answer(tags, answerResourceType, answerResourceId, questionIdsString, null);
    }

    @Override
    public void onAnswerSuccess() {
        // The caller reads this result; the material fragment starts this screen with request code
        // 300.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On failure nothing happens and the screen stays open, so the user can tap confirm again.
     */
    @Override
    public void onAnswerFail(int error) {

    }
}
