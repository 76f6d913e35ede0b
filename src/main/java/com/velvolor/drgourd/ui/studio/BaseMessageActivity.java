package com.velvolor.drgourd.ui.studio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.velvolor.drgourd.base.BaseActivity;

import wangyi.lzn.com.im.common.fragment.MessageFragment;

/**
 * 聊天页基类: the chat screens sit on it. It reads the session (the IM account or team id under
 * the "account" extra), puts the subclass's message fragment into the fragment's container once
 * the views are bound, and, when the subclass enables it, plays voice through the earpiece while
 * the phone is held to the ear.
 */
public abstract class BaseMessageActivity extends BaseActivity {

    /**
     * 会话id: the IM account or team id this screen talks to.
     */
    protected String sessionId;

    private MessageFragment messageFragment;

    private SensorManager sensorManager;

    private Sensor proximitySensor;

    private final SensorEventListener proximityListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Near the ear the speaker is turned off, so voice comes from the earpiece.
            boolean near = event.values[0] < proximitySensor.getMaximumRange();
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(!near);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void afterInject() {
        sessionId = getIntent().getStringExtra("account");
        super.afterInject();
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The fragment names its own container, which the subclass's layout holds.
        messageFragment = fragment();
        if (messageFragment != null) {
            showFragment(messageFragment.getContainerId(), messageFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (enableSensor()) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            proximitySensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (proximitySensor != null) {
                sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(proximityListener);
        }
    }

    /**
     * The message fragment to show, with its arguments and container set.
     */
    protected abstract MessageFragment fragment();

    /**
     * Whether the proximity sensor switches voice playback to the earpiece.
     */
    protected abstract boolean enableSensor();

    /**
     * The user id of the one-to-one peer; a group chat has none.
     */
    public abstract Long getUserId_2();
}
