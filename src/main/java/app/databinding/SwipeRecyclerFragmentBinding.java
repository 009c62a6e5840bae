/*
 * Binding for a pull-to-refresh list layout: mapBindings fills five slots from the root and four
 * ids, the private constructor casts them into the swipe recycler base, and the root
 * RelativeLayout is kept as rlContainer2. No variables are bound, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ghots.wukng.imeng.R;

public class SwipeRecyclerFragmentBinding extends SwipeRecyclerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        // The spl id supplies swipeRefresh and rv supplies recyclerView in the base class.
        sViewsWithIds.put(R.id.spl, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
    }
    public final RelativeLayout rlContainer2;

    public SwipeRecyclerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private SwipeRecyclerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base parameter order: ivTop 1, container 4, list 3, refresh 2; ivTop
        // is accepted but not kept by the base.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Slot 0 is the root layout, distinct from the inherited rlContainer, which holds slot 4.
        this.rlContainer2 = (RelativeLayout) bindings[0];
        this.rlContainer2.setTag(null);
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
