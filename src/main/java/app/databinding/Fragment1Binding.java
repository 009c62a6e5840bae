/*
 * Binds a scrolling page made of a classify list, an album section and a recommend section, each
 * section with a title, a more link and its own RecyclerView. mapBindings walks the root with a
 * 10-slot array and places each id from sViewsWithIds at its index. The private constructor then
 * casts slots 0 to 9 into the fields in that order. After tagging the root it sets one dirty bit
 * and requests a rebind; executeBindings then only clears the bits, as the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ghots.wukng.imeng.R;

public class Fragment1Binding extends ViewDataBinding {

    /**
     * The two sections use paired ids: rlContainer and rlContainer2 sit at slots 1 and 6, and
     * tvMore and tvMore2 at slots 4 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.rvClassify, 2);
        sViewsWithIds.put(R.id.tvAlbumTitle, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
        sViewsWithIds.put(R.id.rvAlbum, 5);
        sViewsWithIds.put(R.id.rlContainer2, 6);
        sViewsWithIds.put(R.id.tvRecommendTitle, 7);
        sViewsWithIds.put(R.id.tvMore2, 8);
        sViewsWithIds.put(R.id.rvRecommend, 9);
    }
    public final NestedScrollView rootLayout;
    public final RelativeLayout rlContainer;
    public final RecyclerView rvClassify;
    public final TextView tvAlbumTitle;
    public final TextView tvMore;
    public final RecyclerView rvAlbum;
    public final RelativeLayout rlContainer2;
    public final TextView tvRecommendTitle;
    public final TextView tvMore2;
    public final RecyclerView rvRecommend;

    public Fragment1Binding(DataBindingComponent bindingComponent, View root) {
        // 10 slots hold the root at 0 plus nine ids at 1 through 9; an index of 10 or more would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private Fragment1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself, a NestedScrollView that wraps both sections.
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rlContainer = (RelativeLayout) bindings[1];
        this.rvClassify = (RecyclerView) bindings[2];
        this.tvAlbumTitle = (TextView) bindings[3];
        this.tvMore = (TextView) bindings[4];
        this.rvAlbum = (RecyclerView) bindings[5];
        this.rlContainer2 = (RelativeLayout) bindings[6];
        this.tvRecommendTitle = (TextView) bindings[7];
        this.tvMore2 = (TextView) bindings[8];
        this.rvRecommend = (RecyclerView) bindings[9];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, so a 64-bit flag written on one thread is read
        // whole on another.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value; the layout declares nothing for it to set.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
