/*
 * Binding for a scrolling layout whose root is a NestedScrollView: mapBindings collects the root
 * and four ids into five slots, and the private constructor casts them into the relative recycler
 * base class. The rlFragment slot is handed over but not kept by that base. With no variables,
 * executeBindings just zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ghots.wukng.imeng.R;

public class NestedScrollBinding extends RelativeRecyclerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        // The rv id fills the base class's recyclerView field, and rlContainer5 sits in slot 4
        // though it is the second base parameter.
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rlFragment, 3);
        sViewsWithIds.put(R.id.rlContainer5, 4);
    }
    public final NestedScrollView nestedScrollView;

    public NestedScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private NestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // The root here is a NestedScrollView rather than a RelativeLayout, so the root slot is
        // cast to that type.
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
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
