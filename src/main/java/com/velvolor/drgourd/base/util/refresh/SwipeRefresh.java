/*
 * Adds the head of a SwipeControlStyleNormal as a child and moves it and every other child with
 * translationY, driven by the single offset mOffset. Interception claims a downward drag once it
 * passes the touch slop while no visible content can scroll up. onTouchEvent then grows the offset
 * at half the finger's travel and reports TOAST or OVER to the control. On release the offset
 * either animates back to 0 or locks into refreshing. Until completeFreshSuccess(), both touch
 * handlers ignore input; that call then shows COMPLETE_OK and closes after 400 ms.
 */
package com.velvolor.drgourd.base.util.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container: its content is pulled down to show the head of a
 * {@link SwipeControl}; released past the head's over-scroll height it refreshes, calling
 * {@link OnRefreshListener#onRefresh()}, until {@link #completeFreshSuccess()} closes it.
 */
public class SwipeRefresh extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }

    /**
     * Fraction of finger travel that becomes offset: a 100 px drag moves the head 50 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Milliseconds the finished state stays on screen before the head animates closed.
     */
    private static final int COMPLETE_DELAY = 400;

    private final SwipeControl mControl;
    private final View mHead;
    private final int mTouchSlop;
    private OnRefreshListener mListener;

    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    /**
     * While true, both touch handlers return false at once, so no new drag can start during a
     * refresh.
     */
    private boolean mRefreshing;
    /**
     * Pixels the content is pulled down; 0 is closed.
     */
    private int mOffset;
    private ValueAnimator mAnimator;

    public SwipeRefresh(Context context) {
        this(context, null);
    }

    public SwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The head style is fixed here; no constructor takes another SwipeControl.
        mControl = new SwipeControlStyleNormal(context, this);
        mHead = mControl.getSwipeHead();
        // The head is a child of this layout, which is why contentCanScrollUp() and applyOffset()
        // skip it.
        addView(mHead);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** Ends a refresh: the head shows it finished, then closes. */
    public void completeFreshSuccess() {
        // Returns when no refresh is running, so a second call does not replay the finish
        // animation.
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mControl.onSwipeStatue(SwipeControl.SwipeStatus.SWIPE_HEAD_COMPLETE_OK, mOffset, headHeight());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTo(0);
            }
        }, COMPLETE_DELAY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapplied after every layout because the head's resting translation depends on its
        // height, which is only known once it is laid out.
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mLastY is moved again when the drag starts, so the first move handled in
                // onTouchEvent adds only the travel past that point.
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Only a downward move beyond the slop counts, and only when no visible content
                // can scroll up, so lists keep their own scrolling until they reach their top.
                if (dy > mTouchSlop && !contentCanScrollUp()) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children and sends it to
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down lets this layout receive the following moves when no child
                // consumed the touch.
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // Clamped at 0 so an upward drag never lifts the head above its hidden position:
                // from offset 40, an upward move of 100 px gives max(0, 40 - 50) = 0.
                setOffset(Math.max(0, mOffset + (int) ((y - mLastY) * DRAG_RATE)));
                mLastY = y;
                mControl.onSwipeStatue(mOffset >= mControl.getOverScrollHei()
                        ? SwipeControl.SwipeStatus.SWIPE_HEAD_OVER
                        : SwipeControl.SwipeStatus.SWIPE_HEAD_TOAST, mOffset, headHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // mOffset > 0 keeps a release with nothing pulled from refreshing when
                // getOverScrollHei() returns 0 or less.
                if (mOffset > 0 && mOffset >= mControl.getOverScrollHei()) {
                    startRefresh();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        // Settles no lower than the head's full height: pulled to 300 px with a 120 px head, it
        // animates back to 120.
        animateTo(Math.min(mOffset, headHeight()));
        mControl.onSwipeStatue(SwipeControl.SwipeStatus.SWIPE_HEAD_LOADING, mOffset, headHeight());
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHead && child.getVisibility() == VISIBLE && canScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recurses through visible descendants, so a scrollable view nested in a plain container still
     * blocks the pull while it is not at its top.
     */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int headHeight() {
        return mHead.getHeight();
    }

    /**
     * Cancels any running animation first so two animators never both write mOffset; each run
     * lasts 200 ms from the current offset.
     */
    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        applyOffset();
    }

    /** The head sits just above the content; both move down by the pulled offset. */
    private void applyOffset() {
        // With a 120 px head, offset 0 puts it at -120, fully hidden, and offset 120 puts it at 0,
        // fully shown.
        mHead.setTranslationY(mOffset - mHead.getHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHead) {
                child.setTranslationY(mOffset);
            }
        }
    }
}
