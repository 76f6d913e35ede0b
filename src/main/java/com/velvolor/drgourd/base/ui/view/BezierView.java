/*
 * Draws a white filled header shape: a flat band across the bottom whose top edge rises in a
 * smooth hump to the view's top at the horizontal center. onMeasure derives all curve geometry
 * from the measured size and the two percentage fields. onDraw then reuses the single Path and
 * Paint built in initData to trace and fill the outline, so drawing relies on a measure pass
 * having run first.
 */
package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * @use 贝塞尔曲线的头部
 */

public class BezierView extends View {


    private int measuredWidth;
    private int measuredHeight;
    private Paint paint;
    private Path path;
    /**
     * 比例化参数
     */
    private double radioPercentage = 0.72;
    /**
     * center部分占屏幕宽度的比重
     */
    private double centerPercentage = 0.27;
    /**
     * 根据比例参数计算出的宽高
     */
    private int radioHeight;
    private int centerWidth;
    private int sideWidth;
    private int bezierHeight;

    public BezierView(Context context) {
        super(context);
        initData();
    }

    public BezierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public BezierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public BezierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
    }

    /**
     * Called from every constructor so paint and path exist before any draw; FILL_AND_STROKE with
     * stroke width 1 fills the outline and also paints its edge.
     */
    public void initData() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.WHITE);
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        /***
         * 根据比例初始化屏幕相关参数
         */
        centerWidth = (int)(measuredWidth * centerPercentage);
        // Example: width 1000 and height 100 give centerWidth 270, sideWidth 365, radioHeight 72
        // and bezierHeight 28, so the flat edge sits 28 px below the top and the hump spans x 365
        // to 635.
        sideWidth = (measuredWidth - centerWidth) / 2;
        radioHeight = (int)(measuredHeight * radioPercentage);
        bezierHeight = measuredHeight - radioHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 根据贝塞尔曲线函数绘制路径
         * 说明屏蔽分成4部分四个点，通过cubicTo()拟合贝塞尔曲线
         *  *****************************
         *  *              *              *
         *  *   p1    p2    *    p3   p4   *
         *  *              *              *
         *  *****************************
         *
         */

        path.reset();
        path.moveTo(0, bezierHeight);
        path.lineTo(sideWidth, bezierHeight);
        // First curve climbs from the left end of the center span to the peak at (width/2, 0);
        // with the example numbers, integer division of centerWidth gives controls (410,28) and
        // (455,0).
        path.cubicTo(sideWidth + centerWidth / 6, bezierHeight,
                sideWidth + centerWidth / 3, 0,
                measuredWidth / 2, 0);
        // Second curve mirrors the first, descending from the peak through controls (545,0) and
        // (590,28) to the right end of the center span at (635,28) in the example.
        path.cubicTo(measuredWidth / 2 + centerWidth / 6, 0,
                measuredWidth / 2 + centerWidth / 3, bezierHeight,
                sideWidth + centerWidth, bezierHeight);
        // The remaining segments run the flat edge to the right side, then down the right edge and
        // along the bottom, so close() seals one region for the fill.
        path.lineTo(measuredWidth, bezierHeight);
        path.lineTo(measuredWidth,measuredHeight);
        path.lineTo(0,measuredHeight);
        path.close();
        path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(path ,paint);
    }
}
