/*
 * Estimates the incoming frame rate from a rolling list of recent frame timestamps and decides,
 * frame by frame, whether to drop one so the kept frames approach a target rate.
 * updateIncomingFrame records a timestamp and recomputes the rate. dropFrame works from the last
 * computed rate plus its keep and drop counters. Both getters recompute against the current time,
 * so the rate falls once frames stop. Only the target is atomic; the history and counters have no
 * locking.
 */
package com.netease.vcloud.video.render.yuv;

import android.os.SystemClock;

import com.netease.vcloud.video.AbstractLog;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 输入帧率速率计算和输出帧率控制
 */
public class Decimator {
    private static final String TAG = "Decimator";

    /**
     * Newest timestamp sits at index 0; only entries within the last 2000 ms count toward the
     * rate.
     */
    private static final int kFrameRateCountHistorySize = 90;
    private static final int kFrameRateHistoryWindowMs = 2000;

    private int mOvershootModifier = 0;
    private int mDropCount = 0;
    private int mKeepCount = 0;
    private AtomicInteger mTargetFrameRate = new AtomicInteger(20);
    private float mIncomingFrameRate = 0;
    private long[] mIncomingFrameTimes = new long[kFrameRateCountHistorySize];


    public void setTargetFrameRate(final int targetFramerate) {
        AbstractLog.i(TAG, "set target frame rate:" + targetFramerate);
        mTargetFrameRate.set(targetFramerate);
    }

    public void updateIncomingFrame() {
        long nowMs = SystemClock.elapsedRealtime();
        // A zero first slot means no frame has arrived yet, so nothing shifts. Otherwise each
        // entry moves one slot older and the oldest falls off.
        if (mIncomingFrameTimes[0] != 0) {
            for (int i = kFrameRateCountHistorySize - 2; i >= 0; i--) {
                mIncomingFrameTimes[i+1] = mIncomingFrameTimes[i];
            }
        }
        mIncomingFrameTimes[0] = nowMs;
        processIncomingFrame(nowMs);
    }
    /**
     * Counts entries from index 1 onward that lie inside the window and divides by the span back
     * to the oldest of them. At a steady 20 fps, indices 1 to 40 fall within 2000 ms, giving 40
     * frames over 2000 ms = 20. An empty window gives 0, and a zero span gives 1.
     */
    private void processIncomingFrame(long nowMs) {
        int num = 1;
        int nrOfFrames = 0;
        while (num < kFrameRateCountHistorySize - 1 &&
                mIncomingFrameTimes[num] > 0 &&
                nowMs - mIncomingFrameTimes[num] <= kFrameRateHistoryWindowMs)
        {
            nrOfFrames++;
            num++;
        }
        if (num > 1) {
            long diff = nowMs - mIncomingFrameTimes[num-1];
            mIncomingFrameRate = 1.0f;    // 1fps
            if (diff > 0) {
                mIncomingFrameRate = nrOfFrames * 1000.0f / diff;
            }
        } else {
            mIncomingFrameRate = nrOfFrames;
        }
    }

    /**
     * Never drops before a rate exists, and drops every frame when the target is 0. The overshoot
     * modifier carries one interval's remainder into the next decision.
     */
    public boolean dropFrame() {
        if (mIncomingFrameRate <= 0) {
            return false;
        }

        // Rounded to the nearest whole rate, so 29.6 becomes 30.
        int incomingFrameRate = (int) (mIncomingFrameRate + 0.5f);
        if (mTargetFrameRate.get() == 0) {
            return true;
        }
        if (incomingFrameRate > mTargetFrameRate.get()) {
            int dropInterval = incomingFrameRate - mTargetFrameRate.get();
            // Add overshoot modifier to drop interval if overshoot is set.
            dropInterval += mOvershootModifier;

            if (dropInterval < 0) {
                // We have undershot between source and target frame rate to much.
                // To not overcompensate later, reset overshoot modifier.
                dropInterval = 0;
                mOvershootModifier = 0;
            }
            // Incoming 30, target 20: dropInterval is 10 and dropVar is 3. After the first three
            // frames are kept, the pattern settles to keep two, drop one, leaving 20 of 30.
            if (dropInterval != 0 && 2 * dropInterval < incomingFrameRate) {
                // Less than half of the frames need to be dropped: drop one frame
                // every dropVar frames and keep the rest.
                if (mDropCount != 0) {
                    mDropCount = 0;
                    return true;
                }

                // 取整数部分dropVar：即相当于每dropVar帧，丢弃1帧
                int dropVar = incomingFrameRate / dropInterval;
                if (mKeepCount >= dropVar) {
                    mOvershootModifier = -(incomingFrameRate % dropInterval) / 3;
                    mKeepCount = 1; // just keep this one frame.
                    return true;
                } else {
                    ++mKeepCount;
                    return false;
                }
            } else {
                // Incoming 30, target 10: dropInterval is 20 and dropVar is 2, so two frames drop
                // and one is kept, leaving 10 of 30.
                mKeepCount = 0;
                // At least half of the frames need to be dropped: drop dropVar
                // frames in a row, then keep one.
                int dropVar = dropInterval / mTargetFrameRate.get();

                if (mDropCount < dropVar) {
                    ++mDropCount;
                    return true;
                } else {
                    mOvershootModifier = dropInterval % mTargetFrameRate.get();

                    mDropCount = 0;
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * 获取抽帧后的帧率，即目标帧率与输入帧率中的较小值，可配合{@link #getInputFrameRate()}使用
     */
    public int getDecimatedFrameRate() {
        // Recomputes with the current time and no new frame, so a stalled source reports a lower
        // rate.
        processIncomingFrame(SystemClock.elapsedRealtime());
        return Math.min(mTargetFrameRate.get(), (int) (mIncomingFrameRate + 0.5f));
    }

    public int getInputFrameRate() {
        processIncomingFrame(SystemClock.elapsedRealtime());
        return (int) (mIncomingFrameRate + 0.5f);
    }
}
