/*
 * Abstract binding base for a section layout with three RecyclerViews, two "more" text views and
 * two titles. Subclasses map the views and pass them in, and callers reach them through these
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final TextView tvMore;

  public final TextView tvMore2;

  public final TextView tvTitle;

  public final TextView tvTitle2;

  /**
   * The parameters are in field-name order, not layout order, so subclasses must match each
   * argument to its field rather than to its place in the layout.
   */
  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerView1, RecyclerView recyclerView2,
      TextView tvMore, TextView tvMore2, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }
}
