/*
 * Adds a fixed gap after each item of a linear RecyclerView and paints that gap in one colour.
 * getItemOffsets reserves the space on the right for horizontal lists or at the bottom otherwise.
 * onDraw fills the same strip beside each visible child, so both methods depend on the same
 * orientation test.
 */
package com.photo.editor.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of space pixels in the given colour between the items of a list laid out in orientation. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mSpace;
    private final ColorDrawable mDivider;

    public SpaceItemDecoration(Context context, int orientation, int space, int color) {
        mOrientation = orientation;
        mSpace = space;
        mDivider = new ColorDrawable(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = mSpace;
        } else {
            outRect.bottom = mSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The strip starts at the child's right edge and spans mSpace pixels; for example,
                // a child ending at x=200 with a space of 8 fills x 200 to 208 over the child's
                // full height.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mSpace, child.getBottom());
            } else {
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSpace);
            }
            mDivider.draw(c);
        }
    }
}
