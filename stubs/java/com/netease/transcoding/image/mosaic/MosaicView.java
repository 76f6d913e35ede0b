package com.netease.transcoding.image.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the short-video SDK's MosaicView: shows a picture and paints the mosaic layer over
 * it where the finger moves (MOSAIC), or wipes it off again (ERASER).
 */
public class MosaicView extends View {
    private Bitmap background;
    private Bitmap mosaic;
    private Bitmap touchLayer;
    private Canvas touchCanvas;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private MosaicUtil.MosaicMode mode = MosaicUtil.MosaicMode.MOSAIC;

    public MosaicView(Context context) {
        super(context);
        init();
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeWidth(30);
    }

    public void setMosaicBackgroundResource(Bitmap bitmap) {
        background = bitmap;
        touchLayer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        touchCanvas = new Canvas(touchLayer);
        invalidate();
    }

    public void setMosaicResource(Bitmap bitmap) {
        mosaic = bitmap;
        invalidate();
    }

    public void setMosaicBrushWidth(int width) {
        brush.setStrokeWidth(width);
    }

    public void setMosaicMode(MosaicUtil.MosaicMode mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchCanvas == null) {
            return false;
        }
        float x = event.getX() * touchLayer.getWidth() / Math.max(1, getWidth());
        float y = event.getY() * touchLayer.getHeight() / Math.max(1, getHeight());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                brush.setXfermode(mode == MosaicUtil.MosaicMode.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
                touchCanvas.drawPath(path, brush);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getMosaicBitmap();
        if (bitmap != null) {
            canvas.save();
            canvas.scale((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
    }

    /** The picture with the mosaic layer drawn where it has been painted. */
    public Bitmap getMosaicBitmap() {
        if (background == null) {
            return null;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (mosaic != null) {
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Bitmap mask = touchLayer.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(mask).drawRect(0, 0, mask.getWidth(), mask.getHeight(), paint);
            canvas.drawBitmap(mask, 0, 0, null);
        }
        return result;
    }
}
