/*
 * Gives typed access to an item layout's name text and an indicator view. mapBindings fills a
 * three-slot array from the id table, and the private constructor casts slots 1 and 2 into the
 * fields, leaving slot 0, the root, unread. It then tags the root, sets one dirty bit and requests
 * a rebind. executeBindings only clears the bits, as there are no variables.
 */
package app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class ItemFrg2ClassifyBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.viewIndicator, 2);
    }
    public final TextView tvName;
    public final View viewIndicator;

    public ItemFrg2ClassifyBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the root plus the two ids; a view missing from the layout leaves its field
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ItemFrg2ClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        this.viewIndicator = (View) bindings[2];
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
