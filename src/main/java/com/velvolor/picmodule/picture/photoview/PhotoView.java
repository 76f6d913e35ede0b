/*
 * Shows one drawable through an image matrix built from two parts: a base matrix that fits the
 * drawable centred in the view, and a supplementary matrix that holds the user's zoom and pan.
 * Touch events go to a scale detector and a gesture detector. Pinch, double tap and drag each
 * change the supplementary matrix and then call applyMatrix. applyMatrix combines both matrices,
 * pulls the image back so it never leaves a gap at an edge it covers, and sets the result on the
 * view. A new drawable or a new view size calls resetMatrix, which drops any zoom and refits.
 */
package com.velvolor.picmodule.picture.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view for looking at one photo: it fits the photo in the view, zooms with two fingers
 * (1x to 3x) or a double tap, pans while zoomed, and reports single taps.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * The base matrix only fits the drawable into the view, so the supplementary matrix's x scale
     * is the zoom level itself; the draw matrix is their product, recomputed on each apply.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Scratch array that getScale fills from mSuppMatrix on each call.
     */
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoView(Context context) {
        super(context);
        // Matrix scale type makes the view draw with whatever setImageMatrix gives it instead of
        // fitting the image itself.
        super.setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null) {
                    // The max with 1 keeps the division defined when the view has no size yet.
                    float w = Math.max(1, getWidth());
                    float h = Math.max(1, getHeight());
                    mPhotoTapListener.onPhotoTap(PhotoView.this, e.getX() / w, e.getY() / h);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: below 2x it goes to 2x, at 2x or more it goes back to 1x. At
                // 1.5x the factor is 2/1.5 ≈ 1.33; at 3x it is 1/3.
                float target = getScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
                scaleBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags pan only while zoomed; at 1x returning false leaves the event unhandled by
                // this listener.
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The |= calls the gesture detector even when the scale detector already handled the
        // event.
        handled |= mGestureDetector.onTouchEvent(event);
        // While zoomed, asks the parent not to intercept later events, so drags keep reaching this
        // view for panning.
        if (getScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * No rotation is ever applied, so the x scale equals the zoom; it is 1 right after a reset.
     */
    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the resulting zoom to 1..3 and applies only the ratio needed to reach it. At 2.5x
        // a pinch factor of 1.5 would give 3.75; it is clamped to 3, so the post-scale is 3/2.5 =
        // 1.2 about the focus point.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        mSuppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyMatrix();
    }

    /** Fits the photo centred in the view, unzoomed. */
    private void resetMatrix() {
        // If the fit below is skipped, the base stays identity.
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        Drawable d = getDrawable();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // CENTER scales uniformly so the whole drawable fits, then centres it. A 2000x1000
            // image in a 1000x1000 view scales by 0.5 to 1000x500 and shifts down 250.
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the zoomed photo from leaving a gap at an edge it covers, then shows it. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        mDrawMatrix.set(mBaseMatrix);
        // Base first, then supplementary, so zoom and pan act in view pixels on the already fitted
        // image.
        mDrawMatrix.postConcat(mSuppMatrix);
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // A narrower image is centred. A wider one is shifted so its left edge is not right of
            // 0 and its right edge is not left of the view width. In a 1000-wide view, a 2000-wide
            // image whose left is at 100 gets dx = -100.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            // Same rule vertically, against the view height.
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction also goes into mSuppMatrix, so later pans and zooms start from the
            // clamped position.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }
}
