package app.adapter.tab;

import android.view.View;

/**
 * Item transformer of the gallery: shrinks an item by its distance from the centre, in item widths.
 */
public class GalleryItemListener {

    public void transformItem(View item, float fraction) {
        float scale = 1 - 0.2f * Math.min(1f, Math.abs(fraction));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
