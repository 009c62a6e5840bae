/*
 * Binds a scrolling page of an ad container, fav and make images, and five RelativeLayouts rl1 to
 * rl5. mapBindings fills 9 slots following sViewsWithIds. The private constructor casts each slot
 * to its field, and the root is a ScrollView. It then tags the root with this binding and requests
 * a rebind. With no variables, executeBindings only clears the dirty bits and setVariable stores
 * nothing.
 */
package app.image.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class Fragment4Binding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.ivFav, 2);
        sViewsWithIds.put(R.id.ivMake, 3);
        // rl1 to rl5 take consecutive slots 4 to 8 and are read back in the same order below.
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.rl2, 5);
        sViewsWithIds.put(R.id.rl3, 6);
        sViewsWithIds.put(R.id.rl4, 7);
        sViewsWithIds.put(R.id.rl5, 8);
    }
    public final ScrollView rootLayout;
    public final RelativeLayout adContainer;
    public final ImageView ivFav;
    public final ImageView ivMake;
    public final RelativeLayout rl1;
    public final RelativeLayout rl2;
    public final RelativeLayout rl3;
    public final RelativeLayout rl4;
    public final RelativeLayout rl5;

    public Fragment4Binding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 and eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private Fragment4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view passed in, here a ScrollView; a layout with another root type
        // would fail this cast.
        this.rootLayout = (ScrollView) bindings[0];
        this.adContainer = (RelativeLayout) bindings[1];
        this.ivFav = (ImageView) bindings[2];
        this.ivMake = (ImageView) bindings[3];
        this.rl1 = (RelativeLayout) bindings[4];
        this.rl2 = (RelativeLayout) bindings[5];
        this.rl3 = (RelativeLayout) bindings[6];
        this.rl4 = (RelativeLayout) bindings[7];
        this.rl5 = (RelativeLayout) bindings[8];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Marks the first rebind pending; it does nothing but clear the flag when it runs.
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
            // Read under the lock so that a write from another thread is seen whole.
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
