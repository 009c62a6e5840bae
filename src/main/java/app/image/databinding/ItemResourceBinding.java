/*
 * Binds one ranked row inside a LinearLayout: a rank text, an image and a hot-value text, which
 * ResourceAdapter fills for each item. mapBindings fills 4 slots. The private constructor casts
 * them to fields, tags the root so this binding can be looked up from it, and requests a first
 * rebind that only clears dirtyFlags.
 */
package app.image.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class ItemResourceBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvHot, 3);
    }
    public final LinearLayout rootLayout;
    public final TextView tvRank;
    public final ImageView ivImage;
    public final TextView tvHot;

    public ItemResourceBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots for the root and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private ItemResourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.tvRank = (TextView) bindings[1];
        this.ivImage = (ImageView) bindings[2];
        this.tvHot = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Narrows the all-ones initial flag to one bit before the rebind is scheduled.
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
                // True from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and dropped; rows are filled through the public fields.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
