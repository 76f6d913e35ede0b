/*
 * Plays a video from a URL extra in a window and, when a duration in seconds is passed, drives its
 * own play button, seek bar and elapsed-time label. Progress is not read from the player. Instead
 * a Timer task ticks once a second, hops to the UI thread and advances currentTime, which feeds
 * both the seek bar and the label. Seeking works the other way, moving the player to currentTime
 * in milliseconds. isPlayer tracks whether the controls consider playback running, resumePlay
 * carries a pause forced by onPause over to onResume, and onDestroy releases the player and
 * cancels both the task and the timer.
 */
package com.velvolor.drgourd.ui.meida;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 视频播放详情，窗口播放
 */
@EActivity(R.layout.activity_video_detail_win_new)
public class VideoDetailWinNewActivity extends BaseActivity {
    @ViewById(R.id.live_texture)
    AdvanceSurfaceView live_texture;
    @Extra
    String url; //视频地址
    /**
     * Length in whole seconds. It sets the seek bar maximum and end label, and 0 switches to plain
     * autoplay with the controls hidden.
     */
    @Extra
    int time;   //视频时间
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Elapsed seconds, as counted by the timer task or set by a seek; the seek bar, the label and
     * the end-of-clip check all use this value.
     */
    private int currentTime = 0;

    @ViewById(R.id.item_wim_startvideo)
    ImageView item_wim_startvideo;
    @ViewById(R.id.item_wim_timestart)
    TextView item_wim_timestart;
    @ViewById(R.id.item_wim_timeend)
    TextView item_wim_timeend;
    @ViewById(R.id.item_wim_seekbar)
    SeekBar item_wim_seekbar;
    @ViewById(R.id.item_wim_rl)
    RelativeLayout item_wim_rl;
    @ViewById(R.id.win_bar)
    TitlebarView win_bar;
    @ViewById(R.id.item_wim_ll)
    LinearLayout item_wim_ll;
    private boolean isPlayer = false;
    private boolean resumePlay = false;

    private VodPlayer player; //点播视频

    @Override
    protected void initComponent() {


    }

    @Override
    protected void initLayout() {
        timer = new Timer();
        win_bar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        win_bar.setLineGone();

        item_wim_seekbar.setMax(time);
        item_wim_timestart.setText("00:00");
        item_wim_timeend.setText(TimeUtils.secondToTime(time));
        item_wim_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The comparison with currentTime filters out the callbacks raised by the timer's
                // own setProgress calls, since those already match. Only a new value, such as a
                // drag to 30 while currentTime is 12, seeks the player to 30000 ms and updates the
                // label.
                if (progress != currentTime) {
                    player.seekTo(progress * 1000);
                    item_wim_seekbar.setProgress(progress);
                    currentTime = progress;
                    item_wim_timestart.setText(TimeUtils.secondToTime(currentTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        item_wim_startvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing cancels the running task so the count stops at its current second. The
                // next play press builds a new task, because a cancelled TimerTask cannot be
                // scheduled again.
                if (isPlayer) {
                    player.pause();
                    isPlayer = false;
                    item_wim_startvideo.setImageResource(R.mipmap.seekbar_start);
                    if(timerTask!=null) {
                        timerTask.cancel();
                    }
                } else {
                    player.start();
                    isPlayer = true;
                    item_wim_startvideo.setImageResource(R.mipmap.seekbar_pause);

                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // The count and view updates are posted to the UI thread because a
                            // TimerTask's run executes on the Timer's own background thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The first tick fires at once, since the delay is 0. With
                                    // time 3 and a start from 0, the label reads 1, 2 and 3 at 0,
                                    // 1 and 2 seconds, and the tick at 3 seconds pushes the count
                                    // to 4, past time, which takes the reset branch.
                                    currentTime++;
                                    // Once the count passes time, the icon returns to the start image,
                                    // the count returns to the beginning and the task stops ticking.
                                    if (currentTime > time) {
                                        item_wim_startvideo.setImageResource(R.mipmap.seekbar_start);
                                        isPlayer = false;
                                        player.seekTo(0);
                                        currentTime = 0;
                                        item_wim_seekbar.setProgress(0);
                                        item_wim_timestart.setText(TimeUtils.secondToTime(currentTime));
                                        // stops the enclosing timer task
                                        cancel();
                                    } else {
                                        item_wim_timestart.setText(TimeUtils.secondToTime(currentTime));
                                        item_wim_seekbar.setProgress(currentTime);
                                    }
                                }
                            });
                        }
                    };
                    timer.schedule(timerTask, 0, 1000);

                }
            }
        });
    }

    @Override
    protected void initData() {

        //设置视频播放器
        VideoOptions options = new VideoOptions();
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        options.loopCount = 0; //播放次数，-1无限次

        PlayerManager.init(getApplicationContext(), null);
        options.isNetReconnect = true;
        player = PlayerManager.buildVodPlayer(this, url, options);
        player.registerPlayerObserver(null, true);
        player.setupRenderView(live_texture, VideoScaleMode.FIT);

        // The player is built and attached to the surface in every case but is only started here
        // when time is 0; otherwise playback waits for the play button.
        if (time == 0) {

            item_wim_rl.setVisibility(View.GONE);
            item_wim_ll.setVisibility(View.GONE);
            player.start();

        } else {

            item_wim_rl.setVisibility(View.VISIBLE);
            item_wim_ll.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Counting and playback stop when the screen leaves the foreground. If it was playing, start
        // is pressed again on return, which schedules a new task.
        if (timerTask != null) {
            timerTask.cancel();
        }
        // performClick runs the play button's pause branch, so isPlayer goes false and the icon
        // switches, while resumePlay records that onResume must press it again.
        if (isPlayer) {
            item_wim_startvideo.performClick();
            resumePlay = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumePlay) {
            resumePlay = false;
            item_wim_startvideo.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁播放器
        if (player != null) {
            player.setMute(true);
            player.registerPlayerObserver(null, false);
            player.setupRenderView(null, VideoScaleMode.FIT);
            //释放播放器
            player.stop();
            player = null;
        }
        // Cancelling the task and then the timer means no further tick is scheduled, so nothing
        // reaches the views after the screen is gone.
        if(timerTask!=null) {
            timerTask.cancel();
        }
        if(timer!=null) {
            timer.cancel();
        }
    }
}
