/*
 * Lets the user paint with a finger onto an off-screen bitmap that the view then draws.
 * onSizeChanged makes a new transparent layer of the view's size. Each touch move draws the
 * segment from the last point into that layer with the current paint and restarts the path at the
 * new point. Colour, width and eraser mode change only the paint, so they apply to later strokes.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Draws touch strokes on a transparent layer; the eraser clears them. */
public class CustomPaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mLayer;
    private Canvas mCanvas;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setEraser(boolean eraser) {
        mPaint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A size change replaces the layer, so earlier strokes are dropped.
        mLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mLayer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mPath.rewind();
            mPath.moveTo(x, y);
        } else {
            mPath.lineTo(x, y);
            // Drawing one short segment per event and then rewinding keeps the path small; in the
            // eraser's CLEAR mode the segment makes the layer pixels transparent.
            mCanvas.drawPath(mPath, mPaint);
            mPath.rewind();
            mPath.moveTo(x, y);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }
}
