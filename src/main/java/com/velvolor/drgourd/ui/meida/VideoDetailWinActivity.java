/*
 * Plays one video from the passed VideoDetailBean in a window and, when a question ID string is
 * passed, lets the user submit that video as an answer. initComponent injects the answer presenter
 * with this activity registered as its view. initLayout wires the title bar and close controls,
 * and initData fills in the text and starts the player on the surface view. The title bar's right
 * button sends the answer through the presenter; a success callback returns RESULT_OK and closes
 * the screen, and onDestroy tears the player down.
 */
package com.velvolor.drgourd.ui.meida;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IAnswerContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 视频播放详情，窗口播放一种回答
 */
@EActivity(R.layout.activity_video_detail_win)
public class VideoDetailWinActivity extends BaseActivity implements IAnswerContract.IView {
    @ViewById(R.id.live_texture)
    AdvanceSurfaceView live_texture;
    @Extra
    VideoDetailBean bean;

    @ViewById(R.id.answer_bar)
    TitlebarView mBar;
    @ViewById(R.id.item_shortvideo_nickname)
    TextView item_shortvideo_nickname;
    @ViewById(R.id.item_shortvideo_content)
    TextView item_shortvideo_content;//描述内容
    @ViewById(R.id.close_btn)
    ImageView close_btn;

    @Extra
    String questionIdsString = null;//待回答问题ID字符串
    @Inject
    IAnswerContract.IPresenter answerPresenter;

    private VodPlayer player; //点播视频

    @Override
    protected void initComponent() {
        // GourdModule is given this activity as the answer view before the component is built, so
        // the injected answerPresenter can call back onAnswerSuccess and onAnswerFail here.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setAnswerView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        initView();
    }

    @Override
    protected void initData() {


        //设置视频资料
        item_shortvideo_nickname.setText(bean.userName + "-" + bean.deptName + "-" + bean.titleName);
        // initData reads bean without a null check, unlike rightClick, so the screen must be
        // started with the bean extra set.
        item_shortvideo_content.setText(bean.title);


        //设置视频播放器
        VideoOptions options = new VideoOptions();
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        options.loopCount = -1; //播放次数，-1无限次

        // The player kit is initialised before buildVodPlayer, and the reconnect option is set on
        // options before they are passed in, since the player is built from them.
        PlayerManager.init(getApplicationContext(), null);
        options.isNetReconnect = true;
        player = PlayerManager.buildVodPlayer(this, bean.videoUrl, options);
        player.registerPlayerObserver(null, true);
        player.start();
        player.setupRenderView(live_texture, VideoScaleMode.FIT);
    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                //点击回答按钮之后
                if (bean != null) {
                    // The bean's id is turned into a string by concatenation, so an id of 42 is
                    // sent as "42", with the label name passed as the tags.
                    answer(bean.labelName, 1, bean.id + "", questionIdsString);
                }
            }
        });

        // The answer button shows only for a non-empty question ID string, while the title and the
        // branch below test only for null. An empty string therefore gets the answer layout but no
        // answer button.
        mBar.setRightVisibility(!StringUtils.isEmpty(questionIdsString));
        mBar.setTitle(questionIdsString != null ? "回答" : "视频详情");

        if (questionIdsString != null) {
            mBar.setTitle("回答");
            close_btn.setVisibility(View.GONE);
            findViewById(R.id.tv_close_btn).setVisibility(View.GONE);
        } else {
            // Without question IDs the title bar is hidden and the status bar made transparent,
            // which leaves the close image as the on-screen way to leave.
            mBar.setVisibility(View.GONE);

            ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING).init();
            close_btn.setVisibility(View.VISIBLE);
            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    /**
     * 回答
     *
     * @param tags             问题的标签
     * @param answerResourceId 视频回答id
     */
    public void answer(String tags, Integer answerResourceType, String answerResourceId, String questionIdsString) {
        answerPresenter.answer(tags, answerResourceType, answerResourceId, questionIdsString, null);
    }

    @Override
    public void onAnswerSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that the answer went
        // through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAnswerFail(int errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //销毁播放器
        if (player != null) {
            // Teardown order: mute, unregister the observer, detach the surface, then stop the
            // player and drop the reference.
            player.setMute(true);
            player.registerPlayerObserver(null, false);
            player.setupRenderView(null, VideoScaleMode.FIT);
            //释放播放器
            player.stop();
            player = null;
        }
    }
}
