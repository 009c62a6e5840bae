/*
 * Gives typed access to a layout's root RelativeLayout, a container and three image views, looked
 * up once when the binding is built. The static id table feeds mapBindings, whose result array the
 * private constructor casts into the final fields. The constructor then sets one dirty bit and
 * asks for a rebind. executeBindings only clears the bits, since no variables are bound, and
 * hasPendingBindings is true until it has run.
 */
package app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class ActivityMakeBinding extends ViewDataBinding {

    /**
     * Slot 0 of the bindings array is the root, so the four ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivCamera, 3);
        sViewsWithIds.put(R.id.ivPhone, 4);
    }
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlContainer;
    public final ImageView ivBack;
    public final ImageView ivCamera;
    public final ImageView ivPhone;

    public ActivityMakeBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array length, the root plus four ids; a view that is not found leaves its
        // slot and field null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ActivityMakeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rlContainer = (RelativeLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.ivCamera = (ImageView) bindings[3];
        this.ivPhone = (ImageView) bindings[4];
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
