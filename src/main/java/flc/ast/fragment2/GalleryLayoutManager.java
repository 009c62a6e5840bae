/*
 * Lays a RecyclerView's items out in one horizontal row, each as wide as item 0 with its margins,
 * with the item at scroll offset mScrollX centred. attach installs it together with a
 * LinearSnapHelper, which snaps the nearest item to the centre, and a scroll listener, which
 * reports the item the snap helper picks whenever it changes. Every layout and scroll step
 * rebuilds the visible children through fill, which also passes each child's distance from the
 * centre to the item transformer.
 */
package flc.ast.fragment2;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.tab.GalleryItemListener;

/**
 * Horizontal gallery: items of one width in a row, the centred one selected; scrolling snaps an
 * item to the centre. Only the horizontal orientation is laid out.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private RecyclerView mRecyclerView;
    private int mInitialSelectedPosition;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private GalleryItemListener mItemTransformer;
    private boolean mCallbackInFling;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Starts at -1 so the first item the list settles on is always reported.
     */
    private int mCurSelectedPosition = -1;

    /** Scroll offset in px: item i is centred at i * mItemWidth. */
    private int mScrollX = -1;
    private int mItemWidth;

    private final RecyclerView.OnScrollListener mInnerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifySelected();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // onScrolled runs on every scroll step, drags included, so with this flag on the
            // listener hears of each new centred item as it passes.
            if (mCallbackInFling) {
                notifySelected();
            }
        }
    };

    public GalleryLayoutManager(int orientation) {
    }

    /** Lays the list out as this gallery, snapping to the centre; selectedPosition is centred first. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("The attach RecycleView must not null!!");
        }
        mRecyclerView = recyclerView;
        mInitialSelectedPosition = Math.max(0, selectedPosition);
        recyclerView.setLayoutManager(this);
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(mInnerScrollListener);
    }

    public void setItemTransformer(GalleryItemListener itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    /** Whether the selection is reported while the list still flings, not only once it settles. */
    public void setCallbackInFling(boolean callbackInFling) {
        mCallbackInFling = callbackInFling;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    private void notifySelected() {
        View snap = mSnapHelper.findSnapView(this);
        if (snap == null) return;
        int position = getPosition(snap);
        if (position != mCurSelectedPosition) {
            mCurSelectedPosition = position;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(mRecyclerView, snap, position);
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            // Resetting to -1 makes the next non-empty layout centre the initial position again.
            mScrollX = -1;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) first.getLayoutParams();
        mItemWidth = getDecoratedMeasuredWidth(first) + lp.leftMargin + lp.rightMargin;
        detachAndScrapView(first, recycler);
        if (mScrollX < 0) {
            // Only the first layout, or the first after the list was empty, uses the initial
            // position; later layouts keep the current offset.
            mScrollX = mInitialSelectedPosition * mItemWidth;
        }
        // Keeps the offset between item 0 and the last item being centred. For example, width 300,
        // five items and initial position 7 give 2100, which clamps to 1200.
        mScrollX = Math.max(0, Math.min(mScrollX, (state.getItemCount() - 1) * mItemWidth));
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        int target = Math.max(0, Math.min(mScrollX + dx, (state.getItemCount() - 1) * mItemWidth));
        // Returning less than dx tells RecyclerView the edge was reached. For example, offset
        // 1150, dx 100 and max 1200 give 50.
        int consumed = target - mScrollX;
        mScrollX = target;
        fill(recycler, state);
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        int center = getPaddingLeft() + space / 2;
        // Left edge of item 0, so item i starts at startLeft + i * mItemWidth. With width 1080, no
        // padding, item width 300 and offset 600, the centre is 540 and startLeft is -210, so item
        // 2 spans 390..690, centred.
        int startLeft = center - mItemWidth / 2 - mScrollX;
        // Skips items lying wholly left of the padding but keeps one before them. In the example,
        // 210 / 300 - 1 is -1, so the loop starts at 0.
        int firstPos = Math.max(0, (-startLeft + getPaddingLeft()) / mItemWidth - 1);
        for (int i = firstPos; i < state.getItemCount(); i++) {
            int left = startLeft + i * mItemWidth;
            // Stops at the first item starting past the right padding; in the example, item 5 at
            // 1290 ends the loop.
            if (left >= getWidth() - getPaddingRight()) break;
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int height = getDecoratedMeasuredHeight(child);
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
            layoutDecoratedWithMargins(child, left, top, left + mItemWidth, top + height);
            if (mItemTransformer != null) {
                // Offset from the centre in item widths. In the example it is 0 for item 2, 1 for
                // item 3 and -2 for item 0, with fractions while scrolling.
                mItemTransformer.transformItem(child, (left + mItemWidth / 2f - center) / mItemWidth);
            }
        }
        // Views not re-added in this pass are still scrap. A copy is walked because recycling
        // removes them from the scrap list.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters: it tells the smooth scroller which way to move before the target
        // is laid out.
        return new PointF(targetPosition * mItemWidth > mScrollX ? 1 : -1, 0);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the target's centre onto the list's centre. For example, box 0..1080 and
                // view 690..990 give 540 - 840 = -300, a shift of 300 px left.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
