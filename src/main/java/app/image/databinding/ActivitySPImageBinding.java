/*
 * Binds an image list screen. It has a title bar with back and edit controls, an edit bar with a
 * select-all check box and delete, the RecyclerView, an empty-state text and an ad container.
 * mapBindings fills an 11-slot array from sViewsWithIds, and the private constructor casts slots 0
 * to 10 into the fields in id order. The root is then tagged with this binding and a first rebind
 * requested. executeBindings merely clears dirtyFlags, so callers set all view state through these
 * fields.
 */
package app.image.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ghots.wukng.imeng.R;

public class ActivitySPImageBinding extends ViewDataBinding {

    /**
     * Ten ids take slots 1 to 10, and the constructor reads each slot with the cast that matches
     * its view type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvEdit, 3);
        sViewsWithIds.put(R.id.llEdit, 4);
        sViewsWithIds.put(R.id.cbAll, 5);
        sViewsWithIds.put(R.id.tvAll, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    public final RelativeLayout rootLayout;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvEdit;
    public final LinearLayout llEdit;
    public final CheckBox cbAll;
    public final TextView tvAll;
    public final TextView tvDelete;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final RelativeLayout adContainer;

    public ActivitySPImageBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 for the root and 1 to 10 for the ids; adding an id to the map needs this
        // count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private ActivitySPImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvEdit = (TextView) bindings[3];
        this.llEdit = (LinearLayout) bindings[4];
        // The view under R.id.cbAll must be a CheckBox, or this cast throws while the binding is
        // built.
        this.cbAll = (CheckBox) bindings[5];
        this.tvAll = (TextView) bindings[6];
        this.tvDelete = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        this.emptyView = (TextView) bindings[9];
        this.adContainer = (RelativeLayout) bindings[10];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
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
                // True only before the first executeBindings, which is the one place the flag is
                // zeroed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and dropped; there are no layout variables.
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
