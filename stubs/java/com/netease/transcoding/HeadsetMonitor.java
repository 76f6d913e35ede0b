package com.netease.transcoding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Stand-in for the short-video SDK's HeadsetMonitor: tells MediaRecordImpl whether a wired headset
 * is plugged in (music is mixed into the recording only then), from the system's headset-plug
 * broadcast.
 */
public final class HeadsetMonitor {
    /** Told the new state: 1 plugged in, 0 unplugged. */
    public interface HeadsetListener {
        void onHeadsetStateChanged(int status);
    }

    public BroadcastReceiver receiver;
    public Context context;
    public HeadsetListener listener;

    public static boolean isHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    public void registerListener(Context context, HeadsetListener headsetListener) {
        this.context = context;
        this.listener = headsetListener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (listener != null) {
                    listener.onHeadsetStateChanged(intent.getIntExtra("state", 0));
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }
}
