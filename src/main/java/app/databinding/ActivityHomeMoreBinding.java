/*
 * Holds typed references to the views of a layout with a back button, a title and a
 * pull-to-refresh list, found once when the binding is built. The public constructor has
 * mapBindings walk the root's view tree and put each view whose id is in sViewsWithIds into an
 * array slot. The private constructor casts those slots into the final fields, tags the root with
 * this binding and schedules a first rebind. The layout declares no variables, so executeBindings
 * only clears dirtyFlags, and hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ghots.wukng.imeng.R;

public class ActivityHomeMoreBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.srlRefresh, 5);
        sViewsWithIds.put(R.id.rvContent, 6);
    }
    public final RelativeLayout rootLayout;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RelativeLayout rlContainer;
    public final SwipeRefreshLayout srlRefresh;
    public final RecyclerView rvContent;

    public ActivityHomeMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, one more than the highest slot (6), so every mapped index fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ActivityHomeMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so no data change ever marks this binding
        // dirty again.
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.ivBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.rlContainer = (RelativeLayout) bindings[4];
        this.srlRefresh = (SwipeRefreshLayout) bindings[5];
        this.rvContent = (RecyclerView) bindings[6];
        // Stored under the data binding key, so the binding can be recovered later from the root
        // view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for any id and stores nothing, since the layout has no variables to set.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
