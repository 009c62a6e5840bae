/*
 * Data binding for the image-and-text card layout. The layout's views are mapped into an array,
 * three of them go to the ImageTextBinding base, and the root is kept here. No variables are
 * bound, so the only state is the dirty flag.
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

public class ClassifyItemBinding extends ImageTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the array that mapBindings fills. Slot 0 is the root, so the ids use
    // 1 to 3 and the array size passed below is 4.
    sViewsWithIds.put(R.id.rl, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.tvName, 3);
  }

  // views
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;
  public ClassifyItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
  }

  private ClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must follow the map above: slot 2 is the image, 1 the RelativeLayout and 3
    // the name.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the data binding tag, so
    // DataBindingUtil.getBinding(root) can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves one flag pending, so hasPendingBindings() returns true until executeBindings() clears it.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Clears the pending flags; this layout binds no variables.
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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

  /**
   * Stores nothing and reports every id as handled, so a setVariable call on this binding leaves
   * the views unchanged.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
}
