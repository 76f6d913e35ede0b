/*
 * Builds the pull-to-refresh header for a SwipeControl and provides no footer. Each onSwipeStatue
 * call sets the header image level from the pull distance, and replaces the hint text only when
 * the status differs from the previous call. While loading, a self-reposting runnable cycles the
 * image level; completion marks it one-shot so it stops at the end of its cycle.
 */
package com.velvolor.drgourd.base.util.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.app_base.R;

public class SwipeControlStyleNormal implements SwipeControl {

    private View headView;

    private View overView;

    private ImageView statusLoad;

    private TextView textInfo;

    private Context mContent;

    /**
     * Holds the previous status so repeated callbacks with the same status leave the text alone.
     */
    private SwipeControl.SwipeStatus lastStatus;

    private boolean statusChanged;

    private LoadingAnimation mLoadingAnimation;

    SwipeControlStyleNormal(Context context, ViewGroup parent) {

        mContent = context;

        LayoutInflater inflater = LayoutInflater.from(mContent);

        headView = inflater.inflate(R.layout.base_refresh_head, parent, false);

        // The height of this child is what getOverScrollHei reports.
        overView = headView.findViewById(R.id.refresh_overscroll);

        statusLoad = (ImageView) headView.findViewById(R.id.refresh_image);

        textInfo = (TextView) headView.findViewById(R.id.refresh_text);
    }

    @Override
    public View getSwipeHead() {
        return headView;
    }

    @Override
    public View getSwipeFoot() {
        return null;
    }

    @Override
    public int getFootHeight() {
        return 0;
    }

    @Override
    public void layoutFoot(int l, int t, int r, int b) {

    }

    @Override
    public int getOverScrollHei() {
        return overView.getHeight();
    }

    @Override
    public void onSwipeStatue(SwipeStatus status, int visibleHei, int wholeHei) {
        // Recomputed on every callback, so it is true only on the first call of each new status.
        statusChanged = status != lastStatus;
        switch (status) {
            case SWIPE_HEAD_OVER:
                statusLoad.setImageLevel(getLevel(visibleHei, wholeHei));
                if (statusChanged) textInfo.setText("松开立即刷新");
                break;
            case SWIPE_HEAD_TOAST:
                statusLoad.setImageLevel(getLevel(visibleHei, wholeHei));
                if (statusChanged) textInfo.setText("下拉可以刷新");
                break;
            case SWIPE_HEAD_LOADING:
                // Called on every LOADING callback, not only on the change, so the runnable is
                // replaced each time.
                startLoadingAnimation();
                if (statusChanged) textInfo.setText("数据更新中…");
                break;
            case SWIPE_HEAD_COMPLETE_OK:
                oneshotLoadingAnimation();
                if (statusChanged) textInfo.setText("刷新完成");
                break;
            case SWIPE_HEAD_COMPLETE_ERROR:
                oneshotLoadingAnimation();
                if (statusChanged) textInfo.setText("刷新完成");
                break;
            default:
                break;
        }
        lastStatus = status;
    }

    private int getLevel(int visibleHei, int wholeHei) {
        int overHei = 120;
        int maxLevel = 16;
        // With visibleHei 300 and wholeHei 450: (300 - 120) / 450 * 40 = 16, the cap. Any pull of
        // 120 or less gives level 0.
        int level = (int) Math.max(0, Math.min(maxLevel, (visibleHei - overHei) / (float) wholeHei * 40));
        return level;
    }

    private void startLoadingAnimation() {
        // Removing the old runnable first keeps a single animation loop posting.
        stopLoadingAnimation();
        // Starts from the current drawable level so the spinner continues from where the pull left
        // it.
        mLoadingAnimation = new LoadingAnimation(statusLoad.getDrawable().getLevel(), false);
        statusLoad.postOnAnimation(mLoadingAnimation);
    }

    private void oneshotLoadingAnimation() {
        if (mLoadingAnimation != null) {
            mLoadingAnimation.oneshot = true;
        }
    }

    private void stopLoadingAnimation() {
        statusLoad.removeCallbacks(mLoadingAnimation);
        mLoadingAnimation = null;
    }


    private class LoadingAnimation implements Runnable {

        public LoadingAnimation(int level, boolean oneshot) {
            this.level = level;
            this.oneshot = oneshot;
        }

        boolean oneshot;
        int level;

        @Override
        public void run() {

            // level keeps increasing; the modulo wraps the shown level through 0 to 34.
            int showLevel = level++ % 35;
            statusLoad.setImageLevel(showLevel);

            // A runnable that has been stopped or replaced no longer matches, so it does not post
            // itself again.
            if (mLoadingAnimation == this)
                if (!oneshot || showLevel != 34) {
                    statusLoad.postOnAnimationDelayed(this, 20);
                }

        }
    }
}
