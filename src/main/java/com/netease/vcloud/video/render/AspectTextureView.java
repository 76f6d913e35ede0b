/*
 * Sizes a SurfaceView during layout so the picture follows a frame size given to setSize under one
 * of three scale modes. setSize derives a ratio for whichever mode is current at that moment and
 * then requests a new layout. onMeasure turns that state into dimensions, through fullScreen for
 * FULLSCREEN and aspectScreen for the other two modes. Choose the mode before calling setSize: a
 * later mode change keeps the ratio built under the old mode's convention until setSize runs
 * again.
 */
package com.netease.vcloud.video.render;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class AspectTextureView extends SurfaceView {

    /**
     * FULLSCREEN fills the measured bounds and may overflow one axis. ASPECT and CENTER_INSIDE
     * both shrink to fit inside the bounds; they differ only in how setSize derives the ratio.
     */
    enum ScaleType {
        FULLSCREEN,
        ASPECT,
        CENTER_INSIDE
    }

    /**
     * 0 until setSize runs, and aspectScreen ignores a value of 0 or less. FULLSCREEN stores
     * height over width, CENTER_INSIDE stores width over height, and ASPECT stores either one,
     * depending on screen orientation.
     */
    private float mRatio;

    /**
     * Written only in FULLSCREEN mode, where they end up holding the screen size. While either is
     * 0, fullScreen returns the incoming specs untouched.
     */
    private int mPreviewWidth, mPreviewHeight;

    private ScaleType scaleType = ScaleType.FULLSCREEN;

    public AspectTextureView(Context context) {
        super(context);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    public void setFullScreen(boolean fullScreen) {
        scaleType = fullScreen ? ScaleType.FULLSCREEN : ScaleType.ASPECT;
    }

    public void asFullScreen(){
        scaleType = ScaleType.FULLSCREEN;
    }

    public void asCenterInside(){
        scaleType = ScaleType.CENTER_INSIDE;
    }

    public void asAspect(){
        scaleType = ScaleType.ASPECT;
    }

    /**
     * Orientation here comes from the display metrics, not from the view's own size. requestLayout
     * must run on the main thread, so a call from another thread posts it. The ratio itself is
     * written at once on the calling thread.
     */
    public void setSize(int width,int height){
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int screenH = getResources().getDisplayMetrics().heightPixels;

        switch (scaleType){
            case FULLSCREEN:
                calcFull(screenW,screenH,width,height);
                break;
            case ASPECT:
                calcAspect(screenW,screenH,width,height);
                break;
            case CENTER_INSIDE:
                calcCenterInside(width,height);
                break;
        }

        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            requestLayout();
        }else{
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    /**
     * fullScreen returns final pixel sizes, which go straight to setMeasuredDimension.
     * aspectScreen returns measure specs, which the SurfaceView's own measuring still resolves.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (scaleType){
            case FULLSCREEN: {
                int[] measure = fullScreen(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(measure[0], measure[1]);
            }
            break;
            case ASPECT: {
                int[] measure = aspectScreen(widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(measure[0], measure[1]);
            }
            break;
            case CENTER_INSIDE: {
                int[] measure = aspectScreen(widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(measure[0], measure[1]);
            }
        }
    }

    /**
     * Example: a 1280x720 frame gives 1280/720 ≈ 1.78 on a landscape screen but 720/1280 = 0.5625
     * on a portrait screen, so a portrait view is shaped as if the frame were rotated.
     */
    private void calcAspect(int screenW,int screenH,int width,int height){
        if (screenW > screenH) {
            mRatio = width * 1f / height;
        } else {
            mRatio = height * 1f / width;
        }
    }

    private void calcCenterInside(int width,int height){
        mRatio = 1f * width / height;
    }

    /**
     * Treats mRatio as width over height of the area inside the padding and shortens whichever
     * side is too long. Both specs then become EXACTLY. Example: ratio 1.78 in a 1080x1080 spec
     * with no padding gives aspectDiff ≈ 0.78 > 0, so the height becomes (int)(1080 / 1.78) = 607.
     * Within 1% the specs pass through unchanged.
     */
    private int[] aspectScreen(int widthMeasureSpec, int heightMeasureSpec){
        int[] ret = new int[]{widthMeasureSpec, heightMeasureSpec};
        if (mRatio > 0){
            int initialWidth = MeasureSpec.getSize(widthMeasureSpec);
            int initialHeight = MeasureSpec.getSize(heightMeasureSpec);

            int horizPadding = getPaddingLeft() + getPaddingRight();
            int vertPadding = getPaddingTop() + getPaddingBottom();
            initialWidth -= horizPadding;
            initialHeight -= vertPadding;

            final double viewAspectRatio = (double) initialWidth / initialHeight;
            final double aspectDiff = mRatio / viewAspectRatio - 1;

            if(Math.abs(aspectDiff) < 0.01){
                //no need to adjust
            } else {
                if (aspectDiff > 0) {
                    initialHeight = (int) (initialWidth / mRatio);
                } else {
                    initialWidth = (int) (initialHeight * mRatio);
                }
                initialWidth += horizPadding;
                initialHeight += vertPadding;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(initialWidth, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(initialHeight, MeasureSpec.EXACTLY);
            }

            ret[0] = widthMeasureSpec;
            ret[1] = heightMeasureSpec;
        }
        return ret;
    }

    /**
     * Orders the frame's sides to match screen orientation before taking height over width, then
     * overwrites the stored size with the screen size. Example: a 1280x720 frame on a 1080x2340
     * portrait screen gives a ratio of 1280/720 ≈ 1.78 and leaves 1080x2340 stored.
     */
    private void calcFull(int screenW,int screenH,int width,int height){
        if (screenW < screenH) {
            mPreviewWidth = width < height ? width : height;
            mPreviewHeight = width < height ? height : width;
        } else {
            mPreviewWidth = width > height ? width : height;
            mPreviewHeight = width > height ? height : width;
        }

        mRatio = mPreviewHeight * 1f / mPreviewWidth;

        mPreviewWidth = screenW;
        mPreviewHeight = screenH;
    }

    /**
     * Covers the available area and lets one side overflow. With an EXACTLY 1080x2340 spec and
     * ratio 1.78, 2340/1080 ≈ 2.17 exceeds the ratio. The height therefore stays 2340 and the
     * width becomes (int)(2340 / 1.78) = 1316. A relatively shorter spec instead keeps the width
     * and sets height to width times ratio.
     */
    private int[] fullScreen(int widthMeasureSpec, int heightMeasureSpec){
        int[] ret = new int[]{widthMeasureSpec, heightMeasureSpec};


        int previewW = MeasureSpec.getSize(widthMeasureSpec);
        int previewWMode = MeasureSpec.getMode(widthMeasureSpec);
        int previewH = MeasureSpec.getSize(heightMeasureSpec);
        int previewHMode = MeasureSpec.getMode(heightMeasureSpec);

        int measuredHeight;
        int measuredWidth;

        if (mPreviewWidth <= 0 || mPreviewHeight <= 0) {
            return ret;
        }

        measuredHeight = (int) (defineWidth(previewW,previewWMode) * mRatio);
        if (previewHMode != MeasureSpec.UNSPECIFIED && measuredHeight > previewH) {
            measuredWidth = (int) (previewH / mRatio);
        }

        int defineWidth = defineWidth(previewW,previewWMode);
        if ((defineHeight(previewH,previewHMode) * 1.0 / defineWidth) > mRatio) {
            measuredHeight = defineHeight(previewH,previewHMode);
            measuredWidth = (int) (measuredHeight / mRatio);
        } else {
            measuredWidth = defineWidth(previewW,previewWMode);
            measuredHeight = (int) (measuredWidth * mRatio);
        }

        ret[0] = measuredWidth;
        ret[1] = measuredHeight;
        return ret;
    }

    /**
     * UNSPECIFIED falls back to the stored screen width, EXACTLY uses the spec size, and AT_MOST
     * takes the smaller of the two. defineHeight applies the same rule to heights.
     */
    private int defineWidth(int previewW, int previewWMode) {
        int measuredWidth;
        if (previewWMode == MeasureSpec.UNSPECIFIED)
            measuredWidth = mPreviewWidth;
        else if (previewWMode == MeasureSpec.EXACTLY)
            measuredWidth = previewW;
        else
            measuredWidth = Math.min(previewW, mPreviewWidth);
        return measuredWidth;
    }

    private int defineHeight(int previewH, int previewHMode) {
        int measuredHeight;
        if (previewHMode == MeasureSpec.UNSPECIFIED)
            measuredHeight = mPreviewHeight;
        else if (previewHMode == MeasureSpec.EXACTLY)
            measuredHeight = previewH;
        else
            measuredHeight = Math.min(previewH, mPreviewHeight);
        return measuredHeight;
    }
}
