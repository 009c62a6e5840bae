package com.photo.editor.view.zoom.touch;

/** How ImageViewTouch fits its image: NONE shows it at its own size, FIT_TO_SCREEN scales it into the view. */
public enum DisplayType {
    NONE, FIT_TO_SCREEN
}
