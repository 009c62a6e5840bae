/*
 * Binding for the card image item layout, built on the simple base class: mapBindings collects the
 * root and the card and image views into three slots, the private constructor casts them, and the
 * root RelativeLayout is kept here. No variable is accepted, so executeBindings has nothing to
 * apply beyond resetting dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class CardImageItemBinding extends CardImageSimpleBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
    }
    public final RelativeLayout rootLayout;

    public CardImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 matches slot 0 for the root plus slots 1 and 2 from sViewsWithIds; a
        // smaller count would fail with an index out of range when the slots are cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private CardImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
