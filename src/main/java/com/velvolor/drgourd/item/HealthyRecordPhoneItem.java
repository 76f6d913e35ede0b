/*
 * Binds a recorded-call row and drives its playback progress with a java.util.Timer. Each
 * presenter lazily builds one MyVierHoder that holds a single Timer, the current TimerTask and the
 * bean that task tracks, so at most one progress task per presenter is scheduled at a time.
 * Elapsed seconds live in the static HealthyPhoneFragment.time, which the task raises once per
 * second and which that fragment shares. The seekbar's tag is set to the bound bean, and every
 * task update checks it, so a row rebound to another bean stops receiving updates.
 */
package com.velvolor.drgourd.item;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Utils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordPhoneBean;
import com.velvolor.drgourd.ui.studio.HealthyPhoneFragment;

import java.util.Timer;
import java.util.TimerTask;

public class HealthyRecordPhoneItem extends ItemPresenter<HealthyRecordPhoneBean> {
    /**
     * This field stays null until getMyViewHolder creates it, so read it only through that method.
     */
    MyVierHoder myVierHoder;

    @Override
    public int getLayoutRes() {
        return R.layout.item_healthy_phone;
    }

    @Override
    public void convert(BaseViewHolder holder, final HealthyRecordPhoneBean item) {
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_time, item.callTime)
                .setText(R.id.id_item_phone_endtime, TimeUtils.secondToTime(item.callTimeLength))
                .addOnClickListener(R.id.img_item_music_start);
        CircleImageView mCivPic = holder.getView(R.id.civ_pic);
        GlideApp.with(holder.getContext())
                .load(item.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop()
                .into(mCivPic);

        final SeekBar seekbar_item_music = holder.getView(R.id.seekbar_item_music);
        seekbar_item_music.setEnabled(false);
        // The max is callTimeLength, so progress and the counter are both in seconds. The bar is
        // disabled, so it only reflects the counter.
        seekbar_item_music.setMax(item.callTimeLength);
        // The tag is compared by identity in the task below to tell whether this view still shows
        // the same bean.
        seekbar_item_music.setTag(item);
        final ImageView img_item_music_start = holder.getView(R.id.img_item_music_start);
        final TextView id_item_phone_starttime = holder.getView(R.id.id_item_phone_starttime);
        // For the bean marked as playing, any earlier task is cancelled and replaced. The new task
        // is scheduled with no delay and a 1000 ms period.
        if (item.isPlayer) {
            img_item_music_start.setBackgroundResource(R.mipmap.phone_close);
            if (getMyViewHolder().timerTask != null) {
                getMyViewHolder().timerTask.cancel();
            }
            getMyViewHolder().playingItem = item;
            getMyViewHolder().timerTask = new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer thread. With callTimeLength 3, the ticks that raise
                    // time to 1, 2 and 3 update the bar and the label, and the tick that raises it
                    // to 4 restores the icon and cancels the task.
                    HealthyPhoneFragment.time++;
                    if (HealthyPhoneFragment.time > item.callTimeLength) {
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seekbar_item_music.getTag() == item) {
                                    img_item_music_start.setBackgroundResource(R.mipmap.phone_open);
                                }
                                // Runnable has no cancel method, so this call resolves to the
                                // enclosing TimerTask and stops further ticks.
                                cancel();
                            }
                        });
                    } else {
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seekbar_item_music.getTag() == item) {
                                    id_item_phone_starttime.setText(TimeUtils.secondToTime(HealthyPhoneFragment.time));
                                }
                            }
                        });
                        if (seekbar_item_music.getTag() == item) {
                            seekbar_item_music.setProgress(HealthyPhoneFragment.time);
                        }
                    }
                }
            };
            getMyViewHolder().timer.schedule(getMyViewHolder().timerTask, 0, 1000);
        } else {
            // For a bean that is not playing, the task is cancelled only when it belongs to this
            // bean, so binding other rows does not stop the one that is playing. The bar and label
            // reset to zero.
            img_item_music_start.setBackgroundResource(R.mipmap.phone_open);
            if (getMyViewHolder().timerTask != null && getMyViewHolder().playingItem == item) {
                getMyViewHolder().timerTask.cancel();
                getMyViewHolder().timerTask = null;
            }
            seekbar_item_music.setProgress(0);
            id_item_phone_starttime.setText(TimeUtils.secondToTime(0));
        }
    }

    /**
     * Creates the holder and its Timer on first use, and returns the same instance on every later
     * call.
     */
    public MyVierHoder getMyViewHolder() {
        if (myVierHoder == null) {
            myVierHoder = new MyVierHoder();
            myVierHoder.timer = new Timer();
        }
        return myVierHoder;
    }

    /**
     * Holds the playback state shared by all rows of this presenter: the scheduled task, the bean
     * it tracks and the Timer that runs it.
     */
    public class MyVierHoder {
        public TimerTask timerTask;
        public HealthyRecordPhoneBean playingItem;
        public Timer timer;
    }

}
