/*
 * Interpolates a point along a cubic Bezier curve for property animation. The animator supplies
 * the start and end points, and the two control points fixed at construction bend the path between
 * them. Each call returns a new PointF.
 */
package wangyi.zhuliang.com.live.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

// 贝塞尔曲线变化器
public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator (PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }
    @Override
    public PointF evaluate(float time, PointF startValue, PointF endValue) {
        float timeLeft = 1.0f - time;
        PointF point = new PointF();//结果
        // Cubic Bernstein weights: at time 0.5 they are 0.125, 0.375, 0.375 and 0.125, so the
        // midpoint leans toward the control points.
        point.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * time * (pointF1.x)
                + 3 * timeLeft * time * time * (pointF2.x)
                + time * time * time * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * time * (pointF1.y)
                + 3 * timeLeft * time * time * (pointF2.y)
                + time * time * time * (endValue.y);
        return point;
    }


}
