/*
 * Binds a title bar (a status bar view, a top icon and title text) over a pull-to-refresh list,
 * and hands most of these views to SwipeRecyclerTitleBaseBinding rather than keeping them here.
 * mapBindings fills an 8-slot array. The private constructor passes slots 1 to 7 to the base
 * constructor in that constructor's own order and keeps only the root. It then clears the root's
 * plain tag, tags the root with this binding and requests a first rebind.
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

import stark.common.basic.view.StatusBarView;

public class SwipeRecyclerTitleBinding extends SwipeRecyclerTitleBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        // This title id comes from the stark.common.api R class, not the app's; the layout's
        // TextView must use that id to be found.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rlContainer, 5);
        sViewsWithIds.put(R.id.spl, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    public final RelativeLayout rootLayout;

    public SwipeRecyclerTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover the root at 0 and the seven ids at 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private SwipeRecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: slots 3, 5, 2, 7,
        // 6, 1, then 4. Swapping two of them would fail a cast or hand over the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (StatusBarView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears only the plain tag; the binding tag set next goes into a keyed slot, so it is not
        // affected.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
