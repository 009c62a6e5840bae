/*
 * Binds one video row. setVariable stores the VListModel under BR.vlModel and marks it dirty, and
 * executeBindings then shows its name and loads its cover with Glide. The constructor finds the
 * cover and name views by id and schedules a first pass.
 */
package lib.video.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import ghots.wukng.imeng.R;

import lib.video.list.BR;

import stark.vlist.base.VListModel;

public class ItemVideoListBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    public final View rootLayout;
    public final ImageView ivCover;
    public final TextView tvName;
    public VListModel vlModel;

    public ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.ivCover = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 marks the first pass, and setVariable adds 0x1, so a row given its model
                // before that pass runs holds 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Either flag starts a bind. With no model set, the views keep whatever they showed
        // before.
        if ((flags & 0x3L) != 0 && vlModel != null) {
            tvName.setText(vlModel.name);
            // Glide ties the load to the view's host and cancels the view's earlier load, so a
            // recycled row doesn't end up with an old cover.
            Glide.with(ivCover).load(vlModel.cover).into(ivCover);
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
        // Any other variable id is refused with false.
        if (variableId == BR.vlModel) {
            vlModel = (VListModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    // flag 0 (0x1L): vlModel
    // flag 1 (0x2L): null
    public long dirtyFlags = 0xffffffffffffffffL;
}
