// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout), which no
// registry serves: a row whose first child is the content and whose second child is a menu kept
// off to the right; swiping the row left slides the menu in, swiping right (or resetStatus) slides
// it out again. setCanLeftSwipe(false) keeps the menu hidden.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class EasySwipeMenuLayout extends ViewGroup {
    private boolean mCanLeftSwipe = true;
    private final int mTouchSlop;
    private final Scroller mScroller;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read here, since attrs only reach ViewGroup. The content and
     * menu are picked by child order (first and second), whereas the library lets the layout name
     * its content and menu views by attribute.
     */
    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) {
            resetStatus();
        }
    }

    public boolean isCanLeftSwipe() {
        return mCanLeftSwipe;
    }

    /** Closes the menu at once. */
    public void resetStatus() {
        mScroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        View menu = menu();
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.layout(0, getPaddingTop(), width, getPaddingTop() + content.getMeasuredHeight());
        }
        View menu = menu();
        if (menu != null) {
            menu.layout(width, getPaddingTop(), width + menu.getMeasuredWidth(), getPaddingTop() + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mCanLeftSwipe && menuWidth() > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                int target = (int) (getScrollX() + mLastX - ev.getX());
                mLastX = ev.getX();
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    int end = getScrollX() > menuWidth() / 2 ? menuWidth() : 0;
                    mScroller.startScroll(getScrollX(), 0, end - getScrollX(), 0, 200);
                    invalidate();
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
