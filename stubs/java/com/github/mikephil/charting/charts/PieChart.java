// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.PieChart), which no
// registry serves: draws a PieData as slices (sized by value, in the data set's colours, with
// gaps), a hole with a translucent ring, the centre text and the slice values/labels; animateY
// grows the slices in; a drag turns the pie and a tap moves a slice out. Description and Legend
// are switches only: this stand-in draws neither (the app turns both off).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.HashSet;
import java.util.Set;

public class PieChart extends ViewGroup {

    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private CharSequence mCenterText;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private final float[] mExtraOffsets = new float[4];
    private float mPhaseY = 1f;
    private final Set<Integer> mHighlighted = new HashSet<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private float mTouchStartAngle;
    private float mRotationAtTouch;
    private float mDownX, mDownY;
    private boolean mMoved;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** As the library's charts measure: the size the parent gives, else 50 dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    // ---- set-up ----

    public void setData(PieData data) {
        mData = data;
        mHighlighted.clear();
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** true: the values drawn are each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Offsets (dp) around the pie, left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /** Kept for compatibility: this stand-in turns the pie only while dragged, without a fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** Moves the slices with these indexes out; null moves all back. */
    public void highlightValues(int[] sliceIndexes) {
        mHighlighted.clear();
        if (sliceIndexes != null) {
            for (int i : sliceIndexes) {
                mHighlighted.add(i);
            }
        }
        invalidate();
    }

    /** Grows the slices from nothing over durationMillis, along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float radius() {
        float shift = mData == null ? 0f : dp(mData.getDataSet().getSelectionShift());
        float w = getWidth() - dp(mExtraOffsets[0]) - dp(mExtraOffsets[2]) - 2 * shift;
        float h = getHeight() - dp(mExtraOffsets[1]) - dp(mExtraOffsets[3]) - 2 * shift;
        return Math.max(0f, Math.min(w, h) / 2f);
    }

    private float centerX() {
        return dp(mExtraOffsets[0]) + (getWidth() - dp(mExtraOffsets[0]) - dp(mExtraOffsets[2])) / 2f;
    }

    private float centerY() {
        return dp(mExtraOffsets[1]) + (getHeight() - dp(mExtraOffsets[1]) - dp(mExtraOffsets[3])) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        if (r <= 0f) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        drawSlices(canvas, cx, cy, r);
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mPaint);
        }
        drawValues(canvas, cx, cy, r);
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(12));
            int width = (int) Math.max(1f, (mDrawHole ? r * mHoleRadiusPercent / 100f : r) * 2f * 0.8f);
            StaticLayout layout = new StaticLayout(mCenterText, mTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawSlices(Canvas canvas, float cx, float cy, float r) {
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (total <= 0f) {
            return;
        }
        float gapAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / r);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f * mPhaseY;
            if (sweep > 0f) {
                float shift = mHighlighted.contains(i) ? dp(set.getSelectionShift()) : 0f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float ox = cx + (float) Math.cos(mid) * shift;
                float oy = cy + (float) Math.sin(mid) * shift;
                mOval.set(ox - r, oy - r, ox + r, oy + r);
                mPaint.setColor(set.getColor(i));
                float gap = sweep > gapAngle ? gapAngle : 0f;
                canvas.drawArc(mOval, angle + gap / 2f, sweep - gap, true, mPaint);
            }
            angle += sweep;
        }
    }

    private void drawValues(Canvas canvas, float cx, float cy, float r) {
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (total <= 0f || (!set.isDrawValuesEnabled() && !mDrawEntryLabels)) {
            return;
        }
        float inner = mDrawHole ? r * mHoleRadiusPercent / 100f : 0f;
        float textRadius = inner + (r - inner) / 2f;
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        float line = mTextPaint.getFontSpacing();
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getValue();
            float sweep = value / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            if (set.isDrawValuesEnabled()) {
                float shown = mUsePercentValues ? value / total * 100f : value;
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(shown) : String.valueOf(shown);
                canvas.drawText(text, x, y, mTextPaint);
                y += line;
            }
            String label = set.getEntryForIndex(i).getLabel();
            if (mDrawEntryLabels && label != null) {
                // Entry labels are drawn with the same paint as the values, so they take PieData's
                // value text colour and size, whereas MPAndroidChart draws them with a separate
                // entry-label paint that is white by default.
                canvas.drawText(label, x, y, mTextPaint);
            }
            angle += sweep;
        }
    }

    // ---- touch ----

    private float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        return (float) (a < 0 ? a + 360 : a);
    }

    /** Index of the slice at (x, y), or -1 if none (outside, or in the hole). */
    private int sliceAt(float x, float y) {
        if (mData == null || mData.getYValueSum() <= 0f) {
            return -1;
        }
        float distance = (float) Math.hypot(x - centerX(), y - centerY());
        float r = radius();
        if (distance > r || (mDrawHole && distance < r * mHoleRadiusPercent / 100f)) {
            return -1;
        }
        float a = angleOf(x, y) - mRotationAngle;
        a = ((a % 360f) + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            if (a >= start && a < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mRotationEnabled && !mHighlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                mTouchStartAngle = angleOf(mDownX, mDownY);
                mRotationAtTouch = mRotationAngle;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(event.getX() - mDownX, event.getY() - mDownY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mMoved = true;
                }
                if (mMoved && mRotationEnabled) {
                    mRotationAngle = (mRotationAtTouch + angleOf(event.getX(), event.getY()) - mTouchStartAngle) % 360f;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighlightPerTapEnabled) {
                    int index = sliceAt(event.getX(), event.getY());
                    if (index < 0 || mHighlighted.contains(index)) {
                        mHighlighted.clear();
                    } else {
                        mHighlighted.clear();
                        mHighlighted.add(index);
                    }
                    invalidate();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
