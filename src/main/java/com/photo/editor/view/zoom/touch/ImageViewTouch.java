package com.photo.editor.view.zoom.touch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The editor's image view; its display type sets how the image fits. */
public class ImageViewTouch extends AppCompatImageView {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(type == DisplayType.NONE ? ScaleType.CENTER : ScaleType.FIT_CENTER);
    }
}
