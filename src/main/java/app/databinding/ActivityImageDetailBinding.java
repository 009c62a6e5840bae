/*
 * Keeps typed references to a detail screen's views, found once from the inflated tree: an image,
 * a preview, back and favourite buttons, and two text views. The public constructor lets
 * mapBindings fill a 7-slot array from sViewsWithIds. The private one casts each slot into its
 * final field, tags the root with this binding and marks it dirty so that a first rebind runs.
 * With no layout variables, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ghots.wukng.imeng.R;

public class ActivityImageDetailBinding extends ViewDataBinding {

    /**
     * Slots 1 to 6 are in the same order the constructor reads them; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivFav, 4);
        sViewsWithIds.put(R.id.ivPreview2, 5);
        sViewsWithIds.put(R.id.ivDownload, 6);
    }
    public final RelativeLayout rootLayout;
    public final ImageView ivImage;
    public final ImageView ivPreview;
    public final ImageView ivBack;
    public final ImageView ivFav;
    /**
     * ivPreview2 and ivDownload hold TextViews; a view of any other type under either id makes the
     * cast in the constructor throw ClassCastException.
     */
    public final TextView ivPreview2;
    public final TextView ivDownload;

    public ActivityImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ActivityImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.ivImage = (ImageView) bindings[1];
        this.ivPreview = (ImageView) bindings[2];
        this.ivBack = (ImageView) bindings[3];
        this.ivFav = (ImageView) bindings[4];
        this.ivPreview2 = (TextView) bindings[5];
        this.ivDownload = (TextView) bindings[6];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers run after super returns, so dirtyFlags is all ones here and
                // is narrowed to a single bit before requestRebind.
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
            // Nonzero only between construction and the first executeBindings, since nothing else
            // in the class sets bits.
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
