/*
 * Data binding for a home section layout with three lists, two "more" links and two titles. Views
 * are mapped into an eight-slot array, seven are handed to the SectionBinding base, and the root
 * LinearLayout is kept here. No variables are bound; the dirty flag set in the constructor is the
 * only state, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ghots.wukng.imeng.R;

public class HomeSectionBinding extends SectionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
    // This id comes from the stark.common.api R class, while the other ids are this app's own.
    sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvMore, 3);
    sViewsWithIds.put(R.id.rv1, 4);
    sViewsWithIds.put(R.id.tvTitle2, 5);
    sViewsWithIds.put(R.id.tvMore2, 6);
    sViewsWithIds.put(R.id.rv2, 7);
  }

  // views
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;
  public HomeSectionBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sViewsWithIds));
  }

  private HomeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slot order. The lists come from
    // slots 1, 4 and 7, the "more" links from 3 and 6, and the titles from 2 and 5; swapping any
    // pair would put a view under the wrong field.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
   * Accepts and ignores every variable, still reporting it as set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
}
