/*
 * Holds stickers as bitmaps with matching rectangles in two parallel lists, added and drawn in the
 * same order so that index i pairs them. addBitImage centres the bitmap using the view's current
 * size. onDraw draws each bitmap scaled into its rectangle, then draws a white 3-pixel outline
 * over it while the help flag is on.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stickers over the image, each put in the middle; a help frame shows around each until turned off. */
public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();
    private final Paint mHelpPaint = new Paint();
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(3);
        mHelpPaint.setColor(Color.WHITE);
    }

    public void addBitImage(Bitmap bitmap) {
        // For example, a 100x100 sticker in a 500x300 view gets left 200 and top 100; before
        // layout the size is 0, so the offsets come out negative.
        float left = (getWidth() - bitmap.getWidth()) / 2f, top = (getHeight() - bitmap.getHeight()) / 2f;
        mBitmaps.add(bitmap);
        mRects.add(new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), null, mRects.get(i), null);
            if (mShowHelpTool) {
                canvas.drawRect(mRects.get(i), mHelpPaint);
            }
        }
    }
}
